package dark.modules.impl.render.particles;

/**
 * One particle: position, velocity (blocks per tick), age and colour. Gravity and drag act each tick.
 */
public class Particle3D {
    private static final double GRAVITY = 0.04;
    private static final double DRAG = 0.92;

    private double x, y, z;
    private double prevX, prevY, prevZ;
    private double motionX, motionY, motionZ;
    private int age;
    private final int maxAge;
    private final int color;

    public Particle3D(double x, double y, double z, double motionX, double motionY, double motionZ, int maxAge, int color) {
        this.x = this.prevX = x;
        this.y = this.prevY = y;
        this.z = this.prevZ = z;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
        this.maxAge = maxAge;
        this.color = color;
    }

    public void update() {
        prevX = x;
        prevY = y;
        prevZ = z;
        x += motionX;
        y += motionY;
        z += motionZ;
        motionX *= DRAG;
        motionY = motionY * DRAG - GRAVITY;
        motionZ *= DRAG;
        age++;
    }

    public boolean isDead() {
        return age >= maxAge;
    }

    /** 1 when born, 0 when it dies. */
    public float getLife() {
        return maxAge <= 0 ? 0.0F : 1.0F - (float) age / maxAge;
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

    public int getColor() {
        return color;
    }
}
