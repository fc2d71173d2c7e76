package dark.util.network;

import dark.IMinecraft;
import dark.events.impl.PacketEvent;
import dark.util.string.PlayerInteractionHelper;
import dark.util.timer.StopWatch;

import net.minecraft.class_266;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_2761;
import net.minecraft.class_3532;
import net.minecraft.class_8646;
import net.minecraft.class_9011;

import org.apache.commons.lang3.StringUtils;

public final class Network implements IMinecraft {
    private static String[] encodedStrings = new String[28];

    static {
        initStrings();
    }

    private static final StopWatch pvpWatch = new StopWatch();

    /**
     * Current server type.
     */
    public static String server = encodedStrings[16];

    /**
     * Current TPS (Ticks Per Second) estimate.
     */
    public static float TPS = 20.0F;

    public static long timestamp;

    public static int anarchy;

    public static boolean pvpEnd;

    /**
     * Updates the anarchy number, the server type and the PvP state.
     */
    public static void updateServerInfo() {
        anarchy = getAnarchyNumber();

        server = detectServerType();

        pvpEnd = hasPvpEndScoreboard();


        if (hasPvpScoreboard()) pvpWatch.reset();
    }

    /**
     * Estimates the server TPS from the interval between world time update packets.
     */
    public static void onPacketReceived(PacketEvent event) {
        switch (event.getPacket()) {
            case class_2761 packet -> {
                final long time = System.nanoTime();
                final float tps = 20.0F * (1.0E9F / (float) (time - timestamp));
                TPS = class_3532.method_15363(tps, 0.0F, 20.0F);
                timestamp = time;
            }
            default -> {}
        }
    }

    /**
     * Detects the server type based on the server address and brand.
     *
     * @return The type of server detected.
     */
    public static String detectServerType() {
        if (PlayerInteractionHelper.isWorldNotLoaded())
            return encodedStrings[16];
        if (mc.method_1562() == null || mc.method_1562().method_45734() == null || mc.method_1562().method_52790() == null)
            return encodedStrings[16];

        String serverAddress = mc.method_1562().method_45734().field_3761.toLowerCase();
        String serverBrand = mc.method_1562().method_52790().toLowerCase();

        if (serverBrand.contains(encodedStrings[22]))
            return encodedStrings[5];
        if (serverBrand.contains(encodedStrings[24]))
            return encodedStrings[9];

        if (serverAddress.contains(encodedStrings[20]) || serverAddress.contains(encodedStrings[26]) || serverAddress.contains(encodedStrings[27]) || serverAddress.contains(encodedStrings[18]))
            return encodedStrings[11];

        if (serverBrand.contains(encodedStrings[21]) || serverBrand.contains(encodedStrings[19]))
            return encodedStrings[1];
        if (serverAddress.contains(encodedStrings[23]))
            return encodedStrings[10];
        if (serverAddress.contains(encodedStrings[25]))
            return encodedStrings[17];
        return encodedStrings[16];
    }

    /**
     * Retrieves the anarchy server number.
     *
     * @return The anarchy number for the current server, or -1 if it is not found.
     */
    private static int getAnarchyNumber() {
        class_269 scoreboard = mc.field_1687.method_8428();
        class_266 objective = scoreboard.method_1189(class_8646.field_45157);
        if (server.equals(encodedStrings[5])) {
            if (objective != null) {
                String[] parts = objective.method_1114().getString().split(encodedStrings[8]);
                if (parts.length > 1) return Integer.parseInt(parts[1]);
            }
        } else if (server.equals(encodedStrings[1])) {
            for (class_9011 entry : scoreboard.method_1184(objective)) {
                String line = class_268.method_1142(scoreboard.method_1164(entry.comp_2127()), entry.method_55387()).getString();

                if (!line.isEmpty()) {

                    String text = StringUtils.substringBetween(line, encodedStrings[7], encodedStrings[4]);

                    if (text != null && !text.isEmpty())
                        return Integer.parseInt(text.replace(encodedStrings[6], encodedStrings[3]));
                }
            }
        }

        return -1;
    }

    public static boolean isRecentPvp() {
        return !Network.pvpWatch.hasElapsed(500.0);
    }

    /**
     * Checks if any boss bar indicates PvP mode.
     *
     * @return True if a boss bar indicates PvP mode; false otherwise.
     */
    private static boolean hasPvpScoreboard() {
        return mc.field_1705.method_1740().field_2060.values().stream()
                .map(s -> s.method_5414().getString().toLowerCase())
                .anyMatch(s -> s.contains(encodedStrings[15]) || s.contains(encodedStrings[12]));
    }

    /**
     * Checks if any boss bar indicates that PvP has ended.
     *
     * @return True if a boss bar indicates that PvP has ended; false otherwise.
     */
    private static boolean hasPvpEndScoreboard() {
        return mc.field_1705.method_1740().field_2060.values().stream()
                .map(s -> s.method_5414().getString().toLowerCase())
                .anyMatch(s -> (s.contains(encodedStrings[15]) || s.contains(encodedStrings[12])) && (s.contains(encodedStrings[14]) || s.contains(encodedStrings[13])));
    }

    public static String getWorldName() {
        return mc.field_1687.method_27983().method_29177().method_12832();
    }

    // Helper methods for determining server types
    public static boolean isKnownServerMode() {
        return server.equals(encodedStrings[11]) || server.equals(encodedStrings[9]) || server.equals(encodedStrings[5]);
    }

    public static boolean isServer2() {
        return server.equals(encodedStrings[5]);
    }

    public static boolean isServer8() {
        return server.equals(encodedStrings[10]);
    }

    public static boolean isAddressMatchedServer() {
        return server.equals(encodedStrings[17]);
    }

    public static boolean isServer9() {
        return server.equals(encodedStrings[1]);
    }

