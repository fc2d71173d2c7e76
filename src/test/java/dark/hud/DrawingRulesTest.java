/*
 * Checks the drawing rules the HUD relies on by calling them and reading back what they changed.
 * GL state and the scissor box are queried straight from OpenGL after each call. Pipelines are
 * swapped in through reflection to capture the values a draw would receive. Projection is checked
 * against hand-set matrices, and animations are checked by moving their timer back instead of
 * waiting.
 */
package dark.hud;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.Initialization;
import dark.util.ColorUtil;
import dark.util.animations.Animation;
import dark.util.animations.Decelerate;
import dark.util.animations.Direction;
import dark.util.animations.OutBack;
import dark.util.math.MathUtils;
import dark.util.math.Projection;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.RenderManager;
import dark.util.render.font.FontAtlas;
import dark.util.render.font.FontPipeline;
import dark.util.render.font.FontRenderer;
import dark.util.render.pipeline.TexturePipeline;
import dark.util.render.shader.Scissor;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.class_1058;
import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4184;

import org.joml.Vector4d;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

/**
 * The rules the HUD elements draw by: GL state of the 2D overlay, nested clip regions and screen reads in the
 * client window's OpenGL context, colour maths, and the timed show/hide animations.
 */
class DrawingRulesTest {
    /**
     * Reads the current scissor box as x, y, width, height in framebuffer pixels.
     */
    private static int[] scissorBox() {
        int[] box = new int[4];
        GL11.glGetIntegerv(GL11.GL_SCISSOR_BOX, box);
        return box;
    }

