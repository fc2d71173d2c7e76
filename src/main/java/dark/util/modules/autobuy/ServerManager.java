/*
 * Keeps two ordered lists of server names and moves a player through one of them in turn, sending
 * each chosen name, minus its first character, through player.field_3944.method_45730. Both hub
 * detection and the current server number come from the title of the world's scoreboard objective
 * in slot class_8646.field_45157. Callers refresh inHub with updateHubStatus, gate on
 * canSwitchServers, then call connectToFirstServer or switchServer, and clear waitingForServerLoad
 * themselves through setWaitingForServerLoad. Text constants sit in the static stringTable, filled
 * once at class load by decryptString. Numbered names come from int-to-String formatters that
 * LinkCell links lazily and caches.
 */
package dark.util.modules.autobuy;

import dark.util.timer.TimerUtil;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.StringConcatException;
import java.lang.invoke.StringConcatFactory;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.class_266;
import net.minecraft.class_269;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_8646;

public class ServerManager {
    /**
     * Filled once by loadServerLists with 44 entries in rotation order: 6 fixed names, 19 numbered
     * 203–221, 12 numbered 302–313, then 7 more fixed names.
     */
    private List<String> anarchyServers165 = new ArrayList<>();
    /**
     * Filled with 19 entries: 4 numbered 11–14, 7 numbered 21–27, 4 numbered 31–34, 3 numbered
     * 51–53 and one fixed name.
     */
    private List<String> anarchyServers214 = new ArrayList<>();
    
    /**
     * Both lists share this index. Switching lists keeps its value, and the modulo in nextServer
     * brings it back into range.
     */
    private int currentServerIndex = 0;
    /**
     * The static initializer has already filled stringTable before any constructor runs, so slot
     * 19 is set by the time this is read.
     */
    private String currentServer = stringTable[19];
    /**
     * Only updateHubStatus sets this to true. reset clears it.
     */
    private boolean inHub = false;
    /**
     * Set by both connect paths. Only reset or setWaitingForServerLoad clear it again.
     */
    private boolean waitingForServerLoad = false;
    
    /**
     * Restarted by connectToFirstServer and resetTimers. canSwitchServers needs it past 3000L.
     */
    private TimerUtil hubCheckTimer = TimerUtil.create();
    /**
     * Restarted only after switchServer actually sends a name, so a failed attempt leaves the
     * cooldown as it was.
     */
    private TimerUtil serverSwitchCooldown = TimerUtil.create();

    /**
     * Each of the 20 slots is assigned by initStringTable. By use: 0 is the split pattern, 1 is
     * the title marker, 2 and 3 are the target keys, 4 is the concat constant, 5–18 are fixed
     * server names and 19 is the starting currentServer.
     */
    private static String[] stringTable = new String[20];
    
    static {
        // Has to run before any instance exists, because the field initializer for currentServer
        // and loadServerLists both read the table.
        initStringTable();
    }

    public ServerManager() {
        // Runs once per instance. Calling loadServerLists again would append every entry a second
        // time.
        loadServerLists();
    }

    /**
     * Append order is the rotation order that nextServer walks, and index 0 of each list is where
     * connectToFirstServer goes.
     */
    private void loadServerLists() {
        anarchyServers165.addAll(List.of(
            stringTable[7], stringTable[6], stringTable[11], stringTable[17],
            stringTable[13], stringTable[15]
        ));
        
        // Inclusive bounds, so 19 names, each formatted by serverName0.
        for (int i = 203; i <= 221; i++) {
            anarchyServers165.add(serverName0(i));
        }
        
        // 302 through 313 inclusive gives 12 names from serverName1.
        for (int i = 302; i <= 313; i++) {
            anarchyServers165.add(serverName1(i));
        }
        
        anarchyServers165.addAll(List.of(
            stringTable[5], stringTable[9], stringTable[18],
            stringTable[12], stringTable[14], stringTable[8],
            stringTable[10]
        ));
        
        // 4 names from serverName2. Each range has its own formatter and LinkCell slot.
        for (int i = 11; i <= 14; i++) {
            anarchyServers214.add(serverName2(i));
        }
        
        // 7 names from serverName3.
        for (int i = 21; i <= 27; i++) {
            anarchyServers214.add(serverName3(i));
        }
        
        // 4 names from serverName4.
        for (int i = 31; i <= 34; i++) {
            anarchyServers214.add(serverName4(i));
        }
        
        // 3 names from serverName5.
        for (int i = 51; i <= 53; i++) {
            anarchyServers214.add(serverName5(i));
        }
        
        anarchyServers214.add(stringTable[16]);
    }

