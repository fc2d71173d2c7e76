/*
 * Queues 3D lines, flat quads and gradient quads in static lists and writes them all out once per
 * world render. The drawing helpers (box, shape, disc, ring and arrow builders) only append
 * records through the add methods, and a depth flag picks one of two lists for each kind.
 * onWorldRender then emits gradient quads, quads and lines in that order, offsets every point by
 * the last camera position set, and empties each list it drew. Shared animation state is advanced
 * by advanceEsp and read by drawEntityRing: the ESP value, the circle step and two smoothed
 * heights. Shape geometry is cached the first time a shape is seen and drawn from the cache
 * afterwards, while prepare, flush, resetDepth and restoreState manage the queues between frames.
 */
package dark.util.render;

import dark.IMinecraft;
import dark.events.impl.WorldRenderEvent;
import dark.util.ColorUtil;
import dark.util.math.MathUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.experimental.UtilityClass;

import net.minecraft.class_12249;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_3532;
import net.minecraft.class_3545;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Lombok's UtilityClass makes every member static and the class uninstantiable, which is why the
 * unmarked fields below act as shared state and can be read as Render3D.circleStep.
 */
@UtilityClass
public final class Render3D implements IMinecraft {

    /**
     * Per-shape cache of its boxes and its edge segments, filled by drawShapeOutline on the first
     * call for a shape; entries are only ever added here.
     */
    private static final Map<class_265, class_3545<List<class_238>, List<Render3D$Line>>> SHAPE_OUTLINES = new HashMap<>();
    /**
     * Per-shape cache of boxes for drawShapeBoxes, filled on the first call for a shape and only
     * added to.
     */
    private static final Map<class_265, List<class_238>> SHAPE_BOXES = new HashMap<>();


    /**
     * Lines queued with depth true; drawLines writes them right after LINE into the same buffer
     * and clears both.
     */
    public static final List<Render3D$Line> LINE_DEPTH = new ArrayList<>();
    /**
     * Lines queued with depth false; the first lines written by drawLines.
     */
    public static final List<Render3D$Line> LINE = new ArrayList<>();
    /**
     * Quads queued with depth true, written after QUAD by drawQuads.
     */
    public static final List<Render3D$Quad> QUAD_DEPTH = new ArrayList<>();
    public static final List<Render3D$Quad> QUAD = new ArrayList<>();
    /**
     * Gradient quads are written before any plain quad or line, plain list first, then the depth
     * list.
     */
    public static final List<Render3D$GradientQuad> GRADIENT_QUAD = new ArrayList<>();
    public static final List<Render3D$GradientQuad> GRADIENT_QUAD_DEPTH = new ArrayList<>();
    public static final Matrix4f lastProjMat = new Matrix4f();
    public static final Matrix4f lastModMat = new Matrix4f();
    public static final Matrix4f lastWorldSpaceMatrix = new Matrix4f();
    /**
     * Starts as the top entry of a newly created class_4587 until setLastWorldSpaceEntry replaces
     * it.
     */
    public static class_4587.class_4665 lastWorldSpaceEntry = new class_4587().method_23760();
    public static float lastTickDelta = 1;
    /**
     * Subtracted from every queued point at draw time; it has to be set through setLastCameraPos
     * before onWorldRender each frame, otherwise the previous value is used.
     */
    public static class_243 lastCameraPos = class_243.field_1353;
    public static Quaternionf lastCameraRotation = new Quaternionf();

    /**
     * Accumulated ESP value, moved by espSpeed on each advanceEsp call.
     */
    private float espValue = 1.0f;
    /**
     * Rate added to espValue; it ramps by 0.5 per unit of f and reverses direction once it passes
     * 25 or -25.
     */
    private float espSpeed = 1.0f;
    /**
     * espValue as it was before the latest advanceEsp call.
     */
    private float prevEspValue;
    /**
     * Grows by 0.06 per unit of f without bound; drawEntityRing feeds it through a sine, so only
     * its phase matters there.
     */
    private float circleStep;
    /**
     * True while espSpeed is falling: set when the speed exceeds 25, cleared when it drops below
     * -25.
     */
    private boolean flipSpeed;

    /**
     * Height of the bright edge of the ring band above the entity position, eased in
     * drawEntityRing and shared by every ring drawn until resetSmooth.
     */
    private double smoothY = 0;
    /**
     * Height of the band's transparent edge, following a target that lags smoothY's by 0.35
     * radians.
     */
    private double smoothY2 = 0;

    /**
     * Advances the animation by f steps: espValue moves by the current speed, then the speed moves
     * 0.5*f toward the active limit, then circleStep grows by 0.06*f.
     */
    public void advanceEsp(float f) {
        // Saved before the update so getPrevEspValue returns the value one step back.
        prevEspValue = espValue;
        espValue += (espSpeed * f);
        // The limits are checked before the speed changes, so it overshoots once: with f = 1 a
        // speed of 25.0 becomes 25.5, the next call sees 25.5 > 25, sets flipSpeed and brings it
        // back to 25.0, and it then falls by 0.5 per call until it drops below -25.
        if (espSpeed > 25) flipSpeed = true;
        if (espSpeed < -25) flipSpeed = false;
        espSpeed = flipSpeed ? espSpeed - 0.5f * f
                : espSpeed + 0.5f * f;

        circleStep += 0.06f * f;
    }

    /**
     * One full step, f = 1.
     */
    public void advanceEsp() {
        advanceEsp(1);
    }

    public float getEspValue() {
        return espValue;
    }

    public float getPrevEspValue() {
        return prevEspValue;
    }

    public float getCircleStep() {
        return circleStep;
    }


    /**
     * Maps 0..1 onto 0..1 along half a cosine: 0 gives 0, 0.5 gives 0.5, 1 gives 1, with zero
     * slope at both ends.
     */
    private double easeInOutSine(double x) {
        return -(Math.cos(Math.PI * x) - 1) / 2;
    }

    /**
     * Turns any angle into a 0..1 pulse: the sine is shifted into 0..1 and then eased, so t = 0
     * gives 0.5, t = π/2 gives 1 and t = -π/2 gives 0.
     */
    private double pulseEase(double t) {
        double wave = (Math.sin(t) + 1) / 2;
        return easeInOutSine(wave);
    }


    /**
     * Returns without drawing or clearing when either client field is null, so queued records stay
     * in the lists until a later call gets through or flush empties them.
     */
    public void onWorldRender(WorldRenderEvent e) {
        if (Render3D.mc.field_1687 == null || Render3D.mc.field_1724 == null) return;
        class_4587 stack = e.getStack();
        class_4597.class_4598 vcp = Render3D.mc.method_22940().method_23000();
        class_243 cameraPos = lastCameraPos;

        // Each helper below clears only the lists it drew, and method_22993 on the provider runs
        // once after all three kinds are written.
        drawGradientQuads(stack, vcp, cameraPos);
        drawQuads(stack, vcp, cameraPos);
        drawLines(stack, vcp, cameraPos);

        vcp.method_22993();
    }

