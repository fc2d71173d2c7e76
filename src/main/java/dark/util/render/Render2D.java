package dark.util.render;

import dark.Initialization;
import dark.util.ColorUtil;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.pipeline.ArcOutline2D;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1041;
import net.minecraft.class_1058;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Render2D - 2D rendering utilities for GUI elements.
 */
public class Render2D {

    // Overlay mode management
    private static boolean inOverlayMode = false;
    private static boolean savedDepthTest = false;
    private static boolean savedDepthMask = false;
    private static boolean savedBlend = false;

    // Background texture
    private static final class_2960 BACKGROUND_TEXTURE;

    // Deferred rendering queues
    private static final List<Runnable> OVERRIDE_TASKS = new ArrayList<>();

    // Constants
    private static final float Z_OVERRIDE = 0.0f;
    private static final float FIXED_GUI_SCALE = 2.0f;

    /**
     * Gets the scaled window width.
     */
    public static int getScaledWidth() {
        final class_1041 window = class_310.method_1551().method_22683();
        return (int) Math.ceil(window.method_4489() / 2.0);
    }

    /**
     * Gets the scaled window height.
     */
    public static int getScaledHeight() {
        final class_1041 window = class_310.method_1551().method_22683();
        return (int) Math.ceil(window.method_4506() / 2.0);
    }

    /**
     * Gets the current GUI scale factor.
     */
    public static float getGuiScale() {
        return FIXED_GUI_SCALE;
    }

    /**
     * Gets the inverse GUI scale (for converting screen coords to GUI coords).
     */
    public static float getInverseGuiScale() {
        final class_310 client = class_310.method_1551();
        final float scaleFactor = client.method_22683().method_4495();
        return FIXED_GUI_SCALE / scaleFactor;
    }

    /**
     * Begins overlay rendering mode
     * Saves and modifies OpenGL state to allow overlay rendering
     */
    public static void beginOverlay() {
        inOverlayMode = true;

        // Save current OpenGL state
        savedDepthTest = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
        savedDepthMask = GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK);
        savedBlend = GL11.glIsEnabled(GL11.GL_BLEND);

        // Configure for overlay rendering
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL14.glBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA,
                GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Ends overlay rendering mode
     * Restores OpenGL state to previous values
     */
    public static void endOverlay() {
        // Restore OpenGL state
        if (savedDepthMask) {
            GL11.glDepthMask(true);
        }

        if (savedDepthTest) {
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        } else {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        }

        if (!savedBlend) {
            GL11.glDisable(GL11.GL_BLEND);
        }

        inOverlayMode = false;
    }

    /**
     * Clears the depth buffer for overlay rendering
     */
    public static void clearDepthBuffer() {
        final class_310 client = class_310.method_1551();
        if (client.method_1522() != null) {
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        }
    }