    /**
     * Restarts both gates, so canSwitchServers and switchServer each wait a full 3000L again.
     */
    public void resetTimers() {
        hubCheckTimer.reset();
        serverSwitchCooldown.reset();
    }

    /**
     * Resets index, current name, flags and timers, but keeps both server lists.
     */
    public void reset() {
        currentServerIndex = 0;
        currentServer = stringTable[19];
        inHub = false;
        waitingForServerLoad = false;
        resetTimers();
    }

    /**
     * Call this whenever the world may have changed, since canSwitchServers reads only the stored
     * flag.
     */
    public void updateHubStatus(class_638 world) {
        this.inHub = isHubWorld(world);
    }

    /**
     * A null world or a missing objective counts as hub. Only a title containing stringTable[1]
     * counts as being on a numbered server.
     */
    private boolean isHubWorld(class_638 world) {
        if (world == null) return true;
        
        class_269 scoreboard = world.method_8428();
        class_266 objective = scoreboard.method_1189(class_8646.field_45157);
        
        if (objective == null) return true;
        
        // getString flattens the title text, so the marker is matched on plain characters.
        String title = objective.method_1114().getString();
        return !title.contains(stringTable[1]);
    }

    /**
     * Returns -1 for a null world, no objective, a title without the marker, a split with fewer
     * than two pieces, or a non-numeric second piece.
     */
    private int parseServerNumber(class_638 world) {
        if (world == null) return -1;

        class_269 scoreboard = world.method_8428();
        class_266 objective = scoreboard.method_1189(class_8646.field_45157);

        if (objective != null) {
            String title = objective.method_1114().getString();
            if (title.contains(stringTable[1])) {
                // String.split treats stringTable[0] as a regular expression and drops trailing
                // empty pieces. Only parts[1] is used: pieces "A", " 12 " give 12 after trim, and
                // any later pieces are ignored.
                String[] parts = title.split(stringTable[0]);
                if (parts.length > 1) {
                    try {
                        return Integer.parseInt(parts[1].trim());
                    } catch (NumberFormatException e) {
                        return -1;
                    }
                }
            }
        }
        return -1;
    }

    private String nextServer(List<String> servers, class_638 world) {
        if (servers.isEmpty()) {
            return null;
        }

        // Re-syncs with the server the player is actually on. If serverName6 maps the parsed
        // number to a name in this list, rotation continues from that entry rather than from the
        // stored index.
        int currentNumber = parseServerNumber(world);
        if (currentNumber != -1) {
            String currentServerName = serverName6(currentNumber);
            int currentIndex = servers.indexOf(currentServerName);
            // When the name is not in the list, the stored index is kept and rotation goes on from
            // the last pick.
            if (currentIndex != -1) {
                currentServerIndex = currentIndex;
            }
        }

        // Step then wrap. With 19 entries and an index of 18, (18 + 1) % 19 = 0, so the next pick
        // is the first entry.
        currentServerIndex = (currentServerIndex + 1) % servers.size();
        return servers.get(currentServerIndex);
    }

