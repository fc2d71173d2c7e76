package dark.util.render.pipeline;

import dark.util.render.shader.RenderCore;

import java.nio.ByteBuffer;

/**
 * Builds a mask from the difference between the framebuffer before and after a pass (used to
 * find the pixels the hands covered).
 */
public class MaskDiffPipeline {

    private final RenderCore core = new RenderCore("mask_diff", "MaskDiffData", (4 + 4) * 4);

    public void drawMask(float threshold) {
        if (!RenderCore.canDraw()) {
            return;
        }
        ByteBuffer data = core.begin();
        core.putScreen(data);
        // The threshold fills the first slot. The zeros pad the vec4 so the buffer holds its 32
        // bytes.
        data.putFloat(threshold).putFloat(0f).putFloat(0f).putFloat(0f);
        core.submit();
    }

    public void release() {
        core.release();
    }
}
