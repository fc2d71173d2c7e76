package dark.command;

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
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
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
 * The manager's prefix and word split are hidden strings that come out empty, so a chat line never finds its
 * command (see the first test); each command's {@code execute} is reached through the objects the manager
 * registered. The names and texts of help, macro, prefix, way and staff are hidden (empty) strings too: there only
 * the sub-command "" (the first branch) and "anything else" (the usage) exist. Config, autobuy, friend, bind and
 * blockesp have plain words and texts. What shows: the chat lines, their colour (red = error, green = success) and
 * text, and the stores.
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

    /** The shown text of each line. */
    private static List<String> texts(List<class_2561> shown) {
        return shown.stream().map(class_2561::getString).toList();
    }

    @Test
    void managerRegistersTheTenCommandsButChatLinesFindNone() {
        List<Class<?>> types = manager.getCommands().stream().<Class<?>>map(Object::getClass).toList();
        assertEquals(List.of(HelpCommand.class, ConfigCommand.class, AutoBuyCommand.class, FriendCommand.class,
                MacroCommand.class, BindCommand.class, PrefixCommand.class, WayCommand.class, StaffCommand.class,
                BlockESPCommand.class), types);
        assertEquals(List.of("", "config", "autobuy", "friend", "", "bind", "", "", "", "blockesp"),
                manager.getCommands().stream().map(Command::getName).toList());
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

        // Completion (the empty line's list is ChatInGameTest's): a typed word, split into characters, finds no command.
        assertEquals(0, manager.complete("ma").count());
        assertEquals(0, manager.complete("friend a").count());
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
    void staffAddsANameOnceAndChecksIt() {
        StaffUtils.clearStaff();
        try {
            assertOneLine(class_124.field_1060, run(StaffCommand.class, "", "Mod1"));
            assertTrue(StaffUtils.isStaff("mod1"));
            assertOneLine(class_124.field_1061, run(StaffCommand.class, "", "MOD1"));
            assertOneLine(class_124.field_1061, run(StaffCommand.class, ""));
            assertEquals(1, StaffUtils.getStaffCount());
            assertEquals(8, run(StaffCommand.class, "remove", "Mod1").size(), "usage");
            assertTrue(StaffUtils.isStaff("Mod1"));
        } finally {
            StaffUtils.clearStaff();
        }
    }

    @Test
    void friendAddsListsAndRemovesNamesAndSavesTheList() throws IOException {
        FriendUtils.clearFriends();
        try {
            assertEquals(List.of("Added Alice to your friends"), texts(run(FriendCommand.class, "add", "Alice")));
            assertOneLine(class_124.field_1061, run(FriendCommand.class, "ADD", "alice"));
            String own = client.method_1548().method_1676();
            assertOneLine(class_124.field_1061, run(FriendCommand.class, "add", own));
            assertEquals(List.of("Usage: friend add <name>"), texts(run(FriendCommand.class, "add")));
            assertEquals("[\"Alice\"]", Files.readString(ConfigPath.getConfigDirectory().resolve("friends.json"))
                    .replaceAll("\\s", ""), "the saved list");
            assertTrue(texts(run(FriendCommand.class)).containsAll(List.of("Friends (1)", "- Alice")), "the list");

            assertEquals(List.of("Bob is not your friend"), texts(run(FriendCommand.class, "del", "Bob")));
            assertOneLine(class_124.field_1060, run(FriendCommand.class, "remove", "alice"));
            assertEquals("[]", Files.readString(ConfigPath.getConfigDirectory().resolve("friends.json"))
                    .replaceAll("\\s", ""));
            assertEquals(List.of("Your friend list is empty"), texts(run(FriendCommand.class, "list")));
        } finally {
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
    void configSavesListsLoadsAndDeletesSlots() throws IOException {
        assertEquals(List.of("Saved config cmdtest"), texts(run(ConfigCommand.class, "save", "cmdtest")));
        assertTrue(Files.readString(ConfigPath.getConfigFile("cmdtest")).startsWith("{"), "the saved slot");
        assertTrue(texts(run(ConfigCommand.class)).contains("- cmdtest"), "the list");
        // The slot's keys are ConfigSerializer's hidden (empty) strings: the root holds one "" entry, a plain value.
        List<class_2561> load = run(ConfigCommand.class, "load", "cmdtest");
        assertOneLine(class_124.field_1061, load);
        assertTrue(load.get(0).getString().startsWith("Could not load cmdtest: "), load.get(0).getString());
        assertEquals(List.of("Config nosuch not found"), texts(run(ConfigCommand.class, "load", "nosuch")));
        assertEquals(List.of("Invalid config name: ../up"), texts(run(ConfigCommand.class, "save", "../up")));
        assertOneLine(class_124.field_1061, run(ConfigCommand.class, "delete"));
        assertOneLine(class_124.field_1060, run(ConfigCommand.class, "del", "cmdtest"));
        assertFalse(Files.exists(ConfigPath.getConfigFile("cmdtest")));
    }

    @Test
    void autoBuySwitchesTheBuyerAndChecksItsArguments() {
        AutoBuyConfig config = AutoBuyConfig.getInstance();
        boolean enabled = config.isGlobalEnabled();
        config.setGlobalEnabled(false);
        try {
            assertEquals(List.of("Auto-buy enabled"), texts(run(AutoBuyCommand.class, "on")));
            assertTrue(config.isGlobalEnabled());
            assertOneLine(class_124.field_1060, run(AutoBuyCommand.class, "toggle"));
            assertFalse(config.isGlobalEnabled());
            assertEquals(List.of("Usage: autobuy <enable|disable> <item>"), texts(run(AutoBuyCommand.class, "enable")));
            assertEquals(List.of("Invalid number: abc"), texts(run(AutoBuyCommand.class, "price", "abc", "krush_1")));
            assertEquals(10, run(AutoBuyCommand.class, "help").size(), "usage");

            // Naming an item reads the catalogue, which stops at the sphere entries (hidden, empty UUID string).
            ItemRegistry.resetItems();
            assertThrows(IllegalArgumentException.class, () -> run(AutoBuyCommand.class, "enable", "krush_1"));
        } finally {
            config.setGlobalEnabled(enabled);
            ItemRegistry.resetItems();
        }
    }

    @Test
    void bindSetsListsAndRemovesModuleKeys() {
        if (Initialization.getInstance() == null) {
            new Initialization();
        }
        Initialization.getInstance().getManager().initModules();
        ModuleStructure aura = Initialization.getInstance().getManager().getRepository().getModules().stream()
                .filter(m -> m.getName().equals("Aura")).findFirst().orElseThrow();
        int key = aura.getKey();
        try {
            assertEquals(List.of("Bound Aura to r"), texts(run(BindCommand.class, "add", "aura", "R")));
            assertEquals(KEY_R, aura.getKey());
            assertTrue(texts(run(BindCommand.class)).contains("Aura - r"), "the list");
            assertEquals(List.of("Module nope not found"), texts(run(BindCommand.class, "add", "nope", "r")));
            assertEquals(List.of("Unknown key nokey"), texts(run(BindCommand.class, "add", "aura", "nokey")));
            assertOneLine(class_124.field_1061, run(BindCommand.class, "add", "aura"));
            assertOneLine(class_124.field_1060, run(BindCommand.class, "del", "aura"));
            assertEquals(-1, aura.getKey());
            assertEquals(List.of("Aura has no bind"), texts(run(BindCommand.class, "remove", "aura")));
        } finally {
            aura.setKey(key);
        }
    }

    @Test
    void blockEspAddsListsAndRemovesBlocksInMemory() {
        BlockESPConfig blocks = BlockESPConfig.getInstance();
        blocks.clearBlocks();
        try {
            // Each change is made, then saving to the hidden (empty) path fails and its log line throws.
            assertThrows(NoSuchMethodError.class, () -> run(BlockESPCommand.class, "add", "Diamond_Ore"));
            assertTrue(blocks.containsBlock("diamond_ore"));
            assertEquals(List.of("diamond_ore is already in the list"),
                    texts(run(BlockESPCommand.class, "add", "DIAMOND_ORE")));
            assertEquals(List.of("Usage: blockesp add <block>"), texts(run(BlockESPCommand.class, "add")));
            assertTrue(texts(run(BlockESPCommand.class)).containsAll(List.of("Blocks (1)", "- diamond_ore")));
            assertEquals(List.of("stone is not in the list"), texts(run(BlockESPCommand.class, "del", "stone")));
            assertThrows(NoSuchMethodError.class, () -> run(BlockESPCommand.class, "remove", "diamond_ore"));
            assertEquals(0, blocks.getBlockCount());
        } finally {
            blocks.clearBlocks();
        }
    }
}
