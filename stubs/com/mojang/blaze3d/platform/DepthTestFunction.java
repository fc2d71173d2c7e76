// Stand-in for the game's library class com.mojang.blaze3d.platform.DepthTestFunction: plain state, no game logic.
package com.mojang.blaze3d.platform;

public enum DepthTestFunction {
    NO_DEPTH_TEST
}