    private void drawLines(class_4587 stack, class_4597.class_4598 vcp, class_243 cameraPos) {
        // Skips requesting a buffer when there is nothing to draw.
        if (LINE.isEmpty() && LINE_DEPTH.isEmpty())
            return;

        class_4588 buffer = vcp.method_73477(class_12249.method_76015());


        // Plain lines first, then depth lines, both into the one buffer requested above.
        for (Render3D$Line line : LINE)
            drawLine(stack, buffer, line, cameraPos);

        for (Render3D$Line line : LINE_DEPTH)
            drawLine(stack, buffer, line, cameraPos);

        // Clearing after drawing makes each queued line last a single render.
        LINE.clear();
        LINE_DEPTH.clear();
    }

    /**
     * Writes two vertices per line, each with its own end's color, the shared normal and the
     * line's width, at coordinates made relative to cameraPos.
     */
    private void drawLine(class_4587 stack, class_4588 buffer, Render3D$Line line, class_243 cameraPos) {
        class_4587.class_4665 matrix = stack.method_23760();
        // The normal is computed from world positions, since shifting both ends by the camera
        // leaves the direction unchanged; for start (0,0,0) and end (3,4,0) it is (-0.6,-0.8,0),
        // pointing from end back to start.
        Vector3f normal = normalizedDirection(line.start().method_46409(), line.end().method_46409());

        // Subtracting in double before the cast keeps precision far from the origin: x = 100000.5
        // with the camera at 100000.0 becomes exactly 0.5.
        float x1 = (float) (line.start().field_1352 - cameraPos.field_1352);
        float y1 = (float) (line.start().field_1351 - cameraPos.field_1351);
        float z1 = (float) (line.start().field_1350 - cameraPos.field_1350);
        float x2 = (float) (line.end().field_1352 - cameraPos.field_1352);
        float y2 = (float) (line.end().field_1351 - cameraPos.field_1351);
        float z2 = (float) (line.end().field_1350 - cameraPos.field_1350);

        buffer.method_56824(matrix, x1, y1, z1)
                .method_39415(line.colorStart())
                .method_61959(matrix, normal)
                .method_75298(line.width());
        buffer.method_56824(matrix, x2, y2, z2)
                .method_39415(line.colorEnd())
                .method_61959(matrix, normal)
                .method_75298(line.width());
    }

    /**
     * Same flow as drawLines with the quad buffer: QUAD first, then QUAD_DEPTH, then both cleared.
     */
    private void drawQuads(class_4587 stack, class_4597.class_4598 vcp, class_243 cameraPos) {
        if (QUAD.isEmpty() && QUAD_DEPTH.isEmpty())
            return;

        class_4588 buffer = vcp.method_73477(class_12249.method_76019());

        for (Render3D$Quad quad : QUAD)
            drawQuad(stack, buffer, quad, cameraPos);

        for (Render3D$Quad quad : QUAD_DEPTH)
            drawQuad(stack, buffer, quad, cameraPos);

        QUAD.clear();
        QUAD_DEPTH.clear();
    }

    /**
     * Emits the four corners in record order with one color; the corner order sets the winding,
     * and callers that want a face seen from both sides queue it a second time reversed.
     */
    private void drawQuad(class_4587 stack, class_4588 buffer, Render3D$Quad quad, class_243 cameraPos) {
        class_4587.class_4665 matrix = stack.method_23760();

        float x1 = (float) (quad.p1().field_1352 - cameraPos.field_1352);
        float y1 = (float) (quad.p1().field_1351 - cameraPos.field_1351);
        float z1 = (float) (quad.p1().field_1350 - cameraPos.field_1350);

        float x2 = (float) (quad.p2().field_1352 - cameraPos.field_1352);
        float y2 = (float) (quad.p2().field_1351 - cameraPos.field_1351);
        float z2 = (float) (quad.p2().field_1350 - cameraPos.field_1350);

        float x3 = (float) (quad.p3().field_1352 - cameraPos.field_1352);
        float y3 = (float) (quad.p3().field_1351 - cameraPos.field_1351);
        float z3 = (float) (quad.p3().field_1350 - cameraPos.field_1350);

        float x4 = (float) (quad.p4().field_1352 - cameraPos.field_1352);
        float y4 = (float) (quad.p4().field_1351 - cameraPos.field_1351);
        float z4 = (float) (quad.p4().field_1350 - cameraPos.field_1350);

        buffer.method_56824(matrix, x1, y1, z1).method_39415(quad.color());
        buffer.method_56824(matrix, x2, y2, z2).method_39415(quad.color());
        buffer.method_56824(matrix, x3, y3, z3).method_39415(quad.color());
        buffer.method_56824(matrix, x4, y4, z4).method_39415(quad.color());
    }

    /**
     * Uses the same buffer kind as drawQuads and runs before it in onWorldRender.
     */
    private void drawGradientQuads(class_4587 stack, class_4597.class_4598 vcp, class_243 cameraPos) {
        if (GRADIENT_QUAD.isEmpty() && GRADIENT_QUAD_DEPTH.isEmpty())
            return;

        class_4588 buffer = vcp.method_73477(class_12249.method_76019());

        for (Render3D$GradientQuad quad : GRADIENT_QUAD)
            drawGradientQuad(stack, buffer, quad, cameraPos);

        for (Render3D$GradientQuad quad : GRADIENT_QUAD_DEPTH)
            drawGradientQuad(stack, buffer, quad, cameraPos);

        GRADIENT_QUAD.clear();
        GRADIENT_QUAD_DEPTH.clear();
    }

    /**
     * Like drawQuad, but each corner takes its own color c1..c4, so the color is interpolated
     * across the face.
     */
    private void drawGradientQuad(class_4587 stack, class_4588 buffer, Render3D$GradientQuad quad, class_243 cameraPos) {
        class_4587.class_4665 matrix = stack.method_23760();

        float x1 = (float) (quad.p1().field_1352 - cameraPos.field_1352);
        float y1 = (float) (quad.p1().field_1351 - cameraPos.field_1351);
        float z1 = (float) (quad.p1().field_1350 - cameraPos.field_1350);

        float x2 = (float) (quad.p2().field_1352 - cameraPos.field_1352);
        float y2 = (float) (quad.p2().field_1351 - cameraPos.field_1351);
        float z2 = (float) (quad.p2().field_1350 - cameraPos.field_1350);

        float x3 = (float) (quad.p3().field_1352 - cameraPos.field_1352);
        float y3 = (float) (quad.p3().field_1351 - cameraPos.field_1351);
        float z3 = (float) (quad.p3().field_1350 - cameraPos.field_1350);

        float x4 = (float) (quad.p4().field_1352 - cameraPos.field_1352);
        float y4 = (float) (quad.p4().field_1351 - cameraPos.field_1351);
        float z4 = (float) (quad.p4().field_1350 - cameraPos.field_1350);

        buffer.method_56824(matrix, x1, y1, z1).method_39415(quad.c1());
        buffer.method_56824(matrix, x2, y2, z2).method_39415(quad.c2());
        buffer.method_56824(matrix, x3, y3, z3).method_39415(quad.c3());
        buffer.method_56824(matrix, x4, y4, z4).method_39415(quad.c4());
    }


