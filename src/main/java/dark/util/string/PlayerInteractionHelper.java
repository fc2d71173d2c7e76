package dark.util.string;

import dark.IMinecraft;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.module.setting.implement.BindSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2680;
import net.minecraft.class_2824;
import net.minecraft.class_2828;
import net.minecraft.class_2848;
import net.minecraft.class_2848$class_2849;
import net.minecraft.class_2886;
import net.minecraft.class_304;
import net.minecraft.class_3532;
import net.minecraft.class_3675;
import net.minecraft.class_4050;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_6880;
import net.minecraft.class_7204;

import org.lwjgl.glfw.GLFW;

public final class PlayerInteractionHelper implements IMinecraft {

    public static void sendSequencedPacket(class_7204 packetCreator) {
        mc.field_1761.method_41931(mc.field_1687, packetCreator);
    }

    public static void useItem(class_1268 hand) {
        useItemWithAngle(hand, MathAngle.playerAngle());
    }

    public static void useItemWithAngle(class_1268 hand, Angle angle) {
        sendSequencedPacket(sequence ->
                new class_2886(hand, sequence, angle.getYaw(), angle.getPitch()));
    }

    public static void attackEntity(class_1297 entity) {
        mc.field_1724.field_3944.method_52787(
                class_2824.method_34208(entity, false, class_1268.field_5808, entity.method_5829().method_1005())
        );
        mc.field_1724.field_3944.method_52787(
                class_2824.method_34207(entity, false, class_1268.field_5808)
        );
    }

    public static void sendSprintCommand() {
        mc.field_1724.field_3944.method_52787(new class_2848(mc.field_1724, class_2848$class_2849.field_12982));
        mc.field_1724.method_23669();
    }

    public static void sendPacket(class_2596<?> packet) {
        mc.method_1562().method_48296().method_10752(packet, null);
    }

    public static void sendPositionRotation(double deltaY, Angle angle) {
        mc.field_1724.field_3944.method_52787(new class_2828.class_2830(
                mc.field_1724.method_23317(),
                mc.field_1724.method_23318() + deltaY,
                mc.field_1724.method_23321(),
                angle.getYaw(),
                angle.getPitch(),
                mc.field_1724.method_24828(),
                mc.field_1724.field_5976
        ));
    }

    private PlayerInteractionHelper() {
        throw new UnsupportedOperationException(indicy[0]);
    }

    public static String formatFloat(float value) {
        return String.format(indicy[4], Float.valueOf(value)).replace(indicy[5], indicy[1]).replace(indicy[3], indicy[2]);
    }

    public static void boostForward() {
        if (mc.field_1724.method_5624()) {
            float rad = mc.field_1724.method_36454() * 0.017453292F;
            float multiplier = 0.2F;
            mc.field_1724.method_45319(new class_243(
                    -class_3532.method_15374(rad) * multiplier, 0.0, class_3532.method_15362(rad) * multiplier));
        }
        mc.field_1724.field_64356 = true;
    }

    public static List<class_2338> getBlocksAround(class_2338 centerPos, float range) {
        return getBlocksInRange(centerPos, range, range, true);
    }

    public static List<class_2338> getBlocksAround(class_2338 centerPos, float xzRadius, float yRadius) {
        return getBlocksInRange(centerPos, xzRadius, yRadius, true);
    }

    public static List<class_2338> getBlocksInRange(class_2338 centerPos, float xzRadius, float yRadius, boolean includeBelow) {
        List<class_2338> blocks = new ArrayList<>();
        int centerX = centerPos.method_10263();
        int centerY = centerPos.method_10264();
        int centerZ = centerPos.method_10260();
        int minY = includeBelow ? centerY - (int) yRadius : centerY;

        for (int x = centerX - (int) xzRadius; x <= centerX + xzRadius; x++) {
            for (int z = centerZ - (int) xzRadius; z <= centerZ + xzRadius; z++) {
                for (int y = minY; y <= centerY + yRadius; y++) {
                    blocks.add(new class_2338(x, y, z));
                }
            }
        }
        return blocks;
    }

    public static List<class_2338> getBlocksBetween(class_2338 from, class_2338 to) {
        List<class_2338> blocks = new ArrayList<>();
        for (int x = from.method_10263(); x <= to.method_10263(); x++) {
            for (int z = from.method_10260(); z <= to.method_10260(); z++) {
                for (int y = from.method_10264(); y <= to.method_10264(); y++) {
                    blocks.add(new class_2338(x, y, z));
                }
            }
        }
        return blocks;
    }

    // Codes below 8 are treated as mouse buttons, the rest as keyboard keys
    public static class_3675.class_307 getInputType(int keyCode) {
        return keyCode < 8 ? class_3675.class_307.field_1672 : class_3675.class_307.field_1668;
    }

