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

        int tint = withTint ? color : color | 0x00FFFFFF;
        drawTextureRegionRaw(sprite.method_45852(), x, y, width, height, u0, v0, u1, v1, tint, 1.0f, 0f);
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
    public static void drawRoundedRectArgb(int glTextureId, float x, float y, float w, float h,
                                           float red, float green, float blue, float alpha) {
        int a = (int) (alpha * 255);
        int r = (int) (red * 255);
        int g = (int) (green * 255);
        int b = (int) (blue * 255);
        int color = (a << 24) | (r << 16) | (g << 8) | b;
        int[] colors = new int[]{color, color, color, color};
        float[] radius = new float[]{0, 0, 0, 0};

        Initialization.getInstance().getManager().getRenderManager().getTextureRenderer().drawTextureId(glTextureId, x, y, w, h, colors, radius, alpha);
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

    // ==================== Batching, State and Extra Shapes ====================

    private static boolean batching = false;
    private static boolean rendering = false;
    private static int currentColor = 0xFFFFFFFF;
    private static float lineWidth = 1.0f;
    private static float translateX = 0f;
    private static float translateY = 0f;

    /**
     * Starts a batch: until endBatch(), deferred tasks are kept rather than flushed.
     */
    public static void beginBatch() {
        batching = true;
        rendering = true;
    }

    /**
     * Ends a batch and draws everything deferred during it.
     */
    public static void endBatch() {
        batching = false;
        rendering = false;
        flushOverrideTasks();
    }

    /**
     * Draws the deferred tasks unless a batch is open.
     */
    public static void flush() {
        if (!batching) {
            flushOverrideTasks();
        }
    }

    public static void flushBatch() {
        flushOverrideTasks();
    }

    public static void flushBuffers() {
        flushOverrideTasks();
    }

    /**
     * Draws the deferred tasks and leaves overlay mode if it is on.
     */
    public static void flushOverlay() {
        flushOverrideTasks();
        if (inOverlayMode) {
            endOverlay();
        }
    }

    public static boolean isRendering() {
        return rendering || inOverlayMode;
    }

    /**
     * True when no batch is open and nothing is waiting to be drawn.
     */
    public static boolean checkState() {
        return !batching && OVERRIDE_TASKS.isEmpty();
    }

    public static void update() {
        flush();
    }

    public static void decoyBegin() {
        beginBatch();
    }

    public static void clearCachedTextures() {
        OVERRIDE_TASKS.clear();
    }

    public static void clearStencil() {
        GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
    }

    public static boolean isBlendEnabled() {
        return GL11.glIsEnabled(GL11.GL_BLEND);
    }

    public static void setBlend(boolean blend) {
        if (blend) {
            enableBlend();
        } else {
            disableBlend();
        }
    }

    /**
     * Turns overlay mode on or off.
     */
    public static void toggle(boolean overlay) {
        if (overlay && !inOverlayMode) {
            beginOverlay();
        } else if (!overlay && inOverlayMode) {
            endOverlay();
        }
    }

    /**
     * The alpha test is gone from the core profile; blending covers what it did here.
     */
    public static void enableAlphaTest() {
        enableBlend();
    }

    public static void disableAlphaTest() {
        disableBlend();
    }

    /**
     * Colour used by the draw calls that take none (drawLine, drawFadeLine, drawRoundRect).
     */
    public static void setColor(int color) {
        currentColor = color;
    }

    public static void resetColor() {
        currentColor = 0xFFFFFFFF;
    }

    public static void setLineWidth(float width) {
        lineWidth = Math.max(0.1f, width);
    }

    public static float getLineWidth() {
        return lineWidth;
    }

    /**
     * Offsets the position of the point-based shapes (quads, triangles, lines).
     */
    public static void translate(float x, float y) {
        translateX += x;
        translateY += y;
    }

    /**
     * Back to defaults: no batch, no offset, white colour, line width 1, nothing deferred.
     */
    public static void resetState() {
        batching = false;
        rendering = false;
        translateX = 0f;
        translateY = 0f;
        lineWidth = 1.0f;
        resetColor();
        OVERRIDE_TASKS.clear();
    }

    /**
     * Restores the GL state saved by beginOverlay().
     */
    public static void restoreState() {
        if (inOverlayMode) {
            endOverlay();
        }
    }

    private static int scaleAlpha(int color, float alpha) {
        int a = Math.round(((color >>> 24) & 0xFF) * Math.max(0f, Math.min(1f, alpha)));
        return (color & 0x00FFFFFF) | (a << 24);
    }

    // Fills the quad through four points (x1, y1 .. x4, y4), shifted by the current translation
    private static void drawPoints(int color, float... points) {
        float[] shifted = new float[8];
        for (int i = 0; i < 8; i++) {
            shifted[i] = points[i] + (i % 2 == 0 ? translateX : translateY);
        }
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer().drawQuad(shifted, color);
    }

    /**
     * Draws a sharp rectangle with its colour's alpha scaled by alpha.
     */
    public static void drawRect(float x, float y, float w, float h, float alpha, int color) {
        drawRect(x, y, w, h, scaleAlpha(color, alpha));
    }

    /**
     * Draws a rounded rectangle in one colour, or a gradient when nine (or four corner) colours are given.
     */
    public static void drawRoundedRect(float x, float y, float w, float h, float radius, int... colors) {
        final int[] grid = colors.length == 1 ? ColorUtil.fillNine(colors[0]) : colors;
        drawRoundedRectColors(x, y, w, h, grid, radius);
    }

    /**
     * Draws a rounded rectangle with an edge softness.
     */
    public static void drawRoundedRect(float x, float y, float w, float h, float radius, float smoothness, int color) {
        drawRoundedRectColorsSmooth(x, y, w, h, ColorUtil.fillNine(color), radius, smoothness);
    }

    /**
     * Draws a rounded rectangle with per-corner radii and an edge softness.
     */
    public static void drawRoundedRect(float x, float y, float w, float h,
                                       float radiusTL, float radiusTR, float radiusBR, float radiusBL,
                                       float smoothness, int color) {
        final float[] radii = new float[]{radiusTL, radiusTR, radiusBR, radiusBL};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer()
                .drawRectSmooth(x, y, w, h, ColorUtil.fillNine(color), radii, smoothness);
    }

    /**
     * Draws a rounded rectangle scaled about its centre, with per-corner radii scaled alike.
     */
    public static void drawRoundedRect(float x, float y, float w, float h, float smoothness, int color,
                                       float radiusTL, float radiusTR, float radiusBR, float radiusBL,
                                       float alpha, float scale) {
        final float sw = w * scale;
        final float sh = h * scale;
        final float sx = x + (w - sw) / 2f;
        final float sy = y + (h - sh) / 2f;
        drawRoundedRect(sx, sy, sw, sh, radiusTL * scale, radiusTR * scale, radiusBR * scale, radiusBL * scale,
                smoothness, scaleAlpha(color, alpha));
    }

    public static void decoyRect(float x, float y, float w, float h, float radius, int color, float alpha) {
        drawRoundedRect(x, y, w, h, scaleAlpha(color, alpha), radius);
    }

    /**
     * Draws a rounded rectangle in the current colour.
     */
    public static void drawRoundRect(float x, float y, float w, float h, float radius) {
        drawRoundedRect(x, y, w, h, currentColor, radius);
    }

    public static void drawGradientRoundedRect(float x, float y, float w, float h, int[] colors, float radius) {
        drawRoundedRectGradient(x, y, w, h, colors, radius);
    }

    public static void drawRoundedGradientRect(float x, float y, float w, float h, int[] colors, float radius) {
        drawRoundedRectGradient(x, y, w, h, colors, radius);
    }

    /**
     * Draws a rounded rectangle fading from topColor to bottomColor, softened and faded by alpha.
     */
    public static void drawRoundedGradientRect(float x, float y, float w, float h, float radius, float smoothness,
                                               float alpha, int topColor, int bottomColor) {
        final int top = scaleAlpha(topColor, alpha);
        final int bottom = scaleAlpha(bottomColor, alpha);
        final int[] colors = new int[]{top, top, bottom, bottom};
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer()
                .drawRectSmooth(x, y, w, h, colors, radii, smoothness);
    }

    /**
     * Draws a sharp rectangle whose colour's alpha goes from startAlpha at the top to endAlpha at the bottom.
     */
    public static void drawGradientRect(float x, float y, float w, float h, float startAlpha, float endAlpha,
                                        int color) {
        final int top = scaleAlpha(color, startAlpha);
        final int bottom = scaleAlpha(color, endAlpha);
        drawRoundedRectGradient(x, y, w, h, new int[]{top, top, bottom, bottom}, 0f);
    }

    /**
     * Draws a rounded rectangle whose corners carry the colour at their own alpha.
     */
    public static void drawCornerGradient(float x, float y, float w, float h, int color,
                                          float alphaTL, float alphaTR, float alphaBR, float alphaBL) {
        final int[] colors = new int[]{scaleAlpha(color, alphaTL), scaleAlpha(color, alphaTR),
                scaleAlpha(color, alphaBR), scaleAlpha(color, alphaBL)};
        drawRoundedRectGradient(x, y, w, h, colors, 0f);
    }

    /**
     * Draws a rounded rectangle with per-corner alpha, edge softness and overall alpha.
     */
    public static void drawGradientQuad(float x, float y, float w, float h, float radius, int color,
                                        float alphaTL, float alphaTR, float alphaBR, float alphaBL,
                                        float smoothness, float alpha) {
        final int base = scaleAlpha(color, alpha);
        final int[] colors = new int[]{scaleAlpha(base, alphaTL), scaleAlpha(base, alphaTR),
                scaleAlpha(base, alphaBR), scaleAlpha(base, alphaBL)};
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getRoundedRectRenderer()
                .drawRectSmooth(x, y, w, h, colors, radii, smoothness);
    }

    /**
     * Fills the quad through four points.
     */
    public static void drawGradientQuad(int color, float x1, float y1, float x2, float y2,
                                        float x3, float y3, float x4, float y4) {
        drawQuad(color, x1, y1, x2, y2, x3, y3, x4, y4);
    }

    public static void drawQuad(int color, float x1, float y1, float x2, float y2,
                                float x3, float y3, float x4, float y4) {
        drawPoints(color, x1, y1, x2, y2, x3, y3, x4, y4);
    }

    public static void decoyQuad(int color, float x1, float y1, float x2, float y2,
                                 float x3, float y3, float x4, float y4) {
        drawQuad(color, x1, y1, x2, y2, x3, y3, x4, y4);
    }

    /**
     * Fills an axis-aligned quad.
     */
    public static void drawQuad(float x, float y, float w, float h, int color) {
        drawPoints(color, x, y, x + w, y, x + w, y + h, x, y + h);
    }

    /**
     * Fills a rounded quad with its colour's alpha scaled by alpha.
     */
    public static void drawQuad(float x, float y, float w, float h, float radius, float alpha, int color) {
        drawRoundedRect(x, y, w, h, scaleAlpha(color, alpha), radius);
    }

    public static void drawTriangle(float x1, float y1, float x2, float y2, float x3, float y3, int color) {
        drawPoints(color, x1, y1, x2, y2, x3, y3, x3, y3);
    }

    /**
     * Draws a line of the given thickness in the current colour.
     */
    public static void drawLine(float x1, float y1, float x2, float y2, float thickness) {
        final float dx = x2 - x1;
        final float dy = y2 - y1;
        final float length = (float) Math.sqrt(dx * dx + dy * dy);
        if (length == 0f) {
            return;
        }
        final float nx = -dy / length * thickness / 2f;
        final float ny = dx / length * thickness / 2f;
        drawPoints(currentColor, x1 + nx, y1 + ny, x2 + nx, y2 + ny, x2 - nx, y2 - ny, x1 - nx, y1 - ny);
    }

    /**
     * Draws a horizontal line in the current colour that fades out toward both ends.
     */
    public static void drawFadeLine(float x, float y, float length, float thickness, float alpha) {
        final int solid = scaleAlpha(currentColor, alpha);
        final int clear = solid & 0x00FFFFFF;
        final float half = length / 2f;
        drawRoundedRectGradient(x, y, half, thickness, new int[]{clear, solid, solid, clear}, 0f);
        drawRoundedRectGradient(x + half, y, half, thickness, new int[]{solid, clear, clear, solid}, 0f);
    }

    /**
     * Draws a filled circle, or a ring when thickness is between 0 and the radius.
     */
    public static void drawCircle(float centerX, float centerY, float radius, float thickness, float smoothness,
                                  int color) {
        final float size = radius * 2f;
        if (thickness <= 0f || thickness >= radius) {
            drawRoundedRectColorsSmooth(centerX - radius, centerY - radius, size, size,
                    ColorUtil.fillNine(color), radius, smoothness);
        } else {
            drawRoundedRectOutlineStroke(centerX - radius, centerY - radius, size, size, radius, color, thickness);
        }
    }

    public static void drawRoundedBorder(float x, float y, float w, float h, float radius, int color) {
        drawRoundedRectOutline(x, y, w, h, radius, color);
    }

    /**
     * Draws a rounded outline of the given stroke width.
     */
    public static void drawRoundedOutline(float x, float y, float w, float h, float stroke, int color, float radius) {
        drawRoundedRectOutlineStroke(x, y, w, h, radius, color, stroke);
    }

    /**
     * Draws a rounded outline with a stroke width per corner.
     */
    public static void drawRoundedOutline(float x, float y, float w, float h, float radius, int color,
                                          float strokeTL, float strokeTR, float strokeBR, float strokeBL) {
        drawRoundedRectOutlineCorners(x, y, w, h, radius, color, strokeTL, strokeTR, strokeBR, strokeBL);
    }

    public static void drawOutlinedRect(float x, float y, float w, float h, float radius, float stroke, int color) {
        drawRoundedRectOutlineStroke(x, y, w, h, radius, color, stroke);
    }

    public static void drawShadow(float x, float y, float w, float h, float kernel, float radius, int color) {
        drawShadowRectRadius(x, y, w, h, kernel, radius, color);
    }

    /**
     * Draws a shadow offset from the rectangle.
     */
    public static void drawShadow(float x, float y, float w, float h, float kernel, int color,
                                  float radius, float offsetX, float offsetY) {
        drawShadowRectRadius(x + offsetX, y + offsetY, w, h, kernel, radius, color);
    }

    /**
     * Draws a shadow with per-corner radii.
     */
    public static void drawShadowRect(float x, float y, float w, float h, float kernel, int color,
                                      float radiusTL, float radiusTR, float radiusBR, float radiusBL) {
        drawShadowRectCorners(x, y, w, h, kernel, radiusTL, radiusTR, radiusBR, radiusBL, color);
    }

    /**
     * Draws a shadow with per-corner radii under a filled rounded rectangle of the same colour.
     */
    public static void drawBlurredRect(float x, float y, float w, float h, float kernel,
                                       float radiusTL, float radiusTR, float radiusBR, float radiusBL, int color) {
        drawShadowRectCorners(x, y, w, h, kernel, radiusTL, radiusTR, radiusBR, radiusBL, color);
        drawRoundedRectCorners(x, y, w, h, color, radiusTL, radiusTR, radiusBR, radiusBL);
    }

    /**
     * Draws a rounded rectangle with a glow of the given size around it.
     */
    public static void drawGlowRect(float x, float y, float w, float h, float radius, int color,
                                    float glowSize, float glowAlpha, float smoothness) {
        drawShadowRectRadius(x, y, w, h, glowSize, radius, scaleAlpha(color, glowAlpha));
        drawRoundedRectColorsSmooth(x, y, w, h, ColorUtil.fillNine(color), radius, smoothness);
    }

    /**
     * Draws a filled rounded rectangle with an outline of another colour.
     */
    public static void drawShape(float x, float y, float w, float h, float radius, float stroke, float alpha,
                                 int fillColor, int outlineColor) {
        drawRoundedRect(x, y, w, h, scaleAlpha(fillColor, alpha), radius);
        drawRoundedRectOutlineStroke(x, y, w, h, radius, scaleAlpha(outlineColor, alpha), stroke);
    }

    /**
     * Draws a bordered rounded rectangle.
     */
    public static void drawShape(float x, float y, float w, float h, float radius, int color,
                                 float borderWidth, float smoothness, float alpha) {
        drawBorderedRect(x, y, w, h, borderWidth, color, radius, smoothness, alpha);
    }

    /**
     * Draws the texture region (u0, v0)-(u1, v1) tinted by color, turned by rotation degrees about its
     * centre, with rounded corners; the colour's alpha is the opacity.
     */
    public static void drawTexture(class_2960 texture, float x, float y, float w, float h,
                                   float u0, float v0, float u1, float v1, int color, float rotation, float radius) {
        final float alpha = ((color >>> 24) & 0xFF) / 255f;
        final int[] colors = new int[]{color, color, color, color};
        final float[] radii = new float[]{radius, radius, radius, radius};
        Initialization.getInstance().getManager().getRenderManager().getTextureRenderer()
                .drawTextureRotated(texture, x, y, w, h, u0, v0, u1 - u0, v1 - v0, colors, radii, alpha, rotation);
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
