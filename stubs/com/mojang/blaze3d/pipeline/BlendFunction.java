// Stand-in for the game's library class com.mojang.blaze3d.pipeline.BlendFunction: plain state, no game logic.
package com.mojang.blaze3d.pipeline;

public record BlendFunction() {
    public static final BlendFunction TRANSLUCENT = new BlendFunction();
}
