package dark.util.player;

/**
 * Helper type named only in the parameter lists of the opaque $processor helpers.
 */
public class PlayerSimulation$SimulatedPlayerInput {
}
