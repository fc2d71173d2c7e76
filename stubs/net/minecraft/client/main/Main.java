// Stand-in for the game's main: builds the client as the game does, sets the title screen, then
// delivers the user's actions, read from standard input one a line, through the game's own methods.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_11908;
import net.minecraft.class_11910;
import net.minecraft.class_2535;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_442;
import net.minecraft.class_634;

public final class Main {
    public static void main(String[] args) throws IOException {
        class_310 client = new class_310();
        client.method_1507(new class_442());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            String argument = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "join" -> join(client);
                    case "tick" -> {
                        int count = argument.isEmpty() ? 1 : Integer.parseInt(argument);
                        for (int i = 0; i < count; i++) {
                            client.method_1574();
                        }
                    }
                    case "key" -> key(client, argument);
                    case "type" -> argument.chars().forEach(c -> client.field_1774.method_1457(window(client), c, 0));
                    case "move" -> move(client, argument);
                    case "click", "press", "release" -> click(client, words[0], argument);
                    case "scroll" -> {
                        String[] parts = argument.split("\\s+");
                        move(client, parts[0] + " " + parts[1]);
                        client.field_1729.method_1598(window(client), 0, Double.parseDouble(parts[2]));
                    }
                    case "render" -> client.method_1523(true);
                    case "die" -> client.method_1507(new net.minecraft.class_418(null, false));
                    case "connect" -> connect();
                    case "wait" -> Thread.sleep(Long.parseLong(argument));
                    case "item" -> item(client, argument);
                    case "chat" -> client.method_1562().method_45729(argument);
                    case "quit" -> {
                        stop(client);
                        return;
                    }
                    case "" -> {
                    }
                    default -> System.out.println("[game] unknown action: " + words[0]);
                }
            } catch (Exception | Error e) {
                System.out.println("[game] action failed: " + line + ": " + e);
                e.printStackTrace(System.out);
            }
        }
        stop(client);
    }

    private static void stop(class_310 client) {
        try {
            client.method_1490();
        } catch (Exception | Error e) {
            System.out.println("[game] stop failed: " + e);
        }
        System.out.println("[game] stopped");
        System.exit(0);
    }

    // The server's join packet reaches the client's handler through the connection, as in the game.
    private static void join(class_310 client) {
        class_2535 connection = new class_2535();
        class_634 handler = new class_634(client, connection, null, "vanilla");
        class_2535.method_10759(new class_2678(1, false), handler);
        System.out.println("[game] joined a world");
    }

    // "connect": the client connection's channel pipeline is built as when joining a server (no server is reached).
    private static void connect() {
        io.netty.channel.embedded.EmbeddedChannel channel = new io.netty.channel.embedded.EmbeddedChannel(false, false);
        class_2535.method_48311(channel.pipeline(), net.minecraft.class_2598.field_11942, false, null);
        StringBuilder handlers = new StringBuilder();
        for (java.util.Map.Entry<String, io.netty.channel.ChannelHandler> entry : channel.pipeline()) {
            if (entry.getValue().getClass().getName().startsWith("io.netty.channel.embedded.")) continue;
            handlers.append(handlers.isEmpty() ? "" : ", ").append('"').append(entry.getKey()).append("\"=")
                    .append(entry.getValue().getClass().getSimpleName());
        }
        System.out.println("[game] connection pipeline: " + handlers);
    }

    // "item SLOT": the server puts a stack into the player's inventory slot SLOT (0-8 hotbar, 9-35 main).
    private static void item(class_310 client, String argument) {
        client.field_1724.method_31548().method_5447(Integer.parseInt(argument.trim()),
                new net.minecraft.class_1799(net.minecraft.class_1802.field_8620, 1));
    }

    private static long window(class_310 client) {
        return client.method_22683().method_4490();
    }

    // "move X Y": the cursor goes to window pixel X, Y (a held button drags).
    private static void move(class_310 client, String argument) {
        String[] parts = argument.split("\\s+");
        client.field_1729.method_1600(window(client), Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }

    // "click X Y [BUTTON]" presses and releases there; "press"/"release" do one half.
    private static void click(class_310 client, String action, String argument) {
        String[] parts = argument.split("\\s+");
        move(client, parts[0] + " " + parts[1]);
        int button = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
        if (!action.equals("release")) {
            client.field_1729.method_1601(window(client), new class_11910(button, 0), 1);
        }
        if (!action.equals("press")) {
            client.field_1729.method_1601(window(client), new class_11910(button, 0), 0);
        }
    }

    // "key CODE [press|release]": GLFW action 1 is a press, 0 a release; both when none is named.
    private static void key(class_310 client, String argument) {
        String[] parts = argument.split("\\s+");
        int code = Integer.parseInt(parts[0]);
        long window = client.method_22683().method_4490();
        String which = parts.length > 1 ? parts[1] : "";
        if (!which.equals("release")) {
            client.field_1774.method_1466(window, 1, new class_11908(code, 0, 0));
        }
        if (!which.equals("press")) {
            client.field_1774.method_1466(window, 0, new class_11908(code, 0, 0));
        }
    }
}