    public void switchServer(class_746 player, NetworkManager networkManager, String targetServer) {
        // Silently ignores calls until the cooldown reports 3000L elapsed. No state changes on an
        // early call.
        if (!serverSwitchCooldown.isElapsedAfter(3000L)) {
            return;
        }

        // The list is a fresh copy, so nextServer reads a snapshot. An unknown target returns null
        // and the method does nothing.
        List<String> serverList = getServerList(targetServer);
        if (serverList == null || serverList.isEmpty()) {
            return;
        }

        // nextServer passes this world to parseServerNumber, which turns null into -1.
        class_638 world = (class_638) player.method_73183();
        String newServer = nextServer(serverList, world);

        if (newServer != null) {
            currentServer = newServer;
            // The name is sent without its first character, while currentServer and the broadcast
            // keep the full name. An empty name would throw StringIndexOutOfBoundsException here.
            player.field_3944.method_45730(newServer.substring(1));
            // Sent only after the local command, so other clients receive the same full name that
            // is stored in currentServer.
            networkManager.broadcastToClients(newServer);
            waitingForServerLoad = true;
            serverSwitchCooldown.reset();
        }
    }

    /**
     * Unlike switchServer, this skips the cooldown, leaves currentServer and currentServerIndex
     * unchanged and broadcasts nothing.
     */
    public void connectToFirstServer(class_746 player, String targetServer) {
        List<String> serverList = getServerList(targetServer);
        if (serverList == null || serverList.isEmpty()) {
            return;
        }

        String firstServer = serverList.get(0);
        player.field_3944.method_45730(firstServer.substring(1));
        waitingForServerLoad = true;
        // Restarting this timer makes canSwitchServers wait another 3000L after the first connect.
        hubCheckTimer.reset();
    }

    /**
     * stringTable[3] selects the 19-entry list and stringTable[2] the 44-entry list. Any other key
     * returns null, and a null key throws NullPointerException from equals.
     */
    private List<String> getServerList(String targetServer) {
        if (targetServer.equals(stringTable[3])) {
            return new ArrayList<>(anarchyServers214);
        } else if (targetServer.equals(stringTable[2])) {
            return new ArrayList<>(anarchyServers165);
        }
        return null;
    }

    public boolean canSwitchServers(String targetServer) {
        // Accepts the same two keys as getServerList, so a true result means switchServer will
        // find a non-empty list.
        boolean isValidTarget = targetServer.equals(stringTable[2]) || targetServer.equals(stringTable[3]);
        // All three must hold: hub flag set, hub timer past 3000L, and a known target.
        return inHub && hubCheckTimer.isElapsedAfter(3000L) && isValidTarget;
    }

    public boolean isInHub() {
        return inHub;
    }

    public boolean isWaitingForServerLoad() {
        return waitingForServerLoad;
    }

    public void setWaitingForServerLoad(boolean waiting) {
        this.waitingForServerLoad = waiting;
    }

    public String getCurrentServer() {
        return currentServer;
    }

