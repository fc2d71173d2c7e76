package dark.util.render.u441liemtpipeline;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public final class ClientPipelines {

    private ClientPipelines() {
    }
}
