// Stand-in for the game's library class com.mojang.blaze3d.vertex.VertexFormat: plain state, no game logic.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public VertexFormat build() {
            return new VertexFormat();
        }
    }

    public enum class_5596 {
        field_27379,
        field_27382
    }
}