    public static boolean isBrandMatchedServer() {
        return server.equals(encodedStrings[9]);
    }

    public static boolean isOtherServer() {
        return server.equals(encodedStrings[2]);
    }

    public static boolean isServerUnknown() {
        return server.equals(encodedStrings[16]);
    }

    /**
     * The address-matched server type that has no helper of its own above.
     */
    public static boolean isServer5() {
        return server.equals(encodedStrings[11]);
    }

    /**
     * Checks whether the client has a connection to a server.
     */
    public static boolean isConnected() {
        return mc.method_1562() != null;
    }

    /**
     * Checks whether the client is connected and the server type has been recognised.
     */
    public static boolean isOnline() {
        return isConnected() && !isServerUnknown();
    }

    /**
     * Unrecognised (vanilla-like) servers send the real health of invisible entities.
     */
    public static boolean hasVisibleInvisibleHealth() {
        return isServerUnknown();
    }

    /**
     * Recognised server modes keep entity health in sync with the client.
     */
    public static boolean hasSyncedHealth() {
        return isKnownServerMode();
    }

    /**
     * Recognised server modes do not send the absorption amount of other players.
     */
    public static boolean hidesAbsorption() {
        return isKnownServerMode() && !isServerUnknown();
    }

    /**
     * Advances the server information once per tick while a world is loaded.
     */
    public static void tick() {
        if (PlayerInteractionHelper.isWorldNotLoaded()) return;
        updateServerInfo();
    }

    /**
     * Drops the collected server information and detects the server type again.
     */
    public static void refresh() {
        TPS = 20.0F;
        timestamp = 0L;
        anarchy = -1;
        pvpEnd = false;
        server = detectServerType();
    }

    /**
     * Whether no world time update has been received yet to estimate the TPS from.
     */
    public static boolean checkPending() {
        return timestamp == 0L;
    }

    /**
     * Whether the server runs noticeably below 20 TPS.
     */
    public static boolean checkBusy() {
        return TPS < 18.0F;
    }

    /**
     * Whether PvP has been seen recently.
     */
    public static boolean checkActive() {
        return isRecentPvp();
    }

    /**
     * Whether no PvP has been seen recently.
     */
    public static boolean checkIdle() {
        return !isRecentPvp();
    }

    public static boolean checkOpen() {
        return isConnected();
    }

    public static boolean checkClosed() {
        return !isConnected();
    }

    /**
     * Whether the client is connected and the TPS estimate is available.
     */
    public static boolean checkReady() {
        return isConnected() && !checkPending();
    }

    // Private constructor to prevent instantiation
    private Network() {
        throw new UnsupportedOperationException(encodedStrings[0]);
    }

    /**
     * Gets current anarchy server number.
     */
    public static int getAnarchy() {
        return anarchy;
    }

    /**
     * Gets whether PvP has ended.
     */
    public static boolean isPvpEnd() {
        return pvpEnd;
    }

    private static String decryptString(char[] chars, long key, int seed) {
        int x = 0xbd3bf293 ^ seed;

        for (int i = 0; i < chars.length; i++) {
            x = -(x ^ (int) key ^ ~i ^ seed - i * chars.length) * seed | i;
            chars[i] ^= x;
            int shift = i & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        encodedStrings[0] = decryptString("".toCharArray(), 11440L, -1225411462);
        encodedStrings[1] = decryptString("".toCharArray(), 52768L, -1447934676);
        encodedStrings[2] = decryptString("".toCharArray(), 74657L, -376621804);
        encodedStrings[3] = decryptString("".toCharArray(), 26819L, 748545186);
        encodedStrings[4] = decryptString("".toCharArray(), 72060L, 394854141);
        encodedStrings[5] = decryptString("".toCharArray(), 56916L, 1353030042);
        encodedStrings[6] = decryptString("".toCharArray(), 81114L, 1044376926);
        encodedStrings[7] = decryptString("".toCharArray(), 89728L, -124729354);
        encodedStrings[8] = decryptString("".toCharArray(), 71401L, -1163539362);
        encodedStrings[9] = decryptString("".toCharArray(), 99341L, 686988412);
        encodedStrings[10] = decryptString("".toCharArray(), 66245L, -943252864);
        encodedStrings[11] = decryptString("".toCharArray(), 18135L, -1754173590);
        encodedStrings[12] = decryptString("".toCharArray(), 92230L, 1833026476);
        encodedStrings[13] = decryptString("".toCharArray(), 82261L, -978276846);
        encodedStrings[14] = decryptString("".toCharArray(), 13482L, 756680904);
        encodedStrings[15] = decryptString("".toCharArray(), 44411L, -189864459);
        encodedStrings[16] = decryptString("".toCharArray(), 70869L, 2122868316);
        encodedStrings[17] = decryptString("".toCharArray(), 51505L, 255887601);
        encodedStrings[18] = decryptString("".toCharArray(), 71968L, 1173705974);
        encodedStrings[19] = decryptString("".toCharArray(), 93143L, 1478684464);
        encodedStrings[20] = decryptString("".toCharArray(), 30434L, 1675722647);
        encodedStrings[21] = decryptString("".toCharArray(), 30900L, 714204380);
        encodedStrings[22] = decryptString("".toCharArray(), 4153L, 186406969);
        encodedStrings[23] = decryptString("".toCharArray(), 57006L, 784681840);
        encodedStrings[24] = decryptString("".toCharArray(), 27741L, 1475920768);
        encodedStrings[25] = decryptString("".toCharArray(), 51792L, 355709758);
        encodedStrings[26] = decryptString("".toCharArray(), 43207L, 1951377202);
        encodedStrings[27] = decryptString("".toCharArray(), 68753L, 575940468);
    }
}
