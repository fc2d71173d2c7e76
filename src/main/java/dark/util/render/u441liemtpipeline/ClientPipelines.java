package dark.util.render.u441liemtpipeline;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import dark.util.render.shader.RenderCore;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of the client's named render pipelines, built once on first request.
 */
public final class ClientPipelines {

    private static final Map<String, RenderPipeline> PIPELINES = new HashMap<>();

    private ClientPipelines() {
    }

    public static RenderPipeline get(String name, String uniformName) {
        return PIPELINES.computeIfAbsent(name, n -> RenderCore.createPipeline(n, uniformName));
    }
}