    public static Stream<class_1297> getEntities() {
        return StreamSupport.stream(mc.field_1687.method_18112().spliterator(), false);
    }

    public static boolean canFitPose(class_4050 pose, class_243 pos) {
        return mc.field_1724.method_73183().method_8587(mc.field_1724,
                mc.field_1724.method_18377(pose).method_30757(pos).method_1011(1.0E-7));
    }

    public static boolean hasEffect(class_6880<class_1291> effect) {
        return mc.field_1724.method_6088().containsKey(effect);
    }

    public static boolean isStandingOnBlock(class_2248 block) {
        return isBoxTouchingBlock(mc.field_1724.method_5829().method_1014(-0.001), block);
    }

    public static boolean isBoxTouchingBlock(class_238 box, class_2248 block) {
        return anyBlockMatches(box, pos -> mc.field_1687.method_8320(pos).method_26204().equals(block));
    }

    public static boolean isBoxTouchingBlocks(class_238 box, List<class_2248> blocks) {
        return anyBlockMatches(box, pos -> blocks.contains(mc.field_1687.method_8320(pos).method_26204()));
    }

    public static boolean anyBlockMatches(class_238 box, Predicate<class_2338> predicate) {
        return class_2338.method_29715(box).anyMatch(predicate);
    }

    public static boolean isBindPressed(BindSetting setting) {
        int keyCode = setting.getKey();
        return mc.field_1755 == null && setting.isVisible() &&
                isInputPressed(getInputType(keyCode), keyCode);
    }

    public static boolean isKeyBindPressed(class_304 keyBinding) {
        return isInputPressed(keyBinding.method_1429().method_1442(), keyBinding.method_1429().method_1444());
    }

    public static boolean isInputPressed(class_3675.class_307 type, int keyCode) {
        if (keyCode == -1) return false;
        return switch (type) {
            case field_1668 -> GLFW.glfwGetKey(mc.method_22683().method_4490(), keyCode) == GLFW.GLFW_PRESS;
            case field_1672 -> GLFW.glfwGetMouseButton(mc.method_22683().method_4490(), keyCode) == GLFW.GLFW_PRESS;
            default -> false;
        };
    }

    public static boolean isPassableAt(class_2338 pos) {
        return isPassable(mc.field_1687.method_8320(pos));
    }

    public static boolean isPassable(class_2680 state) {
        return state.method_26215() ||
                state.method_26204().equals(class_2246.field_10543) ||
                state.method_26204().equals(class_2246.field_10243);
    }

    public static boolean isChatScreen(class_437 screen) {
        return screen instanceof class_408;
    }

    public static boolean isWorldNotLoaded() {
        return mc.field_1724 == null || mc.field_1687 == null;
    }

    private static boolean interactionReady = false;

    /**
     * Notes whether a world, a player and an interaction manager are there to interact with.
     */
    public static void update() {
        interactionReady = !isWorldNotLoaded() && mc.field_1761 != null;
    }

    /**
     * Answers the state noted by the last {@link #update()}.
     */
    public static boolean checkState() {
        return interactionReady;
    }

    /**
     * Stops using the held item.
     */
    public static void resetInteraction() {
        if (mc.field_1761 == null || mc.field_1724 == null) return;
        mc.field_1761.method_2897(mc.field_1724);
    }

    public static void reset() {
        interactionReady = false;
        resetInteraction();
    }

    private static String[] indicy = new String[6];

    // Decodes an encoded string constant in place using the given keys
    private static String decodeString(char[] array, long z, int n2) {
        int key = 0x3b638170 ^ n2;
        for (int i = 0; i < array.length; i++) {
            int k = (key ^ (int) z) ^ (~i) ^ (n2 - (i * array.length));
            key = (-k) * n2 | i;
            char[] cArr = array;
            int i2 = i;
            cArr[i2] = (char) (cArr[i2] ^ key);
            int k2 = i & 255;
            n2 = (n2 << k2) | (n2 >>> (-k2));
            z ^= k2;
        }
        return new String(array);
    }

    static {
        initStrings();
    }

    private static void initStrings() {
        indicy[0] = decodeString("".toCharArray(), 32330L, 327511116);
        indicy[1] = decodeString("".toCharArray(), 17449L, 1397802402);
        indicy[2] = decodeString("".toCharArray(), 83144L, -1960731025);
        indicy[3] = decodeString("".toCharArray(), 60936L, 596837993);
        indicy[4] = decodeString("".toCharArray(), 11420L, -815931017);
        indicy[5] = decodeString("".toCharArray(), 68883L, -798200156);
    }
}
