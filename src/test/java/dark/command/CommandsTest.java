package dark.command;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.IMinecraft;
import dark.Initialization;
import dark.command.impl.AutoBuyCommand;
import dark.command.impl.BindCommand;
import dark.command.impl.BlockESPCommand;
import dark.command.impl.ConfigCommand;
import dark.command.impl.FriendCommand;
import dark.command.impl.HelpCommand;
import dark.command.impl.MacroCommand;
import dark.command.impl.PrefixCommand;
import dark.command.impl.StaffCommand;
import dark.command.impl.WayCommand;
import dark.events.api.EventManager;
import dark.events.impl.ChatEvent;
import dark.events.impl.KeyEvent;
import dark.modules.module.ModuleStructure;
import dark.util.config.impl.ConfigPath;
import dark.util.config.impl.autobuyconfig.AutoBuyConfig;
import dark.util.config.impl.blockesp.BlockESPConfig;
import dark.util.repository.friend.FriendUtils;
import dark.util.repository.macro.Macro;
import dark.util.repository.macro.MacroRepository;
import dark.util.repository.staff.StaffUtils;
import dark.util.repository.way.Way;
import dark.util.repository.way.WayRepository;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2678;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_408;
import net.minecraft.class_5250;
import net.minecraft.class_634;
import net.minecraft.class_642;
import net.minecraft.class_746;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The command system as the mod starts it ({@code new CommandManager().registerCommands()}) in a joined world.
 * Every command name, sub-command name and text is a hidden string that comes out empty, so a chat line never
 * finds its command (see the first test); each command's {@code execute} is reached through the objects the
 * manager registered, where only the sub-command "" (the first branch) and "anything else" (the usage) exist.
 * What shows: the number of chat lines and their colour (red = error, green = success), and the stores.
 */
class CommandsTest {
    private static final int KEY_R = 82;

    private static class_310 client;
    private static class_634 handler;
    private static CommandManager manager;

    @BeforeAll
    static void joinAndStartCommands() {
        folderExisted = Files.exists(ConfigPath.getConfigDirectory());
        slotsFolderExisted = Files.exists(ConfigPath.getConfigsDirectory());
        client = class_310.method_1551() != null ? class_310.method_1551() : new class_310();
        handler = join(client);
        if (IMinecraft.mc != client) {
            join(IMinecraft.mc); // the mod's own client reference (another test's client when run after it)
        }
        manager = new CommandManager();
        manager.registerCommands();
    }

    // The client's folder is under the working directory (here the project's): remove what the test wrote.
    private static boolean folderExisted;
    private static boolean slotsFolderExisted;

    @AfterAll
    static void removeWrittenFiles() throws IOException {
        Files.deleteIfExists(ConfigPath.getConfigFile("cmdtest"));
        Files.deleteIfExists(ConfigPath.getConfigDirectory().resolve("friends.json"));
        if (!slotsFolderExisted) Files.deleteIfExists(ConfigPath.getConfigsDirectory());
        if (!folderExisted) Files.deleteIfExists(ConfigPath.getConfigDirectory());
    }

    private static class_634 join(class_310 client) {
        class_634 handler = new class_634(client, new class_2535(), new class_642("Server", "play.test"), "vanilla");
        class_2535.method_10759(new class_2678(1, false), handler);
        return handler;
    }

    private static class_746 player() {
        return client.field_1724;
    }

    private static Command command(Class<? extends Command> type) {
        return manager.getCommands().stream().filter(type::isInstance).findFirst().orElseThrow();
    }

    /** Runs the command and gives back the chat lines it showed. */
    private static List<class_2561> run(Class<? extends Command> type, String... args) {
        int before = player().getShownTexts().size();
        command(type).execute("", args);
        List<class_2561> shown = player().getShownTexts();
        return List.copyOf(shown.subList(before, shown.size()));
    }

    /** The colour of a command reply: that of its last part (the message after the prefix). */
    private static class_124 colour(class_2561 line) {
        class_5250 text = (class_5250) line;
        while (!text.method_10855().isEmpty()) {
            text = (class_5250) text.method_10855().get(text.method_10855().size() - 1);
        }
        return text.method_10866().getFormatting();
    }

    private static void assertOneLine(class_124 expected, List<class_2561> shown) {
        assertEquals(1, shown.size(), "lines shown");
        assertEquals(expected, colour(shown.get(0)));
    }

