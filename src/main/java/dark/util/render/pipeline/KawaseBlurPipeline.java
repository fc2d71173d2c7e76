package dark.util.render.pipeline;

import dark.util.render.shader.RenderCore;

import java.nio.ByteBuffer;

/**
 * Dual-Kawase blur of the main framebuffer: each iteration samples four diagonal neighbours at a
 * growing offset.
 */
public class KawaseBlurPipeline {

    private final RenderCore core = new RenderCore("kawase_blur", "KawaseData", (4 + 4) * 4);

    public void blur(float radius, int iterations) {
        if (!RenderCore.canDraw()) {
            return;
        }
        // At least one pass runs, even for zero or negative iterations.
        for (int i = 0; i < Math.max(1, iterations); i++) {
            ByteBuffer data = core.begin();
            core.putScreen(data);
            // The offset grows per pass: radius 2 gives 1, 3 and 5 over three passes.
            data.putFloat(radius * (i + 0.5f)).putFloat(i).putFloat(0f).putFloat(0f);
            core.submit();
        }
    }

    public void release() {
        core.release();
    }
}
