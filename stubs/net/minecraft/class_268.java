// Stand-in for the game class class_268 (intermediary name): plain state, no game logic.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;

public class class_268 {
    private String name;
    private final Collection<String> playerList = new ArrayList<>();
    private class_2561 prefix;
    private class_2561 suffix;

    public String method_1197() { return name; }
    public Collection<String> method_1204() { return playerList; }
    public class_2561 method_1144() { return prefix; }

    /**
     * Unlike the game, this never applies the team's color to the text.
     */
    public static class_5250 method_1142(class_268 team, class_2561 name) {
        class_5250 text = new class_5250("");
        if (team != null && team.prefix != null) text.method_10852(team.prefix);
        text.method_10852(name);
        if (team != null && team.suffix != null) text.method_10852(team.suffix);
        return text;
    }
}