    /**
     * Queues a band of 64 segments around the entity: for each segment two gradient quads fading
     * from full alpha at smoothY to transparent at smoothY2, a faint wide streak between the two
     * heights and a full-alpha edge line; time drives the swell and the color divisor, and alpha
     * scales every color.
     */
    public void drawEntityRing(class_4587 stack, class_1309 entity, float alpha, float time, int color, int color2) {
        // The local name shadows the field, so the field is read as Render3D.circleStep; the two
        // values handed to interpolateDoubleByTick differ by 0.17.
        double circleStep = MathUtils.interpolateDoubleByTick(Render3D.circleStep - 0.17, Render3D.circleStep);
        class_243 pos = MathUtils.getInterpolatedPos(entity);
        // Chooses the depth lists when field_1724.method_6057(entity) is true, and the plain lists
        // when it is false or field_1724 is null.
        boolean isFov = mc.field_1724 != null && mc.field_1724.method_6057(entity);
        // appear reaches 1 at time 0.5; heightFactor is 1 at time 0, peaks at 1.18 at time 0.25
        // where sin(π/2) = 1, and stays at about 1 from time 0.5 on.
        float appear = Math.min(time * 2.0f, 1.0f);
        float heightFactor = 1.0f + (float) Math.sin(appear * Math.PI) * 0.18f;
        int segments = 64;
        float radius = entity.method_17681() * heightFactor;
        float maxHeight = entity.method_17682();

        // Both targets lie in 0..maxHeight because pulseEase stays in 0..1.
        double raw1 = pulseEase(circleStep) * maxHeight;
        double raw2 = pulseEase(circleStep - 0.35) * maxHeight;
        // Moving 12% and 10% of the gap per call smooths the motion: from smoothY 0 toward raw1
        // 2.0, one call gives 0.24.
        smoothY = lerp(smoothY, raw1, 0.12);
        smoothY2 = lerp(smoothY2, raw2, 0.1);

        // The divisor is 1 at time 0 and 63.5 at time 0.5.
        int baseColor1 = ColorUtil.divideGreenBlue(color, 1.0f + time * 125);
        int baseColor2 = ColorUtil.divideGreenBlue(color2, 1.0f + time * 125);

        for (int i = 0; i < segments; i++) {
            float t1 = i / (float) segments;
            // Wraps to 0 at i = 63 so the last segment closes on the first point.
            float t2 = ((i + 1) % segments) / (float) segments;
            // 0.5 - 0.5cos(2πt) is 0 at t = 0, 1 at t = 0.5 and back to 0 at t = 1, so the color
            // runs baseColor1 to baseColor2 and back around the ring with no seam where t2 wraps;
            // at i = 16, t = 0.25 gives 0.5.
            float smooth1 = (float) (0.5 - 0.5 * Math.cos(t1 * Math.PI * 2.0));
            float smooth2 = (float) (0.5 - 0.5 * Math.cos(t2 * Math.PI * 2.0));
            int colorLerp1 = ColorUtil.lerpColor(baseColor1, baseColor2, smooth1);
            int colorLerp2 = ColorUtil.lerpColor(baseColor1, baseColor2, smooth2);
            int alpha1 = ColorUtil.multiplyAlpha(colorLerp1, 0.8f * alpha);
            int alpha2 = ColorUtil.multiplyAlpha(colorLerp2, 0.8f * alpha);
            // Zero-alpha copies give the transparent edge of the band.
            int alpha1f = ColorUtil.multiplyAlpha(colorLerp1, 0.0f);
            int alpha2f = ColorUtil.multiplyAlpha(colorLerp2, 0.0f);
            // Only x and z of the circle points are used; the height comes from the smoothed
            // values.
            class_243 circle1 = MathUtils.getCirclePoint(i, segments, radius);
            class_243 circle2 = MathUtils.getCirclePoint((i + 1) % segments, segments, radius);
            class_243 p1 = pos.method_1031(circle1.field_1352, smoothY, circle1.field_1350);
            class_243 p1b = pos.method_1031(circle1.field_1352, smoothY2, circle1.field_1350);
            class_243 p2 = pos.method_1031(circle2.field_1352, smoothY, circle2.field_1350);
            class_243 p2b = pos.method_1031(circle2.field_1352, smoothY2, circle2.field_1350);

            // The second call repeats the band with reversed corners and matching colors, so it is
            // emitted in both windings.
            addGradientQuad(p1, p2, p2b, p1b, alpha1, alpha2, alpha2f, alpha1f, isFov);
            addGradientQuad(p1b, p2b, p2, p1, alpha1f, alpha2f, alpha2, alpha1, isFov);

            // Wide faint streak from the bright edge toward the transparent one, at 15% of alpha
            // fading to zero.
            int lineColor = ColorUtil.multiplyAlpha(colorLerp1, 0.15f * alpha);
            int fadeColor = ColorUtil.multiplyAlpha(colorLerp1, 0.0f);
            addGradientLine(p1, p1b, lineColor, fadeColor, 6.0f, isFov);

            int baseAlphaColor1 = ColorUtil.multiplyAlpha(colorLerp1, 1.0f * alpha);
            int baseAlphaColor2 = ColorUtil.multiplyAlpha(colorLerp2, 1.0f * alpha);
            // Full-alpha edge along smoothY, blending between the two segment colors.
            addGradientLine(p1, p2, baseAlphaColor1, baseAlphaColor2, 2.0f, isFov);
        }
    }