    @Test
    void theOverlayDrawsWithBlendAndNoDepthThenPutsTheStateBack() {
        // Called before any GL query so the calls run in the client window's context.
        HudWorld.client();
        // Depth is set on and blend off first, so the test sees `beginOverlay` flip both and
        // `endOverlay` put back exactly these values.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        Render2D.beginOverlay();
        assertFalse(GL11.glIsEnabled(GL11.GL_DEPTH_TEST));
        assertTrue(GL11.glIsEnabled(GL11.GL_BLEND));
        assertFalse(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));
        Render2D.endOverlay();
        assertTrue(GL11.glIsEnabled(GL11.GL_DEPTH_TEST));
        assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
        assertTrue(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));
    }

    // GUI units times the scale give pixels, y counted from the bottom of the 854x480 framebuffer
    @Test
    void nestedClipRegionsIntersectAndPopBackToTheOuterOne() {
        HudWorld.client();
        // (10, 10, 100, 50) at scale 2 gives x 20, width 200, height 100, and y = 480 − (10 + 50)
        // × 2 = 360.
        Scissor.push(10, 10, 100, 50, 2f);
        assertArrayEquals(new int[]{20, 360, 200, 100}, scissorBox());
        // Alone this would be x 100, y 480 − 120 × 2 = 240, 200×200. Intersected with the outer
        // box (x 20..220, y 360..460) it becomes x 100..220 and y 360..440, so 120×80.
        Scissor.push(50, 20, 100, 100, 2f);
        assertArrayEquals(new int[]{100, 360, 120, 80}, scissorBox());
        // Popping restores the outer box, not the whole window, and scissoring stays on until the
        // last pop.
        Scissor.pop();
        assertArrayEquals(new int[]{20, 360, 200, 100}, scissorBox());
        assertTrue(GL11.glIsEnabled(GL11.GL_SCISSOR_TEST));
        Scissor.pop();
        assertFalse(GL11.glIsEnabled(GL11.GL_SCISSOR_TEST));
        assertEquals(0, Scissor.depth());
    }

    // Untinted: drawn opaque in white, keeping only the colour's alpha
    @Test
    void aSpriteWithoutTintIsDrawnUntintedAndVisible() throws Exception {
        HudWorld.client();
        RenderManager manager = Initialization.getInstance().getManager().getRenderManager();
        // The private pipeline field is swapped for one that captures the tint and alpha instead
        // of drawing.
        Field textures = RenderManager.class.getDeclaredField("textureRenderer");
        textures.setAccessible(true);
        Object real = textures.get(manager);
        int[] tint = new int[1];
        float[] opacity = new float[1];
        textures.set(manager, new TexturePipeline() {
            @Override
            public void drawTexture(class_2960 texture, float x, float y, float width, float height, float u, float v,
                                    float uWidth, float vHeight, int[] colors, float[] shadowParams, float alpha) {
                tint[0] = colors[0];
                opacity[0] = alpha;
            }
        });
        try {
            Render2D.drawSpriteWithoutFlag(new class_1058(), 0, 0, 16, 16, 0x80FF0000);
        } finally {
            // Restored in `finally` so later tests draw through the real pipeline even if the draw
            // throws.
            textures.set(manager, real);
        }
        // From 0x80FF0000 the red is dropped and the 0x80 alpha kept, while the separate alpha
        // argument stays 1.
        assertEquals(0x80FFFFFF, tint[0]);
        assertEquals(1f, opacity[0]);
    }

    // addFont can't build its paths here (hidden names), so the atlas goes in as it would: size 32, line height 40
    @SuppressWarnings("unchecked")
    private static FontRenderer fontRenderer(FontPipeline pipeline) throws Exception {
        FontRenderer fonts = new FontRenderer();
        // Both private fields are set through reflection: the atlas goes into the font map under
        // key "f", and the pipeline is the one passed in.
        Field map = FontRenderer.class.getDeclaredField("fonts");
        map.setAccessible(true);
        class_2960 id = class_2960.method_60655("dark", "font");
        ((Map<String, FontAtlas>) map.get(fonts)).put("f", new FontAtlas(id, id));
        Field drawer = FontRenderer.class.getDeclaredField("pipeline");
        drawer.setAccessible(true);
        drawer.set(fonts, pipeline);
        return fonts;
    }

    @Test
    void fontSizeForALineHeightGivesThatLineHeight() throws Exception {
        FontRenderer fonts = fontRenderer(new FontPipeline());
        // A round trip: whatever size `scaleFontSize` picks for a line height of 40 must give back
        // 40 from `getHeight`.
        assertEquals(40f, fonts.getHeight("f", fonts.scaleFontSize("f", 40f)), 1e-4f);
    }

    @Test
    void textCenteredOnBothAxesStartsHalfALineAboveTheCentreAndTurnsAboutIt() throws Exception {
        float[] drawn = new float[2];
        FontRenderer fonts = fontRenderer(new FontPipeline() {
            @Override
            public void drawWithOrigin(FontAtlas atlas, String text, float x, float y, float size, int color,
                                       float glyphChance, int glyphSeed, float rotation, float originX, float originY) {
                drawn[0] = y;
                drawn[1] = originY;
            }
        });
        // Centred on y 100 with the atlas's line height 40, the draw starts 20 above, at 80, and
        // the 90° rotation turns about the centre y 100.
        fonts.drawTextCenteredXY("f", "a", 100f, 100f, 32f, -1, 90f);
        assertArrayEquals(new float[]{80f, 100f}, drawn);
    }

    @Test
    void colourMaths() {
        // Alpha 0x80 (128) scaled by 128 of 255 is about 64, so 0x40. Scaling by 0 leaves the
        // colour but clears the alpha.
        assertEquals(0x40FF0000, ColorUtil.scaleAlpha(0x80FF0000, 128));
        assertEquals(0x00123456, ColorUtil.scaleAlpha(0xFF123456, 0));
        assertEquals(0x80102030, ColorUtil.rgba(0x10, 0x20, 0x30, 0x80));
        // The midpoint of 0 and 255 is 127.5, expected as 0x7F, while 255 × 0.3 = 76.5 below is
        // expected as 0x4D (77).
        assertEquals(0xFF7F7F7F, ColorUtil.interpolateColors(0xFF000000, 0xFFFFFFFF, 0.5f));
        assertEquals(0xFF000000, ColorUtil.interpolateColors(0xFF000000, 0xFFFFFFFF, 0f));
        assertEquals(0x4DFFFFFF, ColorUtil.multiplyAlpha(0xFFFFFFFF, 0.3f));
        assertEquals(0xFFFF0000, MathUtils.scaleAlpha(0xFFFF0000, 1f));
    }

    @Test
    void pulseOfAZeroScaleIsZero() {
        assertEquals(0f, MathUtils.getPulse(0f));
    }

    // A box from 1 before the camera to 1 behind it: its edges cross the near plane far off to every side, so
    // the bounds reach the limits (-W, -H .. 2W, 2H) of the 854x480 screen, not just the far face's corners.
    @Test
    void screenBoundsOfABoxThroughTheNearPlaneTakeItsEdgeCrossings() {
        class_243 eye = HudWorld.client().method_1561().field_4686.method_71156();
        // A 90° perspective for the 854×480 screen with near plane 0.05, and identity view
        // matrices so the box is placed relative to the eye only.
        Render3D.lastProjMat.setPerspective((float) Math.toRadians(90), 854f / 480f, 0.05f, 100f);
        Render3D.lastModMat.identity();
        Render3D.lastWorldSpaceMatrix.identity();
        class_1297 entity = new class_1297();
        entity.method_5857(new class_238(eye.method_1031(-0.5, -0.5, -1), eye.method_1031(0.5, 0.5, 1)));
        assertEquals(new Vector4d(-854, -480, 1708, 960), Projection.getScreenBoundsAt(entity, 1f));
    }

    // turned to yaw 90 the camera looks along -X: a box 5 blocks that way is in view, one 5 blocks behind is not
    @Test
    void aBoxIsInViewOnlyOnTheSideTheTurnedCameraFaces() {
        // `update` turns the camera to the viewer's yaw 90 before the boxes are tested against it.
        class_4184 camera = HudWorld.client().field_1773.method_19418();
        class_1297 viewer = new class_1297();
        viewer.method_36456(90f);
        camera.update(viewer, 1f);
        class_243 eye = camera.method_71156();
        assertTrue(Projection.isBoxInView(new class_238(eye.method_1031(-5.5, -0.5, -0.5), eye.method_1031(-4.5, 0.5, 0.5))));
        assertFalse(Projection.isBoxInView(new class_238(eye.method_1031(4.5, -0.5, -0.5), eye.method_1031(5.5, 0.5, 0.5))));
    }

    /**
     * Moves the counter's last time back by `millis`, so the animation reads that much elapsed
     * time without the test sleeping.
     */
    private static void rewind(Animation animation, long millis) {
        animation.counter.setLastTime(System.currentTimeMillis() - millis);
    }

    @Test
    void showAnimationEasesUpThenHoldsItsValue() {
        // Halfway through 200 ms the expected output is 0.75, three quarters, so this ease covers
        // most of its way early.
        Animation show = new Decelerate().setDuration(200).setValue(1.0);
        rewind(show, 100);
        assertEquals(0.75, show.getOutput(), 0.05);
        assertFalse(show.isFinishedFor(Direction.FORWARDS));
        // Far past its duration the output holds at exactly 1.0, and only the forward direction
        // counts as finished.
        rewind(show, 1000);
        assertEquals(1.0, show.getOutput(), 0.0);
        assertTrue(show.isFinishedFor(Direction.FORWARDS));
        assertFalse(show.isFinishedFor(Direction.BACKWARDS));
    }

    // the timer is mirrored: turned back after 50 of 200 ms, the way back has 50 ms left to run
    @Test
    void turningAroundMidwayTakesAsLongBackAsItRan() {
        Animation show = new Decelerate().setDuration(200).setValue(1.0);
        rewind(show, 50);
        show.setDirection(Direction.BACKWARDS);
        assertEquals(150, show.counter.getElapsedTime(), 20);
        assertFalse(show.isFinishedFor(Direction.BACKWARDS));
        // Once the mirrored time has run out, the output is exactly 0.0.
        rewind(show, 1000);
        assertEquals(0.0, show.getOutput(), 0.0);
        assertTrue(show.isFinishedFor(Direction.BACKWARDS));
    }

    @Test
    void notificationPopInOvershootsBeforeSettling() {
        Animation popIn = new OutBack().setDuration(700).setValue(1.0);
        // At 490 of 700 ms, 70% of the way, the value is past 1.0. At 800 ms, after the end, it
        // has settled at exactly 1.0.
        rewind(popIn, 490);
        assertTrue(popIn.getOutput() > 1.0);
        rewind(popIn, 800);
        assertEquals(1.0, popIn.getOutput(), 0.0);
    }
}
