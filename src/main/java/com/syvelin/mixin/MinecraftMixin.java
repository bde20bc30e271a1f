/*
 * Intercepts class_310's method_1507 at its head, so that a class_418 argument is swapped for a
 * DeathCinematicScreen after DeathCinematicController.begin runs, and the original call is
 * cancelled.
 */
package com.syvelin.mixin;

import com.syvelin.client.DeathCinematicController;
import com.syvelin.client.DeathCinematicScreen;

import net.minecraft.class_310;
import net.minecraft.class_418;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
abstract class MinecraftMixin {
    @Inject(method = "method_1507", at = @At("HEAD"), cancellable = true)
    private void syvelin$replaceDeathScreen(class_437 screen, CallbackInfo ci) {
        class_310 minecraft = (class_310) (Object) this;
        if (!(screen instanceof class_418)) {
            return;
        }
        // Falls back to the unmodified call when either field is null or the chained check on
        // field_1687 is true.
        if (minecraft.field_1724 == null || minecraft.field_1687 == null || minecraft.field_1687.method_28104().method_152()) {
            return;
        }

        DeathCinematicController.begin(minecraft);
        // This nested call passes through the same injection again and continues normally unless
        // DeathCinematicScreen is itself a class_418.
        minecraft.method_1507(new DeathCinematicScreen());
        // Cancelling stops the outer call's original body from running with the class_418
        // argument.
        ci.cancel();
    }
}