    // CallSite methods for string concatenation
    private static CallSite concatBootstrapA(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        // Passes stringTable[4] as the only constant, so every constant tag in the recipe takes
        // that value. The seven bootstrap methods are identical.
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[4]);
    }

    private static CallSite concatBootstrapB(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[4]);
    }

    private static CallSite concatBootstrapC(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[4]);
    }

    private static CallSite concatBootstrapD(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[4]);
    }

    private static CallSite concatBootstrapE(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[4]);
    }

    private static CallSite concatBootstrapF(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[4]);
    }

    private static CallSite concatBootstrapG(MethodHandles.Lookup lookup, String name, MethodType type, String recipe) throws StringConcatException {
        return StringConcatFactory.makeConcatWithConstants(lookup, name, type, recipe, stringTable[4]);
    }

    /**
     * Rewrites data in place and returns a String of the same length. Each character is XORed with
     * the low 16 bits of a running value built from the previous value, key, position and seed.
     */
    private static String decryptString(char[] data, long key, int seed) {
        int v9 = 0x8D5548F7 ^ seed;
        for(int i = 0; i < data.length; ++i) {
            // ^ binds looser than -, so the last term is seed - i * data.length.
            int v11 = v9 ^ (int)key ^ ~i ^ seed - (i * data.length);
            v11 *= seed;
            v9 = -v11 | i;
            data[i] ^= (char)v9;
            // Rotates seed left by i mod 32, because Java int shifts use only the low five bits of
            // the count.
            seed = seed << (i & 0xFF) | seed >>> -(i & 0xFF);
            // Changes key for the next position, so the same character at two positions decodes
            // differently.
            key ^= (long)(i & 0xFF);
        }
        return new String(data);
    }

    private static void initStringTable() {
        // Each slot has its own literal, key and seed. Changing any of the three changes that
        // entry and every lookup that compares against it.
        stringTable[0] = decryptString("".toCharArray(), 51543L, -1614382603);
        stringTable[1] = decryptString("".toCharArray(), 21655L, -784385497);
        stringTable[2] = decryptString("".toCharArray(), 43267L, 1311513144);
        stringTable[3] = decryptString("".toCharArray(), 86589L, -1550398219);
        stringTable[4] = decryptString("".toCharArray(), 32348L, 626194168);
        stringTable[5] = decryptString("".toCharArray(), 59578L, -620289069);
        stringTable[6] = decryptString("".toCharArray(), 12394L, -1183071082);
        stringTable[7] = decryptString("".toCharArray(), 73152L, 282135886);
        stringTable[8] = decryptString("".toCharArray(), 76728L, 1979083989);
        stringTable[9] = decryptString("".toCharArray(), 9413L, 1680015418);
        stringTable[10] = decryptString("".toCharArray(), 24157L, -24572542);
        stringTable[11] = decryptString("".toCharArray(), 79800L, -1306459587);
        stringTable[12] = decryptString("".toCharArray(), 39535L, 487551453);
        stringTable[13] = decryptString("".toCharArray(), 74244L, -1112381708);
        stringTable[14] = decryptString("".toCharArray(), 88098L, -1903863640);
        stringTable[15] = decryptString("".toCharArray(), 11816L, -1520694868);
        stringTable[16] = decryptString("".toCharArray(), 32720L, -1958549492);
        stringTable[17] = decryptString("".toCharArray(), 99969L, -439505261);
        stringTable[18] = decryptString("".toCharArray(), 11101L, -603711187);
        stringTable[19] = decryptString("".toCharArray(), 78459L, -862165441);
    }

    // Dynamic string reconstruction methods
    private static String serverName0(int num) {
        // Slot 0 caches this formatter's call site. The first call links it through queryHandle0
        // with type (int)String, and a LinkageError is cached too, so later calls rethrow it
        // without relinking.
        LinkCell linked = LinkCell.cells.get(0);
        if (linked == null) {
            try {
                // keep uses compareAndSet, so if threads race, the first stored cell wins and
                // every caller uses that one.
                linked = LinkCell.keep(0,
                        LinkCell.site(queryHandle0(), MethodHandles.lookup(), "", intToStringType(), ""), null);
            } catch (LinkageError e) {
                linked = LinkCell.keep(0, null, e);
            }
        }

        try {
            // invokeExact needs the target type to be exactly (int)String, which LinkCell.site
            // checks when linking.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(num);
        } catch (Throwable throwable) {
            // pass rethrows the throwable as it is, checked or not, without wrapping it.
            throw LinkCell.pass(throwable);
        }
    }

    private static MethodHandle queryHandle0() {
        // Slot 1 caches the bootstrap handle. Each serverNameN uses slot 2N and its queryHandleN
        // uses slot 2N+1.
        LinkCell linked = LinkCell.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method of ServerManager with bootstrapType, the same signature
                // as the concatBootstrap methods.
                linked = LinkCell.keep(1, MethodHandles.lookup().findStatic(ServerManager.class, 
                    "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // failure converts reflective exceptions to the matching LinkageError, so
                // LinkCell.get rethrows an Error.
                linked = LinkCell.keep(1, null, LinkCell.failure(e));
            } catch (LinkageError e) {
                linked = LinkCell.keep(1, null, e);
            }
        }
        
        return (MethodHandle) linked.get();
    }

    private static String serverName1(int num) {
        // Slots 2 and 3. Formats the 302–313 range.
        LinkCell linked = LinkCell.cells.get(2);
        if (linked == null) {
            try {
                linked = LinkCell.keep(2,
                        LinkCell.site(queryHandle1(), MethodHandles.lookup(), "", intToStringType(), ""), null);
            } catch (LinkageError e) {
                linked = LinkCell.keep(2, null, e);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(num);
        } catch (Throwable throwable) {
            throw LinkCell.pass(throwable);
        }
    }

    private static MethodHandle queryHandle1() {
        LinkCell linked = LinkCell.cells.get(3);
        if (linked == null) {
            try {
                linked = LinkCell.keep(3, MethodHandles.lookup().findStatic(ServerManager.class, 
                    "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = LinkCell.keep(3, null, LinkCell.failure(e));
            } catch (LinkageError e) {
                linked = LinkCell.keep(3, null, e);
            }
        }
        
        return (MethodHandle) linked.get();
    }

    private static String serverName2(int num) {
        // Slots 4 and 5. Formats the 11–14 range.
        LinkCell linked = LinkCell.cells.get(4);
        if (linked == null) {
            try {
                linked = LinkCell.keep(4,
                        LinkCell.site(queryHandle2(), MethodHandles.lookup(), "", intToStringType(), ""), null);
            } catch (LinkageError e) {
                linked = LinkCell.keep(4, null, e);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(num);
        } catch (Throwable throwable) {
            throw LinkCell.pass(throwable);
        }
    }

    private static MethodHandle queryHandle2() {
        LinkCell linked = LinkCell.cells.get(5);
        if (linked == null) {
            try {
                linked = LinkCell.keep(5, MethodHandles.lookup().findStatic(ServerManager.class, 
                    "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = LinkCell.keep(5, null, LinkCell.failure(e));
            } catch (LinkageError e) {
                linked = LinkCell.keep(5, null, e);
            }
        }
        
        return (MethodHandle) linked.get();
    }

    private static String serverName3(int num) {
        // Slots 6 and 7. Formats the 21–27 range.
        LinkCell linked = LinkCell.cells.get(6);
        if (linked == null) {
            try {
                linked = LinkCell.keep(6,
                        LinkCell.site(queryHandle3(), MethodHandles.lookup(), "", intToStringType(), ""), null);
            } catch (LinkageError e) {
                linked = LinkCell.keep(6, null, e);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(num);
        } catch (Throwable throwable) {
            throw LinkCell.pass(throwable);
        }
    }

    private static MethodHandle queryHandle3() {
        LinkCell linked = LinkCell.cells.get(7);
        if (linked == null) {
            try {
                linked = LinkCell.keep(7, MethodHandles.lookup().findStatic(ServerManager.class, 
                    "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = LinkCell.keep(7, null, LinkCell.failure(e));
            } catch (LinkageError e) {
                linked = LinkCell.keep(7, null, e);
            }
        }
        
        return (MethodHandle) linked.get();
    }

    private static String serverName4(int num) {
        // Slots 8 and 9. Formats the 31–34 range.
        LinkCell linked = LinkCell.cells.get(8);
        if (linked == null) {
            try {
                linked = LinkCell.keep(8,
                        LinkCell.site(queryHandle4(), MethodHandles.lookup(), "", intToStringType(), ""), null);
            } catch (LinkageError e) {
                linked = LinkCell.keep(8, null, e);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(num);
        } catch (Throwable throwable) {
            throw LinkCell.pass(throwable);
        }
    }

    private static MethodHandle queryHandle4() {
        LinkCell linked = LinkCell.cells.get(9);
        if (linked == null) {
            try {
                linked = LinkCell.keep(9, MethodHandles.lookup().findStatic(ServerManager.class, 
                    "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = LinkCell.keep(9, null, LinkCell.failure(e));
            } catch (LinkageError e) {
                linked = LinkCell.keep(9, null, e);
            }
        }
        
        return (MethodHandle) linked.get();
    }

    private static String serverName5(int num) {
        // Slots 10 and 11. Formats the 51–53 range.
        LinkCell linked = LinkCell.cells.get(10);
        if (linked == null) {
            try {
                linked = LinkCell.keep(10,
                        LinkCell.site(queryHandle5(), MethodHandles.lookup(), "", intToStringType(), ""), null);
            } catch (LinkageError e) {
                linked = LinkCell.keep(10, null, e);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(num);
        } catch (Throwable throwable) {
            throw LinkCell.pass(throwable);
        }
    }

    private static MethodHandle queryHandle5() {
        LinkCell linked = LinkCell.cells.get(11);
        if (linked == null) {
            try {
                linked = LinkCell.keep(11, MethodHandles.lookup().findStatic(ServerManager.class, 
                    "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = LinkCell.keep(11, null, LinkCell.failure(e));
            } catch (LinkageError e) {
                linked = LinkCell.keep(11, null, e);
            }
        }
        
        return (MethodHandle) linked.get();
    }

    private static String serverName6(int num) {
        // Slots 12 and 13. nextServer uses this formatter to turn a parsed scoreboard number into
        // a list entry, so its output has to match the list's spelling for re-syncing to work.
        LinkCell linked = LinkCell.cells.get(12);
        if (linked == null) {
            try {
                linked = LinkCell.keep(12,
                        LinkCell.site(queryHandle6(), MethodHandles.lookup(), "", intToStringType(), ""), null);
            } catch (LinkageError e) {
                linked = LinkCell.keep(12, null, e);
            }
        }

        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(num);
        } catch (Throwable throwable) {
            throw LinkCell.pass(throwable);
        }
    }

    private static MethodHandle queryHandle6() {
        LinkCell linked = LinkCell.cells.get(13);
        if (linked == null) {
            try {
                linked = LinkCell.keep(13, MethodHandles.lookup().findStatic(ServerManager.class, 
                    "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linked = LinkCell.keep(13, null, LinkCell.failure(e));
            } catch (LinkageError e) {
                linked = LinkCell.keep(13, null, e);
            }
        }
        
        return (MethodHandle) linked.get();
    }

    // Helper methods for method handle infrastructure
    private static MethodType bootstrapType() {
        // (Lookup, String, MethodType, String)CallSite, the same shape as the concatBootstrap
        // methods.
        Class<?>[] params = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class};
        return MethodType.methodType(CallSite.class, params);
    }

    private static MethodType intToStringType() {
        // (int)String, the type every serverNameN call site must have for invokeExact.
        Class<?>[] params = new Class<?>[]{int.class};
        return MethodType.methodType(String.class, params);
    }

    // Caches each linked call site or handle, or the linkage error it failed with
    private static final class LinkCell {
        /**
         * 14 slots, two per formatter. Each slot is written at most once and is never cleared.
         */
        static final AtomicReferenceArray<LinkCell> cells = new AtomicReferenceArray<>(14);

        final Object value;
        final LinkageError error;

        LinkCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static LinkCell keep(int idx, Object value, LinkageError error) {
            // Stores only into an empty slot and then returns whatever the slot holds, which may
            // be another thread's cell.
            cells.compareAndSet(idx, null, new LinkCell(value, error));
            return cells.get(idx);
        }

        Object get() {
            // A cached failure is thrown again on every call, and value is then never returned.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle handle, Object... args) {
            CallSite site;

            try {
                // args holds lookup, name, type and recipe in that order, so args[2] is the
                // requested MethodType.
                Object result = handle.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                site = (CallSite) result;
                // Rejects a site whose target type differs from the requested one, so a later
                // invokeExact never sees a mismatched handle.
                if (!site.getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
            } catch (Error e) {
                // Errors pass through unchanged. Any other throwable becomes a
                // BootstrapMethodError with it as the cause.
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }

            return site;
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Requires at least two parameters with Lookup first. args[2] must then be a
                // Class, which identity uses to check the result's type.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // The cast to T is erased, so any throwable leaves unwrapped. The RuntimeException
            // return type lets callers write throw pass(t).
            throw (T) t;
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError cause is returned directly. Otherwise the checks below run in order,
            // and the last matching exception type picks the error class, with
            // IncompatibleClassChangeError as the default.
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) err = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) err = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) err = new NoSuchFieldError(e.getMessage());
            // Chains the original cause, or the exception itself when it has no cause, so the
            // stack trace is kept.
            err.initCause(e.getCause() == null ? e : e.getCause());
            return err;
        }
    }
}
