package dark.util.render.pipeline;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public final class ClientPipelines {

    /**
     * Never instantiated, and it declares no members.
     */
    private ClientPipelines() {
    }
}
