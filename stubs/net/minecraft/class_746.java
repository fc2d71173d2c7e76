// Stand-in for the game class class_746 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_746 extends class_742 {
    public class_634 field_3944;
    public class_744 field_3913;
    public boolean field_64356;
    private final java.util.List<class_2561> shownTexts = new java.util.ArrayList<>();
    private double lastSentX, lastSentY, lastSentZ;
    private float lastSentYaw, lastSentPitch;
    private int ticksSinceLastSent = 20;

    public void method_7353(class_2561 message, boolean overlay) {
        // Kept and printed, not shown in the HUD as in the game.
        shownTexts.add(message);
        System.out.println("[chat] " + message.getString());
    }

    public java.util.List<class_2561> getShownTexts() {
        return shownTexts;
    }

    // The player's tick ends by telling the server where it is and where it looks.
    @Override
    public void method_5773() {
        super.method_5773();
        method_3136();
    }

    // Sends a movement packet when the position or the look changed, and at least once a second.
    private void method_3136() {
        double x = method_23317(), y = method_23318(), z = method_23321();
        float yaw = method_36454(), pitch = method_36455();
        boolean moved = (x - lastSentX) * (x - lastSentX) + (y - lastSentY) * (y - lastSentY) + (z - lastSentZ) * (z - lastSentZ) > 2.0E-4 * 2.0E-4;
        if (field_3944 == null || (!moved && yaw == lastSentYaw && pitch == lastSentPitch && ++ticksSinceLastSent < 20)) {
            return;
        }
        // Always the full packet; the game sends position-only or look-only ones when only one
        // part changed.
        field_3944.method_52787(new class_2828.class_2830(x, y, z, yaw, pitch, method_24828(), field_5976));
        lastSentX = x;
        lastSentY = y;
        lastSentZ = z;
        lastSentYaw = yaw;
        lastSentPitch = pitch;
        ticksSinceLastSent = 0;
    }

    public void method_23669() {
    }

    // Asks the server to respawn the player.
    public void method_7331() {
        if (field_3944 != null) field_3944.method_52787(new class_2799(class_2799.class_2800.field_12774));
    }

    @Override
    public void method_5784(class_1313 type, class_243 movement) {
        super.method_5784(type, movement);
    }

    // The input gives the jump and the walk (sideways, forward); a player inside a block is pushed out of it.
    @Override
    public void method_6007() {
        if (field_3913 != null) {
            field_6282 = field_3913.field_54155.comp_3163();
            field_6212 = field_3913.method_3128().field_1343;
            field_6250 = field_3913.method_3128().field_1342;
        }
        method_30673(method_23317() - method_17681() * 0.35, method_23321() + method_17681() * 0.35);
        method_30673(method_23317() + method_17681() * 0.35, method_23321() - method_17681() * 0.35);
        super.method_6007();
    }

    // Pushes the player towards the nearer side of a solid block it stands in at (x, z).
    protected void method_30673(double x, double z) {
        if (!(method_73183() instanceof class_638 world)) {
            return;
        }
        class_2338 pos = class_2338.method_49638(new class_243(x, method_23318(), z));
        if (world.method_8320(pos).method_26204() == class_2246.field_10124) {
            return;
        }
        double push = x - Math.floor(x) < 0.5 ? -0.1 : 0.1;
        class_243 velocity = method_18798();
        method_18800(push, velocity.field_1351, velocity.field_1350);
    }
}
