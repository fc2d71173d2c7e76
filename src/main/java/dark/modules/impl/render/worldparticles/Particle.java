package dark.modules.impl.render.worldparticles;

/**
 * An ambient particle floating in the world around the player.
 */
public class Particle {
    private double x, y, z;
    private double prevX, prevY, prevZ;
    private final double motionX, motionY, motionZ;
    private final Particle$ParticleType type;
    private final int maxAge;
    private int age;

    public Particle(double x, double y, double z, double motionX, double motionY, double motionZ, Particle$ParticleType type, int maxAge) {
        this.x = this.prevX = x;
        this.y = this.prevY = y;
        this.z = this.prevZ = z;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
        this.type = type;
        this.maxAge = maxAge;
    }

    public void update() {
        prevX = x;
        prevY = y;
        prevZ = z;
        x += motionX;
        y += motionY;
        z += motionZ;
        age++;
    }

    public boolean isDead() {
        return age >= maxAge;
    }

    public double distanceSquaredTo(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Fades in over the first tenth of its life and out over the last tenth. */
    public float getAlpha() {
        float life = maxAge <= 0 ? 1.0F : (float) age / maxAge;
        return Math.clamp(Math.min(life, 1.0F - life) * 10.0F, 0.0F, 1.0F);
    }

    public double getX(float delta) {
        return prevX + (x - prevX) * delta;
    }

    public double getY(float delta) {
        return prevY + (y - prevY) * delta;
    }

    public double getZ(float delta) {
        return prevZ + (z - prevZ) * delta;
    }

    public Particle$ParticleType getType() {
        return type;
    }
}
