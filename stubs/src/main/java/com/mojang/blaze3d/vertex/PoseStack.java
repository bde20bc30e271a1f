// Stand-in for the game's pose stack, for building and running the mod here: not the game.
package com.mojang.blaze3d.vertex;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * A stack of 2D transforms; GuiGraphics applies the top one to every draw.
 */
public final class PoseStack {
    private final Deque<AffineTransform> stack = new ArrayDeque<>(List.of(new AffineTransform()));

    public void m_85836_() {
        this.stack.push(new AffineTransform(this.stack.peek()));
    }

    public void m_252880_(float x, float y, float z) {
        this.stack.peek().translate(x, y);
    }

    public void m_85841_(float x, float y, float z) {
        this.stack.peek().scale(x, y);
    }

    public void m_85849_() {
        this.stack.pop();
    }

    public AffineTransform last() {
        return this.stack.peek();
    }
}
