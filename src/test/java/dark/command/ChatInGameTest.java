package dark.command;

import dark.GameRun;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

/** Chat typed in the stand-in game reaches the command system through the mod's mixins. */
class ChatInGameTest {

    // Opening the chat (T) refreshes its suggestions: ChatInputSuggestorMixin posts TabCompleteEvent, and
    // CommandManager.onTabComplete offers the names of its ten commands for the empty line (five hidden, so empty).
    // A sent line is taken as a command (the prefix is empty) and fails on the unknown-command text.
    @Test
    void chatScreenShowsTheCommandNamesAndASentLineIsTakenAsACommand() throws Exception {
        String out = GameRun.run("join", "key 84", "type he", "chat .help");
        assertTrue(out.contains("[screen] net.minecraft.class_408"), out);
        assertTrue(out.contains("[suggestions] " + ", ".repeat(5) + "autobuy, bind, blockesp, config, friend\n"), out);
        assertFalse(out.contains("[suggestions] h"), out);
        assertTrue(out.contains("CommandManager.onChat(dark.events.impl.ChatEvent) failed: java.lang.NoSuchMethodError"), out);
        assertFalse(out.contains("[packet] chat .help"), out);
    }
}
