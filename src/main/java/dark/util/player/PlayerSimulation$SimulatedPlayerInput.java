package dark.util.player;

/**
 * Movement input fed to a {@link PlayerSimulation}: forward/sideways in [-1, 1] and whether to jump.
 */
public class PlayerSimulation$SimulatedPlayerInput {
    private final float forward;
    private final float sideways;
    private final boolean jump;

    public PlayerSimulation$SimulatedPlayerInput(float forward, float sideways, boolean jump) {
        this.forward = forward;
        this.sideways = sideways;
        this.jump = jump;
    }

    public static PlayerSimulation$SimulatedPlayerInput none() {
        return new PlayerSimulation$SimulatedPlayerInput(0.0F, 0.0F, false);
    }

    public float getForward() {
        return forward;
    }

    public float getSideways() {
        return sideways;
    }

    public boolean isJump() {
        return jump;
    }
}