    @Test
    void managerRegistersTheTenCommandsUnderEmptyNamesSoChatLinesFindNone() {
        List<Class<?>> types = manager.getCommands().stream().<Class<?>>map(Object::getClass).toList();
        assertEquals(List.of(HelpCommand.class, ConfigCommand.class, AutoBuyCommand.class, FriendCommand.class,
                MacroCommand.class, BindCommand.class, PrefixCommand.class, WayCommand.class, StaffCommand.class,
                BlockESPCommand.class), types);
        assertTrue(manager.getCommands().stream().allMatch(c -> c.getName().isEmpty()));
        assertEquals("", manager.getPrefix());

        // The name is split on "" (one character each), so no command is found for a typed word ...
        assertNull(manager.findCommand("h"));
        assertFalse(manager.runCommand("help me"));
        assertInstanceOf(HelpCommand.class, manager.findCommand(""));
        // ... and the unknown-command message links its text through findStatic(CommandManager.class, ""):
        ChatEvent chat = new ChatEvent(".help");
        assertThrows(NoSuchMethodError.class, () -> manager.onChat(chat));
        assertTrue(chat.isCancelled(), "the line is taken as a command and not sent");
        // A blank line runs runCommand(""), which calls itself with "" again.
        assertThrows(StackOverflowError.class, () -> manager.onChat(new ChatEvent(" ")));

        // Completion: an empty line lists the ten (empty) names, a typed word finds no command.
        assertArrayEquals(new String[10], manager.complete("").map(s -> s.isEmpty() ? null : s).toArray());
        assertEquals(0, manager.complete("ma").count());
    }

    @Test
    void helpAndPrefixStopAtTheirLinkedTexts() {
        assertThrows(NoSuchMethodError.class, () -> run(HelpCommand.class), "the list fails on its first entry");
        assertThrows(NoSuchMethodError.class, () -> run(HelpCommand.class, "x"), "the unknown-name message");
        assertThrows(NoSuchMethodError.class, () -> run(PrefixCommand.class), "the line showing the prefix");

        // Setting needs the sub-command "" and a prefix of at most 3 characters not containing "": never met.
        assertOneLine(class_124.field_1061, run(PrefixCommand.class, "x", "!"));
        assertOneLine(class_124.field_1061, run(PrefixCommand.class, "", "!!!!"));
        assertOneLine(class_124.field_1061, run(PrefixCommand.class, "", "!"));
        assertEquals("", manager.getPrefix());
    }

    @Test
    void macroAddsAMacroWhoseKeySendsItsMessage() {
        MacroRepository macros = MacroRepository.getInstance();
        macros.clearMacros();
        try {
            assertOneLine(class_124.field_1060, run(MacroCommand.class, "", "R", "home", "/spawn"));
            Macro macro = macros.getMacro("home");
            assertEquals(KEY_R, macro.getKey());
            assertEquals("/spawn", macro.getMessage());
            assertOneLine(class_124.field_1060, run(MacroCommand.class, "", "r", "hi", "hello", "all"));
            assertEquals("helloall", macros.getMacro("hi").getMessage(), "words are joined with a hidden (empty) text");

            assertOneLine(class_124.field_1061, run(MacroCommand.class, "", "r", "home", "/other"));
            assertOneLine(class_124.field_1061, run(MacroCommand.class, "", "nokey", "x", "y"));
            assertOneLine(class_124.field_1061, run(MacroCommand.class, "", "r"));
            assertEquals(2, macros.getMacroCount());
            assertEquals(8, run(MacroCommand.class, "list").size(), "any other word shows the usage");

            // The key press reaches the store as the keyboard mixin posts it: a command and a chat line are sent.
            int commands = handler.getSentCommands().size();
            EventManager.post(new KeyEvent(null, class_3675.class_307.field_1668, KEY_R, 1));
            assertEquals(List.of("spawn"), handler.getSentCommands().subList(commands, handler.getSentCommands().size()));
            // Not on release, and not while a screen (e.g. the chat) is open.
            EventManager.post(new KeyEvent(null, class_3675.class_307.field_1668, KEY_R, 0));
            IMinecraft.mc.field_1755 = new class_408("", false);
            EventManager.post(new KeyEvent(IMinecraft.mc.field_1755, class_3675.class_307.field_1668, KEY_R, 1));
            IMinecraft.mc.field_1755 = null;
            assertEquals(commands + 1, handler.getSentCommands().size());
        } finally {
            macros.clearMacros();
        }
    }