    /**
     * Enables blending for transparent rendering
     */
    public static void enableBlend() {
        GL11.glEnable(GL11.GL_BLEND);
        GL14.glBlendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA,
                GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Disables blending
     */
    public static void disableBlend() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Enables depth testing
     */
    public static void enableDepthTest() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Disables depth testing
     */
    public static void disableDepthTest() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    /**
     * Sets the depth mask
     */
    public static void setDepthMask(boolean mask) {
        GL11.glDepthMask(mask);
    }

    // ==================== Background Rendering ====================

    /**
     * Draws the background texture with specified alpha
     * @param alpha Alpha value (0.0 to 1.0)
     */
    public static void drawBackgroundAlpha(float alpha) {
        drawScaledBackground(alpha, 1.0f);
    }

    /**
     * Draws the background texture with specified alpha and scale
     * @param alpha Alpha value (0.0 to 1.0)
     * @param scale Scale factor
     */
    public static void drawScaledBackground(float alpha, float scale) {
        final int sw = getScaledWidth();
        final int sh = getScaledHeight();

        final float width = sw * scale;
        final float height = sh * scale;
        final float x = (sw - width) / 2;
        final float y = (sh - height) / 2;

        final int alphaInt = (int) (alpha * 255);
        final int color = (alphaInt << 24) | 0xFFFFFF;

        drawTexture(BACKGROUND_TEXTURE, x, y, width, height, color);
    }

    /**
     * Draws a background rectangle with alpha
     * @param x Rectangle X
     * @param y Rectangle Y
     * @param w Rectangle width
     * @param h Rectangle height
     * @param alpha Alpha value
     */
    public static void drawBackgroundRect(float x, float y, float w, float h, float alpha) {
        final int alphaInt = (int) (alpha * 255);
        final int color = (alphaInt << 24) | 0xFFFFFF;
        drawTexture(BACKGROUND_TEXTURE, x, y, w, h, color);
    }

    // ==================== Rect Rendering ====================

    /**
     * Draws a filled rectangle (sharp corners)
     */
    public static void drawRect(float x, float y, float w, float h, int color) {
        final int[] colors = ColorUtil.fillNine(color);
        final float[] radius = new float[]{0, 0, 0, 0};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRect(x, y, w, h, colors, radius);
    }

    /**
     * Draws a filled rectangle with uniform rounding (all corners same radius)
     */
    public static void drawRoundedRect(float x, float y, float w, float h, int color, float radius) {
        final int[] colors = ColorUtil.fillNine(color);
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRect(x, y, w, h, colors, radii);
    }

    /**
     * Draws a filled rectangle with per-corner rounding
     */
    public static void drawRoundedRectCorners(float x, float y, float w, float h, int color,
                                              float radiusTL, float radiusTR, float radiusBR, float radiusBL) {
        final int[] colors = ColorUtil.fillNine(color);
        final float[] radii = new float[]{radiusTL, radiusTR, radiusBR, radiusBL};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRect(x, y, w, h, colors, radii);
    }

    /**
     * Draws a filled rectangle with gradient
     */
    public static void drawRoundedRectGradient(float x, float y, float w, float h, int[] colors, float radius) {
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRect(x, y, w, h, colors, radii);
    }

    /**
     * Draws a filled rectangle with gradient and per-corner rounding
     */
    public static void drawRoundedRectGradientCorners(float x, float y, float w, float h, int[] colors,
                                                      float radiusTL, float radiusTR, float radiusBR, float radiusBL) {
        final float[] radii = new float[]{radiusTL, radiusTR, radiusBR, radiusBL};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRect(x, y, w, h, colors, radii);
    }

    public static void drawMultiColorRoundedRect(float x, float y, float w, float h,
                                                 int color1, int color2, int color3, int color4, int color5,
                                                 int color6, int color7, int color8, int color9, float radius) {
        final int[] colors = {color1, color2, color3, color4, color5, color6, color7, color8, color9};
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRect(x, y, w, h, colors, radii);
    }

    public static void drawRoundedRectColors(float x, float y, float w, float h, int[] colors, float radius) {
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRect(x, y, w, h, colors, radii);
    }

    public static void drawRoundedRectColorsCorners(float x, float y, float w, float h, int[] colors,
                                                    float radiusTL, float radiusTR, float radiusBR, float radiusBL) {
        final float[] radii = new float[]{radiusTL, radiusTR, radiusBR, radiusBL};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRect(x, y, w, h, colors, radii);
    }

    public static void drawMultiColorRoundedRectSmooth(float x, float y, float w, float h,
                                                       int color1, int color2, int color3, int color4, int color5,
                                                       int color6, int color7, int color8, int color9,
                                                       float radius, float smoothness) {
        final int[] colors = {color1, color2, color3, color4, color5, color6, color7, color8, color9};
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRectSmooth(x, y, w, h, colors, radii, smoothness);
    }

    public static void drawRoundedRectColorsSmooth(float x, float y, float w, float h, int[] colors,
                                                   float radius, float smoothness) {
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawRectSmooth(x, y, w, h, colors, radii, smoothness);
    }

    // ==================== Outline Rendering ====================

    /**
     * Draws a rectangle outline with uniform rounding
     */
    public static void drawRoundedRectOutline(float x, float y, float w, float h, float radius, int color) {
        final int[] colors = ColorUtil.fillEight(color);
        final float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        final float[] strokes = new float[]{0, 0, 0, 0};
        Initialization.getInstance().getManager().getRenderManager().getOutlineRenderer().drawOutline(x, y, w, h, colors, radii, strokes, 1.0f);
    }

    /**
     * Draws a rectangle outline with uniform rounding and uniform stroke width
     */
    public static void drawRoundedRectOutlineStroke(float x, float y, float w, float h, float radius, int color, float stroke) {
        final int[] colors = ColorUtil.fillEight(color);
        final float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        final float[] strokes = new float[]{stroke, stroke, stroke, stroke};
        Initialization.getInstance().getManager().getRenderManager().getOutlineRenderer().drawOutline(x, y, w, h, colors, radii, strokes, 1.0f);
    }

    /**
     * Draws a rectangle outline with per-corner values
     */
    public static void drawRoundedRectOutlineCorners(float x, float y, float w, float h, float radius,
                                                     int color, float strokeTL, float strokeTR, float strokeBR, float strokeBL) {
        final int[] colors = ColorUtil.fillEight(color);
        final float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        final float[] strokes = new float[]{strokeTL, strokeTR, strokeBR, strokeBL};
        Initialization.getInstance().getManager().getRenderManager().getOutlineRenderer().drawOutline(x, y, w, h, colors, radii, strokes, 1.0f);
    }

    /**
     * Draws a rectangle outline with gradient
     */
    public static void drawRoundedRectOutlineColors(float x, float y, float w, float h, float radius,
                                                    int[] colors, float stroke) {
        final float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        final float[] strokes = new float[]{stroke, stroke, stroke, stroke};
        Initialization.getInstance().getManager().getRenderManager().getOutlineRenderer().drawOutline(x, y, w, h, colors, radii, strokes, 1.0f);
    }

    // ==================== Shadow Rendering ====================

    /**
     * Draws a shadow rectangle with sharp corners
     */
    public static void drawShadowRect(float x, float y, float w, float h, float kernel, int color) {
        final float[] radius = new float[]{0, 0, 0, 0};
        Initialization.getInstance().getManager().getRenderManager().getShadowRenderer().drawShadow(x, y, w, h, kernel, radius, color);
    }

    /**
     * Draws a shadow rectangle with uniform corner radius
     */
    public static void drawShadowRectRadius(float x, float y, float w, float h, float kernel, float radius, int color) {
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getShadowRenderer().drawShadow(x, y, w, h, kernel, radii, color);
    }

    /**
     * Draws a shadow rectangle with individual corner radii
     */
    public static void drawShadowRectCorners(float x, float y, float w, float h, float kernel,
                                             float radiusTL, float radiusTR, float radiusBR, float radiusBL, int color) {
        final float[] radius = new float[]{radiusTL, radiusTR, radiusBR, radiusBL};
        Initialization.getInstance().getManager().getRenderManager().getShadowRenderer().drawShadow(x, y, w, h, kernel, radius, color);
    }

    // ==================== Texture Rendering ====================

    /**
     * Draws a texture (full opacity)
     */
    public static void drawTexture(class_2960 texture, float x, float y, float w, float h, int color) {
        drawTextureRegionRaw(texture, x, y, w, h, 0, 0, 1.0f, 1.0f, color, 1.0f, 0f);
    }

    /**
     * Draws a texture with alpha
     */
    public static void drawTextureAlpha(class_2960 texture, float x, float y, float w, float h, float alpha, int color) {
        drawTextureRegionRaw(texture, x, y, w, h, 0, 0, 1.0f, 1.0f, color, alpha, 0f);
    }

    /**
     * Draws a tinted texture
     */
    public static void drawTextureTinted(class_2960 texture, float x, float y, float w, float h,
                                         float alpha, float intensity, int color) {
        drawTextureRegionRaw(texture, x, y, w, h, 0, 0, 1.0f, 1.0f, color, alpha, intensity);
    }

    /**
     * Draws a texture region
     */
    public static void drawTextureRegion(class_2960 texture, float x, float y, float w, float h,
                                         float u0, float v0, float u1, float v1, int color) {
        drawTextureRegionRaw(texture, x, y, w, h, u0, v0, u1, v1, color, 1.0f, 0f);
    }

    /**
     * Draws a texture region with a corner value
     */
    public static void drawTextureRegionAlpha(class_2960 texture, float x, float y, float w, float h,
                                              float u0, float v0, float u1, float v1, int color, float alpha) {
        drawTextureRegionRaw(texture, x, y, w, h, u0, v0, u1, v1, color, 1.0f, alpha);
    }

    /**
     * Draws a raw texture region with all parameters
     */
    public static void drawTextureRegionRaw(class_2960 texture, float x, float y, float width, float height,
                                            float u0, float v0, float u1, float v1, int color, float a, float radius) {
        final int[] colors = new int[]{color, color, color, color};
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getTextureRenderer().drawTexture(texture, x, y, width, height, u0, v0, u1, v1, colors, radii, a);
    }

    /**
     * Draws a texture from an atlas
     */
    public static void drawTextureAtlas(class_332 context, class_2960 atlas,
                                        float x, float y, float width, float height,
                                        float atlasX, float atlasY, float atlasWidth, float atlasHeight,
                                        float textureWidth, float textureHeight, int color) {
        float u0 = atlasX / textureWidth;
        float v0 = atlasY / textureHeight;
        float u1 = (atlasX + atlasWidth) / textureWidth;
        float v1 = (atlasY + atlasHeight) / textureHeight;

        drawTextureRegionRaw(atlas, x, y, width, height, u0, v0, u1, v1, color, 1.0f, 0f);
    }

    /**
     * Draws a texture from an atlas with a corner value
     */
    public static void drawTextureAtlasAlpha(class_332 context, class_2960 atlas,
                                             float x, float y, float width, float height,
                                             float atlasX, float atlasY, float atlasWidth, float atlasHeight,
                                             float textureWidth, float textureHeight,
                                             int color, float alpha) {
        float u0 = atlasX / textureWidth;
        float v0 = atlasY / textureHeight;
        float u1 = (atlasX + atlasWidth) / textureWidth;
        float v1 = (atlasY + atlasHeight) / textureHeight;

        drawTextureRegionRaw(atlas, x, y, width, height, u0, v0, u1, v1, color, 1.0f, alpha);
    }

    // ==================== Sprite Rendering ====================

    /**
     * Draws a texture sprite with tint
     */
    public static void drawSprite(class_1058 sprite, float x, float y, float width, float height, int color) {
        drawSpriteWithFlag(sprite, x, y, width, height, color, true);
    }

    /**
     * Draws a sprite with optional tint flag
     */
    public static void drawSpriteWithFlag(class_1058 sprite, float x, float y, float width, float height,
                                          int color, boolean withTint) {
        if (sprite == null || width == 0 || height == 0) {
            return;
        }

        float u0 = sprite.method_4594();
        float v0 = sprite.method_4593();
        float u1 = sprite.method_4577();
        float v1 = sprite.method_4575();

        float intensity = withTint ? 1.0f : 0.0f;
        drawTextureRegionRaw(sprite.method_45852(), x, y, width, height, u0, v0, u1, v1, color, intensity, 0f);
    }

    /**
     * Draws a sprite without tint
     */
    public static void drawSpriteWithoutFlag(class_1058 sprite, float x, float y, float width, float height, int color) {
        drawSpriteWithFlag(sprite, x, y, width, height, color, false);
    }

    // ==================== RGBA Float Rendering ====================

    /**
     * Draws a rounded rectangle with ARGB color components
     */
    public static void drawRoundedRectArgb(int arg1, float x, float y, float w, float h,
                                           float red, float green, float blue, float alpha) {
        int a = (int) (alpha * 255);
        int r = (int) (red * 255);
        int g = (int) (green * 255);
        int b = (int) (blue * 255);
        int color = (a << 24) | (r << 16) | (g << 8) | b;
        int[] colors = new int[]{color, color, color, color};
        float[] radius = new float[]{0, 0, 0, 0};

        Initialization.getInstance().getManager().getRenderManager().getTextureRenderer().drawTextureId(arg1, x, y, w, h, colors, radius, alpha);
    }

    // ==================== Bordered Rect Rendering ====================

    /**
     * Draws a rectangle with border
     */
    public static void drawBorderedRect(float x, float y, float w, float h, float borderWidth,
                                        int color, float radius, float smoothness, float alpha) {
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getBorderRenderer().drawBorderedRect(x, y, w, h, color, borderWidth, radii, smoothness, alpha);
    }

    /**
     * Draws a rounded rectangle with border
     */
    public static void drawBorderedRectCorners(float x, float y, float w, float h, float borderWidth,
                                               int color,
                                               float radiusTL, float radiusTR, float radiusBR, float radiusBL,
                                               float smoothness, float alpha) {
        final float[] radii = new float[]{radiusTL, radiusTR, radiusBR, radiusBL};
        Initialization.getInstance().getManager().getRenderManager().getBorderRenderer().drawBorderedRect(x, y, w, h, color, borderWidth, radii, smoothness, alpha);
    }

    // ==================== Arc Rendering ====================

    /**
     * Creates an orthographic projection matrix
     */
    public static Matrix4f createOrthoMatrix() {
        int scaleWidth = getScaledWidth();
        int scaleHeight = getScaledHeight();
        return new Matrix4f().ortho(0, scaleWidth, scaleHeight, 0, -1000, 1000);
    }

    /**
     * Draws an arc with uniform color
     */
    public static void drawArc(class_332 context, float x, float y, float radius,
                               float startAngle, float endAngle, float thickness,
                               int color, boolean useDepth) {
        drawArcWithMatrix(createOrthoMatrix(), x, y, radius, startAngle, endAngle, thickness, color, useDepth);
    }

    /**
     * Draws an arc with gradient colors
     */
    public static void drawArcColors(class_332 context, float x, float y, float radius,
                                     float startAngle, float endAngle, float thickness,
                                     boolean useDepth, int... colors) {
        drawArcColorsWithMatrix(createOrthoMatrix(), x, y, radius, startAngle, endAngle, thickness, useDepth, colors);
    }

    /**
     * Draws an arc with uniform color using custom matrix; deferred when useDepth is set
     */
    public static void drawArcWithMatrix(Matrix4f matrix, float x, float y, float radius,
                                         float startAngle, float endAngle, float thickness,
                                         int color, boolean useDepth) {
        if (useDepth) {
            OVERRIDE_TASKS.add(() -> Arc2D.drawArc(matrix, x, y, radius, startAngle, endAngle, thickness, 0f, color));
        } else {
            Arc2D.drawArc(matrix, x, y, radius, startAngle, endAngle, thickness, 0f, color);
        }
    }

    /**
     * Draws an arc with gradient colors using custom matrix; deferred when useDepth is set
     */
    public static void drawArcColorsWithMatrix(Matrix4f matrix, float x, float y, float radius,
                                               float startAngle, float endAngle, float thickness,
                                               boolean useDepth, int... colors) {
        if (useDepth) {
            OVERRIDE_TASKS.add(() -> Arc2D.drawArc(matrix, x, y, radius, startAngle, endAngle, thickness, 0f, colors));
        } else {
            Arc2D.drawArc(matrix, x, y, radius, startAngle, endAngle, thickness, 0f, colors);
        }
    }

    /**
     * Draws a thin arc with thickness parameter
     */
    public static void drawArcSolid(float x, float y, float radius, float startAngle, float endAngle, float thickness, int color) {
        Arc2D.drawArc(createOrthoMatrix(), x, y, radius, startAngle, endAngle, thickness, 0f, color);
    }

    /**
     * Draws a thin arc with gradient
     */
    public static void drawArcSolidColors(float x, float y, float radius, float startAngle, float endAngle,
                                          float thickness, int... colors) {
        Arc2D.drawArc(createOrthoMatrix(), x, y, radius, startAngle, endAngle, thickness, 0f, colors);
    }

    /**
     * Draws an arc outline with advanced parameters
     */
    public static void drawArcOutline(float x, float y, float radius,
                                      float startAngle, float endAngle, float thickness, float edgeAccuracy,
                                      int color, int insideColor) {
        ArcOutline2D.drawArc(createOrthoMatrix(), x, y, radius, startAngle, endAngle,
                thickness, edgeAccuracy, color, insideColor, 0f);
    }

    /**
     * Draws an arc outline with deferred rendering
     */
    public static void drawArcOutlineDeferred(class_332 context, float x, float y, float radius,
                                              float startAngle, float endAngle, float thickness, float edgeAccuracy,
                                              int color, int insideColor, boolean useDepth) {
        Matrix4f matrix = createOrthoMatrix();
        if (useDepth) {
            OVERRIDE_TASKS.add(() -> ArcOutline2D.drawArc(matrix, x, y, radius, startAngle, endAngle,
                    thickness, edgeAccuracy, color, insideColor, 0f));
        } else {
            ArcOutline2D.drawArc(matrix, x, y, radius, startAngle, endAngle,
                    thickness, edgeAccuracy, color, insideColor, 0f);
        }
    }

    /**
     * Draws an arc outline with custom matrix
     */
    public static void drawArcOutlineWithMatrix(Matrix4f matrix, float x, float y, float radius,
                                                float startAngle, float endAngle, float thickness, float edgeAccuracy,
                                                int color, int insideColor) {
        ArcOutline2D.drawArc(matrix, x, y, radius, startAngle, endAngle,
                thickness, edgeAccuracy, color, insideColor, 0f);
    }

    // ==================== Deferred Rendering ====================

    /**
     * Flushes all deferred rendering tasks
     */
    public static void flushOverrideTasks() {
        for (Runnable task : OVERRIDE_TASKS) {
            task.run();
        }
        OVERRIDE_TASKS.clear();
    }

    // ==================== Utility Methods ====================

    /**
     * Checks if currently in overlay mode
     */
    public static boolean isInOverlayMode() {
        return inOverlayMode;
    }

    /**
     * Clears deferred tasks and releases the arc renderers
     */
    public static void resetRenderState() {
        OVERRIDE_TASKS.clear();
        Arc2D.release();
        ArcOutline2D.release();
    }

    // ==================== Static Initialization ====================

    private static String[] lookupStrings = new String[2];

    // Decodes an obfuscated string constant
    private static String decodeString(char[] chars, long key, int seed) {
        int state = 0x28F83E9B ^ seed;
        for (int i = 0; i < chars.length; i++) {
            state = -(state ^ (int) key ^ ~i ^ seed - i * chars.length) * seed | i;
            chars[i] ^= state;
            int shift = i & 0xFF;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    static {
        lookupStrings[0] = decodeString(
                "".toCharArray(),
                94321L,
                1050975114
        );
        lookupStrings[1] = decodeString(
                "".toCharArray(),
                79278L,
                860685083
        );
        BACKGROUND_TEXTURE = class_2960.method_60655(lookupStrings[1], lookupStrings[0]);
    }
}
