// Stand-in for the game's library class com.mojang.blaze3d.textures.GpuTextureView: plain state, no game logic.
package com.mojang.blaze3d.textures;

public class GpuTextureView {
}