    @Test
    void staffAndFriendAddNamesOnceAndCheckTheName() throws IOException {
        StaffUtils.clearStaff();
        FriendUtils.clearFriends();
        try {
            assertOneLine(class_124.field_1060, run(StaffCommand.class, "", "Mod1"));
            assertTrue(StaffUtils.isStaff("mod1"));
            assertOneLine(class_124.field_1061, run(StaffCommand.class, "", "MOD1"));
            assertOneLine(class_124.field_1061, run(StaffCommand.class, ""));
            assertEquals(1, StaffUtils.getStaffCount());
            assertEquals(8, run(StaffCommand.class, "remove", "Mod1").size(), "usage");
            assertTrue(StaffUtils.isStaff("Mod1"));

            assertOneLine(class_124.field_1060, run(FriendCommand.class, "", "Alice"));
            assertTrue(FriendUtils.isFriend("alice"));
            assertOneLine(class_124.field_1061, run(FriendCommand.class, "", "alice"));
            assertOneLine(class_124.field_1061, run(FriendCommand.class, "", client.method_1548().method_1676()));
            assertOneLine(class_124.field_1061, run(FriendCommand.class));
            assertEquals(List.of("Alice"), FriendUtils.getFriendNames());
            assertEquals("[\"Alice\"]", Files.readString(ConfigPath.getConfigDirectory().resolve("friends.json"))
                    .replaceAll("\\s", ""), "the saved list");
        } finally {
            StaffUtils.clearStaff();
            FriendUtils.clearFriends();
        }
    }

    @Test
    void wayAddsWaypointsForTheCurrentServer() {
        WayRepository ways = WayRepository.getInstance();
        ways.clearWays();
        try {
            assertOneLine(class_124.field_1060, run(WayCommand.class, "", "base", "10", "64", "-5"));
            Way base = ways.getWay("base");
            assertEquals(List.of(10, 64, -5, "play.test"), List.of(base.getPos().method_10263(),
                    base.getPos().method_10264(), base.getPos().method_10260(), base.getServer()));
            assertOneLine(class_124.field_1060, run(WayCommand.class, "", "here"));
            assertEquals(IMinecraft.mc.field_1724.method_24515(), ways.getWay("here").getPos());

            assertOneLine(class_124.field_1061, run(WayCommand.class, "", "bad", "a", "b", "c"));
            assertOneLine(class_124.field_1061, run(WayCommand.class, "", "BASE"));
            assertOneLine(class_124.field_1061, run(WayCommand.class, ""));
            assertEquals(2, ways.getWayCount());
        } finally {
            ways.clearWays();
        }
    }

    @Test
    void configAutoBuyBindAndBlockEspActOnTheirStores() throws IOException {
        assertOneLine(class_124.field_1060, run(ConfigCommand.class, "", "cmdtest"));
        assertTrue(Files.readString(ConfigPath.getConfigFile("cmdtest")).startsWith("{"), "the saved slot");
        assertOneLine(class_124.field_1061, run(ConfigCommand.class, "", "../up"));
        assertOneLine(class_124.field_1061, run(ConfigCommand.class, ""));
        assertEquals(9, run(ConfigCommand.class, "folder").size(), "usage");

        AutoBuyConfig.getInstance().setGlobalEnabled(false);
        assertOneLine(class_124.field_1060, run(AutoBuyCommand.class, ""));
        assertTrue(AutoBuyConfig.getInstance().isGlobalEnabled());
        assertEquals(10, run(AutoBuyCommand.class, "off").size(), "usage");
        assertTrue(AutoBuyConfig.getInstance().isGlobalEnabled());

        if (Initialization.getInstance() == null) {
            new Initialization();
        }
        Initialization.getInstance().getManager().initModules();
        ModuleStructure aura = Initialization.getInstance().getManager().getRepository().getModules().stream()
                .filter(m -> m.getName().equals("Aura")).findFirst().orElseThrow();
        int key = aura.getKey();
        try {
            assertOneLine(class_124.field_1060, run(BindCommand.class, "", "aura", "r"));
            assertEquals(KEY_R, aura.getKey());
            assertOneLine(class_124.field_1061, run(BindCommand.class, "", "nosuchmodule", "r"));
            assertOneLine(class_124.field_1061, run(BindCommand.class, "", "aura", "nokey"));
            assertOneLine(class_124.field_1061, run(BindCommand.class, "", "aura"));
        } finally {
            aura.setKey(key);
        }

        BlockESPConfig blocks = BlockESPConfig.getInstance();
        blocks.clearBlocks();
        try {
            // The block is added, then saving to the hidden (empty) path fails and its log line throws.
            assertThrows(NoSuchMethodError.class, () -> run(BlockESPCommand.class, "", "Diamond_Ore"));
            assertTrue(blocks.containsBlock("diamond_ore"));
            assertOneLine(class_124.field_1061, run(BlockESPCommand.class, "", "diamond_ore"));
            assertOneLine(class_124.field_1061, run(BlockESPCommand.class, ""));
            assertEquals(1, blocks.getBlockCount());
        } finally {
            blocks.clearBlocks();
        }
    }
}
