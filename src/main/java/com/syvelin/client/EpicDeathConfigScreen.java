/*
 * Client screen for editing the death-scene settings held by ModClientConfig. The constructor
 * copies the current values into fields. The sliders and the cycle button change only those
 * copies, through callbacks. Done writes the copies back, calls ModClientConfig.save and returns
 * to the parent screen. Reset writes and saves the defaults at once, then opens a fresh instance
 * so the widgets pick up the new values. Cancel, or closing through m_7379_, returns to the parent
 * without writing anything.
 */
package com.syvelin.client;

import com.syvelin.config.ModClientConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public final class EpicDeathConfigScreen extends Screen {
    /**
     * Screen passed to f_96541_.m_91152_ on every exit path, and carried over to the new instance
     * that Reset opens.
     */
    private final Screen parent;
    /**
     * Working copies of the settings, which reach ModClientConfig only in saveAndClose.
     */
    private double sceneDurationSeconds;
    private double heartbeatVolume;
    private double breathingVolume;
    private double vhsIntensity;
    private double chromaticAberration;
    private boolean autoRespawn;

    /**
     * Reads each value once. Later changes made elsewhere to ModClientConfig do not show up until
     * a new instance is built.
     */
    public EpicDeathConfigScreen(Screen parent) {
        super(Component.m_237115_("syvelin.config.title"));
        this.parent = parent;
        this.sceneDurationSeconds = ModClientConfig.sceneDurationSeconds();
        this.heartbeatVolume = ModClientConfig.heartbeatVolume();
        this.breathingVolume = ModClientConfig.breathingVolume();
        this.vhsIntensity = ModClientConfig.vhsIntensity();
        this.chromaticAberration = ModClientConfig.chromaticAberration();
        this.autoRespawn = ModClientConfig.autoRespawn();
    }

    /**
     * Lays out two columns of 150 each, 10 apart around the centre, in rows 28 apart starting at y
     * 42. For example, a width of 400 gives centerX 200, a left column at 45 and a right column at
     * 205.
     */
    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;
        int y = 42;
        int left = centerX - 155;
        int right = centerX + 5;
        int width = 150;
        int row = 28;

        // Scene duration runs from 2 to 20 seconds. The other sliders run from 0 to 2, except
        // chromatic aberration, which tops out at 1.5.
        this.m_142416_(new ConfigSlider(
            left,
            y,
            width,
            this.sceneDurationSeconds,
            2.0D,
            20.0D,
            "syvelin.config.scene_duration",
            value -> this.sceneDurationSeconds = value,
            this::formatSeconds
        ));
        this.m_142416_(new ConfigSlider(
            right,
            y,
            width,
            this.heartbeatVolume,
            0.0D,
            2.0D,
            "syvelin.config.heartbeat_volume",
            value -> this.heartbeatVolume = value,
            this::formatMultiplier
        ));
        y += row;

        this.m_142416_(new ConfigSlider(
            left,
            y,
            width,
            this.breathingVolume,
            0.0D,
            2.0D,
            "syvelin.config.breathing_volume",
            value -> this.breathingVolume = value,
            this::formatMultiplier
        ));
        this.m_142416_(new ConfigSlider(
            right,
            y,
            width,
            this.vhsIntensity,
            0.0D,
            2.0D,
            "syvelin.config.vhs_intensity",
            value -> this.vhsIntensity = value,
            this::formatMultiplier
        ));
        y += row;

        this.m_142416_(new ConfigSlider(
            left,
            y,
            width,
            this.chromaticAberration,
            0.0D,
            1.5D,
            "syvelin.config.chromatic_aberration",
            value -> this.chromaticAberration = value,
            this::formatMultiplier
        ));
        // The cycle button starts at the current copy, and its callback overwrites autoRespawn
        // whenever it is toggled.
        this.m_142416_(CycleButton.m_168916_(this.autoRespawn)
            .m_168936_(
                right,
                y,
                width,
                20,
                Component.m_237115_("syvelin.config.auto_respawn"),
                (button, value) -> this.autoRespawn = value
            ));
        // Adds 16 extra pixels to separate the action buttons from the settings rows.
        y += row + 16;

        this.m_142416_(Button.m_253074_(Component.m_237115_("controls.reset"), button -> this.resetToDefaults())
            .m_252987_(left, y, width, 20)
            .m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.done"), button -> this.saveAndClose())
            .m_252987_(right, y, width, 20)
            .m_253136_());
        // Cancel sits centred (centerX - 75 with width 150), 26 below Reset and Done, and only
        // closes, so edits to the working copies are dropped.
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.cancel"), button -> this.m_7379_())
            .m_252987_(centerX - 75, y + 26, width, 20)
            .m_253136_());
    }

    /**
     * m_280273_ runs before super, so the super call's drawing comes after it. The title and the
     * grey subtitle are drawn centred at y 16 and y 28.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 16, 0xFFFFFF);
        guiGraphics.m_280653_(
            this.f_96547_,
            Component.m_237115_("syvelin.config.subtitle"),
            this.f_96543_ / 2,
            28,
            0xA0A0A0
        );
    }

    /**
     * Writes nothing; the Cancel button and saveAndClose both rely on this being a plain return to
     * the parent.
     */
    @Override
    public void m_7379_() {
        this.f_96541_.m_91152_(this.parent);
    }

    /**
     * Every setter runs before save, so the persisted file holds all six new values. Closing comes
     * last.
     */
    private void saveAndClose() {
        ModClientConfig.setSceneDurationSeconds(this.sceneDurationSeconds);
        ModClientConfig.setHeartbeatVolume(this.heartbeatVolume);
        ModClientConfig.setBreathingVolume(this.breathingVolume);
        ModClientConfig.setVhsIntensity(this.vhsIntensity);
        ModClientConfig.setChromaticAberration(this.chromaticAberration);
        ModClientConfig.setAutoRespawn(this.autoRespawn);
        ModClientConfig.save();
        this.m_7379_();
    }

    /**
     * Saves the defaults at once, even though Done was not pressed. A new screen is opened instead
     * of updating the sliders, because the constructor is where the values are read. Cancelling on
     * that new screen does not undo the reset.
     */
    private void resetToDefaults() {
        ModClientConfig.setSceneDurationSeconds(ModClientConfig.DEFAULT_SCENE_DURATION_SECONDS);
        ModClientConfig.setHeartbeatVolume(ModClientConfig.DEFAULT_HEARTBEAT_VOLUME);
        ModClientConfig.setBreathingVolume(ModClientConfig.DEFAULT_BREATHING_VOLUME);
        ModClientConfig.setVhsIntensity(ModClientConfig.DEFAULT_VHS_INTENSITY);
        ModClientConfig.setChromaticAberration(ModClientConfig.DEFAULT_CHROMATIC_ABERRATION);
        ModClientConfig.setAutoRespawn(ModClientConfig.DEFAULT_AUTO_RESPAWN);
        ModClientConfig.save();
        this.f_96541_.m_91152_(new EpicDeathConfigScreen(this.parent));
    }

    private Component formatSeconds(double value) {
        // One decimal, formatted with the default locale, so a value of 11 shows as "11.0" or
        // "11,0".
        return Component.m_237110_("syvelin.config.seconds_value", String.format("%.1f", value));
    }

    private Component formatMultiplier(double value) {
        return Component.m_237110_("syvelin.config.multiplier_value", String.format("%.2f", value));
    }

    @FunctionalInterface
    private interface ValueConsumer {
        void accept(double value);
    }

    @FunctionalInterface
    private interface ValueFormatter {
        Component format(double value);
    }

    /**
     * Slider that maps its 0..1 position (f_93577_) linearly onto [min, max]. It reports each
     * value through the consumer and labels itself with the key and the formatted value.
     */
    private static final class ConfigSlider extends AbstractSliderButton {
        private final String key;
        private final double min;
        private final double max;
        private final ValueConsumer consumer;
        private final ValueFormatter formatter;

        private ConfigSlider(
            int x,
            int y,
            int width,
            double current,
            double min,
            double max,
            String key,
            ValueConsumer consumer,
            ValueFormatter formatter
        ) {
            // The label starts as Component.m_237119_() and is replaced by m_5695_ at the end of
            // the constructor.
            super(x, y, width, 20, Component.m_237119_(), toSliderValue(current, min, max));
            this.key = key;
            this.min = min;
            this.max = max;
            this.consumer = consumer;
            this.formatter = formatter;
            // Pushes the value derived from the initial position into the screen's field, then
            // builds the label, so both are set before the first render.
            this.m_5697_();
            this.m_5695_();
        }

        @Override
        protected void m_5695_() {
            double current = this.currentValue();
            this.m_93666_(Component.m_237110_(this.key, this.formatter.format(current)));
        }

        @Override
        protected void m_5697_() {
            this.consumer.accept(this.currentValue());
        }

        private double currentValue() {
            // Position 0.5 on the 2..20 duration slider gives 2 + 18 * 0.5 = 11.0, which is then
            // passed through Mth.m_14008_ along with min and max.
            return Mth.m_14008_(this.min + (this.max - this.min) * this.f_93577_, this.min, this.max);
        }

        private static double toSliderValue(double current, double min, double max) {
            // The inverse of currentValue: 11 on 2..20 gives (11 - 2) / 18 = 0.5. The result is
            // not limited here, so a stored value outside the range gives a position outside 0..1.
            return (current - min) / (max - min);
        }
    }
}