    /**
     * Queues a one-block-tall box body for each grid cell around center whose corners fall on both
     * sides of radius, tracing a stepped circle at center's height; nothing is queued when
     * field_1724 is null.
     */
    public void drawBlockDisc(class_243 center, float radius, int color) {
        if (mc.field_1724 == null) return;
        double baseY = center.field_1351;
        int fillColor = ColorUtil.multiplyAlpha(color, 0.25f);
        // One cell beyond the radius is scanned: radius 2.3 gives r = 4, a 9 by 9 grid.
        int r = (int) Math.ceil(radius) + 1;

        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                // only cells crossed by the circle's edge are drawn
                boolean inside = false;
                boolean outside = false;
                // ox and oz take only -0.5 and 0.5, giving the four corners of the cell.
                for (double ox = -0.5; ox <= 0.5; ox += 1.0) {
                    for (double oz = -0.5; oz <= 0.5; oz += 1.0) {
                        // With radius 2, cell (2,0) has corners at about 1.58 and 2.55, so it is
                        // drawn; cell (0,0) has every corner at about 0.71 and is skipped.
                        double dist = Math.sqrt((dx + ox) * (dx + ox) + (dz + oz) * (dz + oz));
                        if (dist <= radius) inside = true;
                        else outside = true;
                    }
                }
                if (!inside || !outside) continue;

                double x = center.field_1352 + dx;
                double z = center.field_1350 + dz;
                // Cells are centered on center plus the offset, not snapped to the block grid.
                class_238 box = new class_238(x - 0.5, baseY, z - 0.5, x + 0.5, baseY + 1.0, z + 0.5);
                // The edge color is color itself and the fill is color at 25% alpha.
                drawBoxBody(box, color, fillColor, 2f);
            }
        }
    }

    /**
     * Queues six faces in one winding, the twelve edges and both diagonals of every face, all on
     * the plain lists: 6 quads and 24 lines.
     */
    public void drawBoxBody(class_238 box, int edgeColor, int fillColor, float lineWidth) {
        double minX = box.field_1323;
        double minY = box.field_1322;
        double minZ = box.field_1321;
        double maxX = box.field_1320;
        double maxY = box.field_1325;
        double maxZ = box.field_1324;

        // Faces in order: bottom, the minZ side, the maxX side, the maxZ side, the minX side, top.
        addQuad(new class_243(minX, minY, minZ), new class_243(maxX, minY, minZ), new class_243(maxX, minY, maxZ), new class_243(minX, minY, maxZ), fillColor, false);
        addQuad(new class_243(minX, minY, minZ), new class_243(minX, maxY, minZ), new class_243(maxX, maxY, minZ), new class_243(maxX, minY, minZ), fillColor, false);
        addQuad(new class_243(maxX, minY, minZ), new class_243(maxX, maxY, minZ), new class_243(maxX, maxY, maxZ), new class_243(maxX, minY, maxZ), fillColor, false);
        addQuad(new class_243(minX, minY, maxZ), new class_243(maxX, minY, maxZ), new class_243(maxX, maxY, maxZ), new class_243(minX, maxY, maxZ), fillColor, false);
        addQuad(new class_243(minX, minY, minZ), new class_243(minX, minY, maxZ), new class_243(minX, maxY, maxZ), new class_243(minX, maxY, minZ), fillColor, false);
        addQuad(new class_243(minX, maxY, minZ), new class_243(minX, maxY, maxZ), new class_243(maxX, maxY, maxZ), new class_243(maxX, maxY, minZ), fillColor, false);

        // Bottom edges, then the four verticals, then the top edges.
        addLine(new class_243(minX, minY, minZ), new class_243(maxX, minY, minZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, minY, minZ), new class_243(maxX, minY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, minY, maxZ), new class_243(minX, minY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(minX, minY, maxZ), new class_243(minX, minY, minZ), edgeColor, lineWidth, false);

        addLine(new class_243(minX, minY, maxZ), new class_243(minX, maxY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(minX, minY, minZ), new class_243(minX, maxY, minZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, minY, maxZ), new class_243(maxX, maxY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, minY, minZ), new class_243(maxX, maxY, minZ), edgeColor, lineWidth, false);

        addLine(new class_243(minX, maxY, minZ), new class_243(maxX, maxY, minZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, maxY, minZ), new class_243(maxX, maxY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, maxY, maxZ), new class_243(minX, maxY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(minX, maxY, maxZ), new class_243(minX, maxY, minZ), edgeColor, lineWidth, false);

        // face diagonals
        int subColor = ColorUtil.multiplyAlpha(edgeColor, 0.6f);
        // Diagonals use 60% of the edge alpha and 80% of the width, so width 2 gives 1.6.
        float subWidth = lineWidth * 0.8f;

        addLine(new class_243(minX, minY, minZ), new class_243(maxX, minY, maxZ), subColor, subWidth, false);
        addLine(new class_243(maxX, minY, minZ), new class_243(minX, minY, maxZ), subColor, subWidth, false);

        addLine(new class_243(minX, maxY, minZ), new class_243(maxX, maxY, maxZ), subColor, subWidth, false);
        addLine(new class_243(maxX, maxY, minZ), new class_243(minX, maxY, maxZ), subColor, subWidth, false);

        addLine(new class_243(minX, minY, minZ), new class_243(maxX, maxY, minZ), subColor, subWidth, false);
        addLine(new class_243(maxX, minY, minZ), new class_243(minX, maxY, minZ), subColor, subWidth, false);

        addLine(new class_243(minX, minY, maxZ), new class_243(maxX, maxY, maxZ), subColor, subWidth, false);
        addLine(new class_243(maxX, minY, maxZ), new class_243(minX, maxY, maxZ), subColor, subWidth, false);

        addLine(new class_243(minX, minY, minZ), new class_243(minX, maxY, maxZ), subColor, subWidth, false);
        addLine(new class_243(minX, minY, maxZ), new class_243(minX, maxY, minZ), subColor, subWidth, false);
        addLine(new class_243(maxX, minY, minZ), new class_243(maxX, maxY, maxZ), subColor, subWidth, false);
        addLine(new class_243(maxX, minY, maxZ), new class_243(maxX, maxY, minZ), subColor, subWidth, false);
    }

    // like drawBoxBody, but every face is also added with the opposite winding
    public void drawBoxFrame(class_238 box, int edgeColor, int fillColor, float lineWidth) {
        // Edges and diagonals match drawBoxBody; only the fill differs, with 12 quads in total.
        double minX = box.field_1323;
        double minY = box.field_1322;
        double minZ = box.field_1321;
        double maxX = box.field_1320;
        double maxY = box.field_1325;
        double maxZ = box.field_1324;

        addQuad(new class_243(minX, minY, minZ), new class_243(maxX, minY, minZ), new class_243(maxX, minY, maxZ), new class_243(minX, minY, maxZ), fillColor, false);
        addQuad(new class_243(minX, minY, minZ), new class_243(minX, maxY, minZ), new class_243(maxX, maxY, minZ), new class_243(maxX, minY, minZ), fillColor, false);
        addQuad(new class_243(maxX, minY, minZ), new class_243(maxX, maxY, minZ), new class_243(maxX, maxY, maxZ), new class_243(maxX, minY, maxZ), fillColor, false);
        addQuad(new class_243(minX, minY, maxZ), new class_243(maxX, minY, maxZ), new class_243(maxX, maxY, maxZ), new class_243(minX, maxY, maxZ), fillColor, false);
        addQuad(new class_243(minX, minY, minZ), new class_243(minX, minY, maxZ), new class_243(minX, maxY, maxZ), new class_243(minX, maxY, minZ), fillColor, false);
        addQuad(new class_243(minX, maxY, minZ), new class_243(minX, maxY, maxZ), new class_243(maxX, maxY, maxZ), new class_243(maxX, maxY, minZ), fillColor, false);

        // Second set: the same six faces with each corner order reversed.
        addQuad(new class_243(minX, minY, maxZ), new class_243(maxX, minY, maxZ), new class_243(maxX, minY, minZ), new class_243(minX, minY, minZ), fillColor, false);
        addQuad(new class_243(maxX, minY, minZ), new class_243(maxX, maxY, minZ), new class_243(minX, maxY, minZ), new class_243(minX, minY, minZ), fillColor, false);
        addQuad(new class_243(maxX, minY, maxZ), new class_243(maxX, maxY, maxZ), new class_243(maxX, maxY, minZ), new class_243(maxX, minY, minZ), fillColor, false);
        addQuad(new class_243(minX, maxY, maxZ), new class_243(maxX, maxY, maxZ), new class_243(maxX, minY, maxZ), new class_243(minX, minY, maxZ), fillColor, false);
        addQuad(new class_243(minX, maxY, minZ), new class_243(minX, maxY, maxZ), new class_243(minX, minY, maxZ), new class_243(minX, minY, minZ), fillColor, false);
        addQuad(new class_243(maxX, maxY, minZ), new class_243(maxX, maxY, maxZ), new class_243(minX, maxY, maxZ), new class_243(minX, maxY, minZ), fillColor, false);

        addLine(new class_243(minX, minY, minZ), new class_243(maxX, minY, minZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, minY, minZ), new class_243(maxX, minY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, minY, maxZ), new class_243(minX, minY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(minX, minY, maxZ), new class_243(minX, minY, minZ), edgeColor, lineWidth, false);

        addLine(new class_243(minX, minY, maxZ), new class_243(minX, maxY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(minX, minY, minZ), new class_243(minX, maxY, minZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, minY, maxZ), new class_243(maxX, maxY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, minY, minZ), new class_243(maxX, maxY, minZ), edgeColor, lineWidth, false);

        addLine(new class_243(minX, maxY, minZ), new class_243(maxX, maxY, minZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, maxY, minZ), new class_243(maxX, maxY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(maxX, maxY, maxZ), new class_243(minX, maxY, maxZ), edgeColor, lineWidth, false);
        addLine(new class_243(minX, maxY, maxZ), new class_243(minX, maxY, minZ), edgeColor, lineWidth, false);

        int subColor = ColorUtil.multiplyAlpha(edgeColor, 0.6f);
        float subWidth = lineWidth * 0.8f;

        addLine(new class_243(minX, minY, minZ), new class_243(maxX, minY, maxZ), subColor, subWidth, false);
        addLine(new class_243(maxX, minY, minZ), new class_243(minX, minY, maxZ), subColor, subWidth, false);

        addLine(new class_243(minX, maxY, minZ), new class_243(maxX, maxY, maxZ), subColor, subWidth, false);
        addLine(new class_243(maxX, maxY, minZ), new class_243(minX, maxY, maxZ), subColor, subWidth, false);

        addLine(new class_243(minX, minY, minZ), new class_243(maxX, maxY, minZ), subColor, subWidth, false);
        addLine(new class_243(maxX, minY, minZ), new class_243(minX, maxY, minZ), subColor, subWidth, false);

        addLine(new class_243(minX, minY, maxZ), new class_243(maxX, maxY, maxZ), subColor, subWidth, false);
        addLine(new class_243(maxX, minY, maxZ), new class_243(minX, maxY, maxZ), subColor, subWidth, false);

        addLine(new class_243(minX, minY, minZ), new class_243(minX, maxY, maxZ), subColor, subWidth, false);
        addLine(new class_243(minX, minY, maxZ), new class_243(minX, maxY, minZ), subColor, subWidth, false);

        addLine(new class_243(maxX, minY, minZ), new class_243(maxX, maxY, maxZ), subColor, subWidth, false);
        addLine(new class_243(maxX, minY, maxZ), new class_243(maxX, maxY, minZ), subColor, subWidth, false);
    }

    /**
     * Queues a 3D marker near pos picked from the player's view: a box frame when the pitch is
     * steeper than 60 degrees either way or when the yaw sits in a sector centered on 0, 90, -90
     * or 180, and a drawStepPattern staircase for the four sectors in between; offset shifts every
     * corner and nothing is queued when field_1724 is null.
     */
    public void drawDirectionArrow(class_2338 pos, class_243 offset, int lineColor, int fillColor) {
        if (mc.field_1724 == null)
            return;

        // The yaw from class_3532.method_15393 is tested against 22.5, 67.5, 112.5 and 157.5 and
        // their negatives, giving 45-degree sectors: 30 falls in (22.5, 67.5] and draws the step
        // pattern with multiplier 1 and rotateCCW true, while -170 or exactly 157.5 falls to the
        // final else.
        float yaw = class_3532.method_15393(mc.field_1724.method_36454());
        // Pitch overrides yaw: past 60 degrees the frame is centered 3 blocks from
        // pos.method_10084() along the player's method_58149.
        if (Math.abs(mc.field_1724.method_36455()) > 60f) {
            class_2338 center = pos.method_10084().method_10079(mc.field_1724.method_58149(), 3);
            class_243 min = class_243.method_24954(center.method_10089(3).method_10077(3).method_10074()).method_1019(offset);
            class_243 max = class_243.method_24954(center.method_10088(2).method_10076(2).method_10084()).method_1019(offset);

            drawBoxFrame(new class_238(min, max), lineColor, fillColor, 3f);
        } else if (!(yaw <= -157.5f) && !(yaw >= 157.5f)) {
            if (yaw <= -112.5f) {

                drawStepPattern(pos.method_10089(5).method_10072().method_10074(), offset, lineColor, fillColor, -1, true);
            } else if (yaw <= -67.5f) {
                class_2338 base = pos.method_10089(2).method_10084();

                class_243 min = class_243.method_24954(base.method_10087(2).method_10077(3)).method_1019(offset);
                class_243 max = class_243.method_24954(base.method_10086(3).method_10076(2).method_10089(2)).method_1019(offset);

                drawBoxFrame(new class_238(min, max), lineColor, fillColor, 3f);
            } else if (yaw <= -22.5f) {

                drawStepPattern(pos.method_10089(5).method_10074(), offset, lineColor, fillColor, 1, false);
            } else if (yaw >= -22.5 && yaw <= 22.5) {
                class_2338 base = pos.method_10077(2).method_10084();

                class_243 min = class_243.method_24954(base.method_10087(2).method_10089(3)).method_1019(offset);
                class_243 max = class_243.method_24954(base.method_10086(3).method_10088(2).method_10077(2)).method_1019(offset);

                drawBoxFrame(new class_238(min, max), lineColor, fillColor, 3f);
            } else if (yaw <= 67.5f) {

                drawStepPattern(pos.method_10088(4).method_10074(), offset, lineColor, fillColor, 1, true);
            } else if (yaw <= 112.5f) {
                class_2338 base = pos.method_10088(3).method_10084();

                class_243 min = class_243.method_24954(base.method_10087(2).method_10077(3)).method_1019(offset);
                class_243 max = class_243.method_24954(base.method_10086(3).method_10076(2).method_10089(2)).method_1019(offset);

                drawBoxFrame(new class_238(min, max), lineColor, fillColor, 3f);
            } else if (yaw <= 157.5f) {

                drawStepPattern(pos.method_10088(4).method_10072().method_10074(), offset, lineColor, fillColor, -1, false);
            }
        } else {
            class_2338 base = pos.method_10076(3).method_10084();

            class_243 min = class_243.method_24954(base.method_10087(2).method_10089(3)).method_1019(offset);
            class_243 max = class_243.method_24954(base.method_10086(3).method_10088(2).method_10077(2)).method_1019(offset);

            drawBoxFrame(new class_238(min, max), lineColor, fillColor, 3f);
        }

    }


    /**
     * Traces a closed staircase outline and extrudes it 5 blocks up as walls seen from both sides
     * with X braces, then caps the floor and ceiling with rectangles; with x1Width = 1 and
     * stepDirMultiplier = 1 the footprint, as (x, z) from corner, runs (0,0), (1,0), (1,1), (2,1)
     * up to (5,4), (5,5), (3,5), (3,4) down to (0,2) and back to (0,0).
     */
    private void drawStepPattern(
            class_2338 corner,
            class_243 offset,
            int lineColor,
            int fillColor,
            int stepDirMultiplier,
            boolean rotateCCW
    ) {
        class_243 base0 = class_243.method_24954(corner).method_1019(offset);
        int sideLineColor = ColorUtil.multiplyAlpha(lineColor, 0.6f);

        List<class_243> pivot = new ArrayList<>();

        // x steps take the sign of stepDirMultiplier when rotateCCW is set and the opposite sign
        // otherwise, while z steps always use stepDirMultiplier, so the four call sites mirror one
        // shape.
        float x1Width = rotateCCW ? stepDirMultiplier : -stepDirMultiplier;

        class_243 p = base0;
        pivot.add(p);

        p = p.method_1031(x1Width, 0, 0);
        pivot.add(p);

        // Four stair steps out along the lower edge.
        for (int i = 0; i < 4; i++) {
            p = p.method_1031(0, 0, stepDirMultiplier);
            pivot.add(p);
            p = p.method_1031(x1Width, 0, 0);
            pivot.add(p);
        }

        // Crosses the far end of the band, two cells back in x.
        p = p.method_1031(0, 0, stepDirMultiplier);
        pivot.add(p);
        p = p.method_1031((-2 * x1Width), 0, 0);
        pivot.add(p);

        // Three steps back along the upper edge, ending at (0,2) in the example.
        for (int i = 0; i < 3; i++) {
            p = p.method_1031(0, 0, stepDirMultiplier * -1);
            pivot.add(p);
            p = p.method_1031(-x1Width, 0, 0);
            pivot.add(p);
        }

        // Closes the loop: the last pivot equals base0, giving 19 pivots and 18 segments.
        p = p.method_1031(0, 0, stepDirMultiplier * -2);
        pivot.add(p);

        for (int i = 0; i < pivot.size() - 1; i++) {
            class_243 a = pivot.get(i);
            class_243 b = pivot.get(i + 1);

            // Bottom and top (y + 5) edges of each segment.
            addLine(a, b, lineColor, 2f, false);
            addLine(a.method_1031(0, 5, 0), b.method_1031(0, 5, 0), lineColor, 2f, false);
        }

        // A vertical at every pivot; base0 gets two because it is both first and last.
        for (class_243 v : pivot)
            addLine(v, v.method_1031(0, 5, 0), lineColor, 2f, false);

        for (int i = 0; i < pivot.size() - 1; i++) {
            class_243 a = pivot.get(i);
            class_243 b = pivot.get(i + 1);
            class_243 a2 = a.method_1031(0, 5, 0);
            class_243 b2 = b.method_1031(0, 5, 0);

            // Each wall is queued in both windings and braced with its two diagonals at 60% of
            // lineColor's alpha.
            addQuad(a, b, b2, a2, fillColor, false);
            addQuad(a2, b2, b, a, fillColor, false);

            addLine(a, b2, sideLineColor, 1.6f, false);
            addLine(b, a2, sideLineColor, 1.6f, false);
        }

        // Floor caps: a 1 by 2 rectangle at base0, three more each shifted one step diagonally,
        // then a 1 by 1 at the tip; in the example (0,0)-(1,2), (1,1)-(2,3), (2,2)-(3,4),
        // (3,3)-(4,5) and (4,4)-(5,5), which fill the outline.
        p = base0;
        addQuad(p, p.method_1031(x1Width, 0, 0), p.method_1031(x1Width, 0, stepDirMultiplier * 2), p.method_1031(0, 0, stepDirMultiplier * 2), fillColor, false);
        addQuad(p.method_1031(0, 0, stepDirMultiplier * 2), p.method_1031(x1Width, 0, stepDirMultiplier * 2), p.method_1031(x1Width, 0, 0), p, fillColor, false);

        addLine(p, p.method_1031(x1Width, 0, stepDirMultiplier * 2), sideLineColor, 1.6f, false);
        addLine(p.method_1031(x1Width, 0, 0), p.method_1031(0, 0, stepDirMultiplier * 2), sideLineColor, 1.6f, false);

        for (int i = 0; i < 3; i++) {
            p = p.method_1031(x1Width, 0, stepDirMultiplier);

            addQuad(p, p.method_1031(x1Width, 0, 0), p.method_1031(x1Width, 0, stepDirMultiplier * 2), p.method_1031(0, 0, stepDirMultiplier * 2), fillColor, false);
            addQuad(p.method_1031(0, 0, stepDirMultiplier * 2), p.method_1031(x1Width, 0, stepDirMultiplier * 2), p.method_1031(x1Width, 0, 0), p, fillColor, false);

            addLine(p, p.method_1031(x1Width, 0, stepDirMultiplier * 2), sideLineColor, 1.6f, false);
            addLine(p.method_1031(x1Width, 0, 0), p.method_1031(0, 0, stepDirMultiplier * 2), sideLineColor, 1.6f, false);
        }

        p = p.method_1031(x1Width, 0, stepDirMultiplier);
        addQuad(p, p.method_1031(x1Width, 0, 0), p.method_1031(x1Width, 0, stepDirMultiplier), p.method_1031(0, 0, stepDirMultiplier), fillColor, false);
        addQuad(p.method_1031(0, 0, stepDirMultiplier), p.method_1031(x1Width, 0, stepDirMultiplier), p.method_1031(x1Width, 0, 0), p, fillColor, false);

        addLine(p, p.method_1031(x1Width, 0, stepDirMultiplier), sideLineColor, 1.6f, false);
        addLine(p.method_1031(x1Width, 0, 0), p.method_1031(0, 0, stepDirMultiplier), sideLineColor, 1.6f, false);

        // Ceiling caps at y + 5 repeat the floor rectangles with the corner order starting the
        // other way, each again queued in both windings and braced.
        p = base0.method_1031(0, 5, 0);
        addQuad(p, p.method_1031(0, 0, stepDirMultiplier * 2), p.method_1031(x1Width, 0, stepDirMultiplier * 2), p.method_1031(x1Width, 0, 0), fillColor, false);
        addQuad(p.method_1031(x1Width, 0, 0), p.method_1031(x1Width, 0, stepDirMultiplier * 2), p.method_1031(0, 0, stepDirMultiplier * 2), p, fillColor, false);

        addLine(p, p.method_1031(x1Width, 0, stepDirMultiplier * 2), sideLineColor, 1.6f, false);
        addLine(p.method_1031(x1Width, 0, 0), p.method_1031(0, 0, stepDirMultiplier * 2), sideLineColor, 1.6f, false);

        for (int i = 0; i < 3; i++) {
            p = p.method_1031(x1Width, 0, stepDirMultiplier);
            addQuad(p, p.method_1031(0, 0, stepDirMultiplier * 2), p.method_1031(x1Width, 0, stepDirMultiplier * 2), p.method_1031(x1Width, 0, 0), fillColor, false);
            addQuad(p.method_1031(x1Width, 0, 0), p.method_1031(x1Width, 0, stepDirMultiplier * 2), p.method_1031(0, 0, stepDirMultiplier * 2), p, fillColor, false);

            addLine(p, p.method_1031(x1Width, 0, stepDirMultiplier * 2), sideLineColor, 1.6f, false);
            addLine(p.method_1031(x1Width, 0, 0), p.method_1031(0, 0, stepDirMultiplier * 2), sideLineColor, 1.6f, false);
        }

        p = p.method_1031(x1Width, 0, stepDirMultiplier);
        addQuad(p, p.method_1031(0, 0, stepDirMultiplier), p.method_1031(x1Width, 0, stepDirMultiplier), p.method_1031(x1Width, 0, 0), fillColor, false);
        addQuad(p.method_1031(x1Width, 0, 0), p.method_1031(x1Width, 0, stepDirMultiplier), p.method_1031(0, 0, stepDirMultiplier), p, fillColor, false);

        addLine(p, p.method_1031(x1Width, 0, stepDirMultiplier), sideLineColor, 1.6f, false);
        addLine(p.method_1031(x1Width, 0, 0), p.method_1031(0, 0, stepDirMultiplier), sideLineColor, 1.6f, false);
    }


    /**
     * Linear blend: t = 0 gives a, t = 1 gives b, t = 0.1 moves a tenth of the way.
     */
    private double lerp(double a, double b, double t) {
        return a + (b - a) * t;
    }


    /**
     * Corners are queued in the order given, which sets the winding; each color belongs to the
     * corner of the same index.
     */
    public void addGradientQuad(class_243 corner1, class_243 corner2, class_243 corner3, class_243 corner4, int colorC1, int colorC2, int colorC3, int colorC4, boolean depth) {
        Render3D$GradientQuad quad = new Render3D$GradientQuad(corner1, corner2, corner3, corner4, colorC1, colorC2, colorC3, colorC4);
        (depth ? GRADIENT_QUAD_DEPTH : GRADIENT_QUAD).add(quad);
    }

    /**
     * Queues a line whose color blends from colorStart to colorEnd, with no pose entry.
     */
    public void addGradientLine(class_243 start, class_243 end, int colorStart, int colorEnd, float width, boolean depth) {
        Render3D$Line line = new Render3D$Line(null, start, end, colorStart, colorEnd, width);
        (depth ? LINE_DEPTH : LINE).add(line);
    }

    /**
     * Returns the unit vector pointing from to toward from; for points closer than 0.0001 it
     * returns straight up, (0,1,0), instead of dividing by a near-zero length.
     */
    public Vector3f normalizedDirection(Vector3f from, Vector3f to) {
        Vector3f direction = new Vector3f(from).sub(to);
        float distance = class_3532.method_15355(direction.lengthSquared());
        return distance < 0.0001f ? new Vector3f(0, 1, 0) : direction.div(distance);
    }

    /**
     * Outline plus 30% fill on the plain lists, through the box cache.
     */
    public void drawShape(class_2338 pos, class_265 shape, int color, float width) {
        drawShapeBoxes(pos, shape, color, width, true, false);
    }

    // the first call for a shape only caches its boxes
    public void drawShapeBoxes(
            class_2338 pos, class_265 shape, int lineColor, float width, boolean fill, boolean depth
    ) {
        // Drawing starts only from the second call for a given shape, when the cached boxes are
        // offset by pos and drawn with the outline always on.
        if (SHAPE_BOXES.containsKey(shape))
            SHAPE_BOXES.get(shape).forEach(box -> drawBoxCustom(box.method_996(pos), lineColor, width, true, fill, depth));
        else
            SHAPE_BOXES.put(shape, shape.method_1090());
    }

    // the first call for a shape only caches its boxes and edges
    public void drawShapeOutline(
            class_2338 pos, class_265 shape, int color, float width, boolean fillBox, boolean depth
    ) {
        // Cached boxes and edges are relative to the shape, so pos as a point is added at draw
        // time.
        class_243 vec3d = class_243.method_24954(pos);

        if (SHAPE_OUTLINES.containsKey(shape)) {
            class_3545<List<class_238>, List<Render3D$Line>> pair = SHAPE_OUTLINES.get(shape);
            // With fillBox the boxes get fill only, no outline; the edges below are queued either
            // way.
            if (fillBox)
                pair.method_15442().forEach(it -> drawBoxCustom(it.method_997(vec3d), color, width, false, true, depth));

            pair.method_15441().forEach(it -> addLine(it.start().method_1019(vec3d), it.end().method_1019(vec3d), color, width, depth));
        } else {
            // First call: collect the shape's edges; color and width stay zero because only the
            // endpoints are read later.
            List<Render3D$Line> outline = new ArrayList<>();

            shape.method_1104((x1, y1, z1, x2, y2, z2) -> {
                Render3D$Line line = new Render3D$Line(null, new class_243(x1, y1, z1), new class_243(x2, y2, z2), 0, 0, 0);
                outline.add(line);
            });

            SHAPE_OUTLINES.put(shape, new class_3545<>(shape.method_1090(), outline));
        }
    }

    /**
     * Outline and 30% fill on the plain lists.
     */
    public void drawFilledBox(class_238 box, int color, float lineWidth) {
        drawBoxCustom(box, color, lineWidth, true, true, false);
    }

    public void drawBoxCustom(
            class_238 box, int color, float lineWidth, boolean outline, boolean fill, boolean depth
    ) {
        // No pose entry is attached.
        drawBoxInternal(null, box, color, lineWidth, outline, fill, depth);
    }

    /**
     * Fill and outline are independent: the fill uses color at 30% alpha and the outline the full
     * color, and with both flags false nothing is queued.
     */
    public void drawBoxInternal(
            class_4587.class_4665 entry, class_238 box, int color, float lineWidth, boolean drawOutline, boolean drawFill, boolean depth
    ) {
        double x1 = box.field_1323;
        double y1 = box.field_1322;
        double z1 = box.field_1321;
        double x2 = box.field_1320;
        double y2 = box.field_1325;
        double z2 = box.field_1324;

        if (drawFill) {
            int fillColor = ColorUtil.multiplyAlpha(color, 0.3f);
            addQuadEntry(entry, new class_243(x1, y1, z1), new class_243(x2, y1, z1), new class_243(x2, y1, z2), new class_243(x1, y1, z2), fillColor, depth);
            addQuadEntry(entry, new class_243(x1, y1, z1), new class_243(x1, y2, z1), new class_243(x2, y2, z1), new class_243(x2, y1, z1), fillColor, depth);
            addQuadEntry(entry, new class_243(x2, y1, z1), new class_243(x2, y2, z1), new class_243(x2, y2, z2), new class_243(x2, y1, z2), fillColor, depth);
            addQuadEntry(entry, new class_243(x1, y1, z2), new class_243(x2, y1, z2), new class_243(x2, y2, z2), new class_243(x1, y2, z2), fillColor, depth);
            addQuadEntry(entry, new class_243(x1, y1, z1), new class_243(x1, y1, z2), new class_243(x1, y2, z2), new class_243(x1, y2, z1), fillColor, depth);
            addQuadEntry(entry, new class_243(x1, y2, z1), new class_243(x1, y2, z2), new class_243(x2, y2, z2), new class_243(x2, y2, z1), fillColor, depth);
        }

        // Fill-only requests stop here.
        if (!drawOutline)
            return;

        // Four bottom edges, four verticals, four top edges.
        addLineSegment(entry, x1, y1, z1, x2, y1, z1, color, lineWidth, depth);
        addLineSegment(entry, x2, y1, z1, x2, y1, z2, color, lineWidth, depth);
        addLineSegment(entry, x2, y1, z2, x1, y1, z2, color, lineWidth, depth);
        addLineSegment(entry, x1, y1, z2, x1, y1, z1, color, lineWidth, depth);
        addLineSegment(entry, x1, y1, z2, x1, y2, z2, color, lineWidth, depth);
        addLineSegment(entry, x1, y1, z1, x1, y2, z1, color, lineWidth, depth);
        addLineSegment(entry, x2, y1, z2, x2, y2, z2, color, lineWidth, depth);
        addLineSegment(entry, x2, y1, z1, x2, y2, z1, color, lineWidth, depth);
        addLineSegment(entry, x1, y2, z1, x2, y2, z1, color, lineWidth, depth);
        addLineSegment(entry, x2, y2, z1, x2, y2, z2, color, lineWidth, depth);
        addLineSegment(entry, x2, y2, z2, x1, y2, z2, color, lineWidth, depth);
        addLineSegment(entry, x1, y2, z2, x1, y2, z1, color, lineWidth, depth);
    }

    /**
     * Single-color line between two coordinate triples.
     */
    public void addLineSegment(
            class_4587.class_4665 entry, double x1, double y1, double z1, double x2, double y2, double z2, int color, float lineWidth, boolean depth
    ) {
        addLineEntry(entry, new class_243(x1, y1, z1), new class_243(x2, y2, z2), color, color, lineWidth, depth);
    }

    /**
     * Single-color line with no pose entry.
     */
    public void addLine(class_243 start, class_243 end, int color, float width, boolean depth) {
        addLineEntry(null, start, end, color, color, width, depth);
    }

    public void addLineEntry(
            class_4587.class_4665 entry, class_243 start, class_243 end, int colorStart, int colorEnd, float width, boolean depth
    ) {
        // depth picks LINE_DEPTH, otherwise LINE; the entry is stored as given, null included.
        Render3D$Line line = new Render3D$Line(entry, start, end, colorStart, colorEnd, width);
        (depth ? LINE_DEPTH : LINE).add(line);
    }

    public void addQuad(class_243 a, class_243 b, class_243 c, class_243 d, int color, boolean depth) {
        addQuadEntry(null, a, b, c, d, color, depth);
    }

    public void addQuadEntry(
            class_4587.class_4665 entry, class_243 a, class_243 b, class_243 c, class_243 d, int color, boolean depth
    ) {
        // depth picks QUAD_DEPTH, otherwise QUAD; the entry is stored as given, null included.
        Render3D$Quad quad = new Render3D$Quad(entry, a, b, c, d, color);
        (depth ? QUAD_DEPTH : QUAD).add(quad);
    }

    /**
     * Zeroes both ring heights, so the next ring eases up from offset 0 at the entity position.
     */
    public void resetSmooth() {
        smoothY = 0;
        smoothY2 = 0;
    }


    public void setLastWorldSpaceEntry(class_4587.class_4665 entry) {
        lastWorldSpaceEntry = entry;
    }

    public void setLastTickDelta(float tickDelta) {
        lastTickDelta = tickDelta;
    }

    /**
     * Read by onWorldRender as the offset for every queued point, so set it before that call each
     * frame.
     */
    public void setLastCameraPos(class_243 cameraPos) {
        lastCameraPos = cameraPos;
    }

    public void setLastCameraRotation(Quaternionf rotation) {
        lastCameraRotation = rotation;
    }

    // Line width used by the drawing calls that take none; the per-line width of queued lines is kept.
    private float defaultLineWidth = 1.0f;

    public void setLineWidth(float width) {
        // Widths below 0.1 are raised to 0.1: 0 or a negative value becomes 0.1.
        defaultLineWidth = Math.max(0.1f, width);
    }

    public float getLineWidth() {
        return defaultLineWidth;
    }

    /**
     * Drops everything queued for the next world render.
     */
    public void flush() {
        LINE.clear();
        LINE_DEPTH.clear();
        QUAD.clear();
        QUAD_DEPTH.clear();
        GRADIENT_QUAD.clear();
        GRADIENT_QUAD_DEPTH.clear();
    }

    /**
     * Starts a frame of queued 3D drawing at full tick progress.
     */
    public void prepare() {
        prepare(1.0f);
    }

    /**
     * Starts a frame of queued 3D drawing: stores the tick progress and empties the queues.
     */
    public void prepare(float tickDelta) {
        // The tick progress is stored before the queues are emptied.
        lastTickDelta = tickDelta;
        flush();
    }

    /**
     * Moves the depth-tested queues into the always-visible ones.
     */
    public void resetDepth() {
        // Depth records are appended after the plain ones already queued, keeping their order, and
        // the depth lists end empty.
        LINE.addAll(LINE_DEPTH);
        LINE_DEPTH.clear();
        QUAD.addAll(QUAD_DEPTH);
        QUAD_DEPTH.clear();
        GRADIENT_QUAD.addAll(GRADIENT_QUAD_DEPTH);
        GRADIENT_QUAD_DEPTH.clear();
    }

    /**
     * Puts the ESP animation back to its start.
     */
    public void resetEsp() {
        // Matches the field initializers, with prevEspValue also back at 0.
        espValue = 1.0f;
        espSpeed = 1.0f;
        prevEspValue = 0f;
        circleStep = 0f;
        flipSpeed = false;
    }

    /**
     * Back to defaults: line width 1, smoothing and ESP animation reset, queues emptied.
     */
    public void restoreState() {
        defaultLineWidth = 1.0f;
        // Each step touches separate state, so their order does not change the result.
        resetSmooth();
        resetEsp();
        flush();
    }

}
