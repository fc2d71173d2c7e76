// Stand-in for the game class class_634 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class class_634 implements class_2547 {
    private final class_310 client;
    private final class_2535 field_45589;
    private class_642 field_45588;
    private String field_45590;
    private class_638 field_3699;
    private final Map<UUID, class_640> field_3693 = new LinkedHashMap<>();
    private final List<String> sentCommands = new ArrayList<>();

    public class_634(class_310 client, class_2535 connection, class_642 serverInfo, String brand) {
        this.client = client;
        this.field_45589 = connection;
        this.field_45588 = serverInfo;
        this.field_45590 = brand;
    }

    public class_2535 method_48296() { return field_45589; }
    public class_642 method_45734() { return field_45588; }
    public String method_52790() { return field_45590; }

    public Collection<class_640> method_2880() { return field_3693.values(); }
    public void addPlayerListEntry(UUID uuid, class_640 entry) { field_3693.put(uuid, entry); }

    public List<String> getSentCommands() { return sentCommands; }

    public void method_52787(class_2596<?> packet) {
        if (field_45589 != null) field_45589.method_10743(packet);
    }

    public void method_45729(String message) {
        // Only printed; the game sends a chat packet.
        System.out.println("[packet] chat " + message);
    }

    public void method_45730(String command) {
        // Recorded and printed, never sent, unlike the game.
        sentCommands.add(command);
        System.out.println("[packet] command " + command);
    }

    // Joining a server: a new world replaces the old one.
    public void method_11120(class_2678 packet) {
        // Unlike the game, the packet is ignored and the world is always the overworld.
        this.field_3699 = newWorld();
        client.field_1687 = field_3699;
        client.field_1761 = new class_636(client, this);
        class_746 player = new class_746();
        player.field_3944 = this;
        player.field_3913 = new class_743();
        player.setWorld(field_3699);
        player.setName(class_2561.method_30163(client.method_1548().method_1676()));
        client.field_1724 = player;
        field_3699.method_53875(player);
        client.method_1507(null);
    }

    // Respawning into another dimension gets a new world.
    public void method_11117(class_2724 packet) {
        // Unlike the game, the client and player keep the old world.
        this.field_3699 = newWorld();
    }

    // A new world has the game's registries: here, an enchantment entry for each of class_1893's keys.
    private class_638 newWorld() {
        class_638 world = new class_638(this, new class_638$class_5271(),
                class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld")));
        class_7225.class_7874 registries = new class_7225.class_7874();
        class_7225<class_1887> enchantments = registries.method_46762(class_7924.field_41265);
        for (class_5321<class_1887> key : class_1893.KEYS) {
            enchantments.put(key, new class_6880.class_6883<>(key.method_29177().toString(), new class_1887()));
        }
        world.setRegistryManager(registries);
        return world;
    }

    // Status 35 is a used totem; the stand-in shows nothing for it.
    public void method_11148(class_2663 packet) {
        class_1297 entity = packet.method_11469(this.field_3699);
        if (entity instanceof class_1657 player && packet.method_11470() == 35) {
            getPlayerItemStack(player);
        }
    }

    // The stack that saved the player: the main hand one, else the off hand one.
    private static class_1799 getPlayerItemStack(class_1657 player) {
        class_1799 mainHand = player.method_6047();
        return mainHand.method_7960() ? player.method_6079() : mainHand;
    }
}
