package dark.util.render;

import dark.util.render.font.FontRenderer;
import dark.util.render.font.Fonts;
import dark.util.render.pipeline.BlurPipeline;
import dark.util.render.pipeline.OutlinePipeline;
import dark.util.render.pipeline.RectPipeline;
import dark.util.render.pipeline.TexturePipeline;

/**
 * Owns the 2D renderers that Render2D and the font classes draw through.
 */
public class RenderManager {

    private final FontRenderer fontRenderer;
    private final RectPipeline roundedRectRenderer;
    private final OutlinePipeline outlineRenderer;
    private final BlurPipeline shadowRenderer;
    private final TexturePipeline textureRenderer;

    /**
     * Each renderer is created once per manager and shared by every caller of the getters.
     */
    public RenderManager() {
        this.fontRenderer = new FontRenderer();
        this.roundedRectRenderer = new RectPipeline();
        this.outlineRenderer = new OutlinePipeline();
        this.shadowRenderer = new BlurPipeline();
        this.textureRenderer = new TexturePipeline();
        // Registration comes after the font renderer exists. A font that fails is logged and
        // skipped inside Fonts.register.
        Fonts.register(fontRenderer);
    }

    public FontRenderer getFontRenderer() {
        return fontRenderer;
    }

    /** Same renderer as getFontRenderer(); Font draws through it by font name. */
    public FontRenderer getFontManager() {
        return fontRenderer;
    }

    public RectPipeline getRoundedRectRenderer() {
        return roundedRectRenderer;
    }

    public OutlinePipeline getOutlineRenderer() {
        return outlineRenderer;
    }

    public BlurPipeline getShadowRenderer() {
        return shadowRenderer;
    }

    public TexturePipeline getTextureRenderer() {
        return textureRenderer;
    }

    /** Bordered rects are outlines of one colour, drawn by the outline pipeline. */
    public OutlinePipeline getBorderRenderer() {
        // Same instance as getOutlineRenderer, so release() frees it only once.
        return outlineRenderer;
    }

    /** Frees the GPU buffers of every renderer. */
    public void release() {
        // The fields are final and nothing here rebuilds them.
        roundedRectRenderer.release();
        outlineRenderer.release();
        shadowRenderer.release();
        textureRenderer.release();
        fontRenderer.clear();
    }
}
