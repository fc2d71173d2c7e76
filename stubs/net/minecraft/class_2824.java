// Stand-in for the game class class_2824 (intermediary name): plain state, no game logic.
package net.minecraft;

public class class_2824 implements class_2596<class_2547> {
    // ATTACK, INTERACT or INTERACT_AT
    private final String type;
    private final class_1297 entity;
    private final boolean field_25660;
    private final class_1268 hand;

    /**
     * The position is dropped here, though the game keeps it for interact-at; the game also keeps
     * only the entity's id.
     */
    private class_2824(String type, class_1297 entity, boolean playerSneaking, class_1268 hand, class_243 pos) {
        this.type = type;
        this.entity = entity;
        this.field_25660 = playerSneaking;
        this.hand = hand;
    }

    public static class_2824 method_34206(class_1297 entity, boolean playerSneaking) {
        return new class_2824("ATTACK", entity, playerSneaking, null, null);
    }

    public static class_2824 method_34207(class_1297 entity, boolean playerSneaking, class_1268 hand) {
        return new class_2824("INTERACT", entity, playerSneaking, hand, null);
    }

    public static class_2824 method_34208(class_1297 entity, boolean playerSneaking, class_1268 hand, class_243 pos) {
        return new class_2824("INTERACT_AT", entity, playerSneaking, hand, pos);
    }

    public class_1297 getEntity() { return entity; }

    @Override
    public String toString() {
        return "PlayerInteractEntityC2SPacket[type=" + type + ", hand=" + hand + ", sneaking=" + field_25660 + "]";
    }
}
