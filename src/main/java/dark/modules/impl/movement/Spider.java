package dark.modules.impl.movement;

import antidaunleak.api.annotation.Native;

import dark.events.api.EventHandler;
import dark.events.impl.RotationUpdateEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.Angle$VecRotation;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.rotations.SnapAngle;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SelectSetting;
import dark.util.inventory.InventoryUtils;
import dark.util.math.TaskPriority;
import dark.util.player.PlayerSimulation;
import dark.util.string.PlayerInteractionHelper;
import dark.util.timer.StopWatch;

import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.class_1268;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2879;
import net.minecraft.class_2886;
import net.minecraft.class_3965;

public class Spider extends ModuleStructure {
    private final StopWatch stopWatch = new StopWatch();

    private final SelectSetting mode = new SelectSetting(Spider.strings[4], Spider.strings[6])
            .withOptions(Spider.strings[1], Spider.strings[3], Spider.strings[2], Spider.strings[0]).select(Spider.strings[2]);

    private int cooldown;
    private boolean startSetPitch = false;
    public Spider() {
        super(Spider.strings[5], ModuleCategory.MOVEMENT);
        settings(mode);
    }

    private class_2248 blockAt(class_2338 pos) {
        return mc.field_1687.method_8320(pos).method_26204();
    }

    @Override
    @Native(type = Native.Type.VMProtectBeginMutation)
    public void onDisable() {
        if (mode.isSelected(Spider.strings[2])) mc.field_1690.field_1903.method_23481(false);
    }

    @EventHandler
    @Native(type = Native.Type.VMProtectBeginUltra)
    public void onTick(TickEvent e) {
        if (Objects.isNull(mc.field_1724) || Objects.isNull(mc.field_1687)) return;

        if (mode.isSelected(Spider.strings[3])) {
            climbWall();
        }

        if (mode.isSelected(Spider.strings[0])) {
            jumpBoost();
        }

        if (mode.isSelected(Spider.strings[1])) {
            if (stopWatch.hasElapsed(310.0)) sendBoostPackets();
        }

        if (mode.isSelected(Spider.strings[2])) {
            placeAndClutch();
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void climbWall() {
        if (mc.field_1690.field_1903.method_1434()) return;

        class_238 shrunkBox = mc.field_1724.method_5829().method_1014(-0.001);
        class_238 box = new class_238(
                shrunkBox.field_1323,
                shrunkBox.field_1322,
                shrunkBox.field_1321,
                shrunkBox.field_1320,
                shrunkBox.field_1322 + 0.5,
                shrunkBox.field_1324
        );

        if (stopWatch.hasElapsed(400.0) && PlayerInteractionHelper.anyBlockMatches(box, this::hasCollision)) {
            box = new class_238(
                    shrunkBox.field_1323 - 0.3,
                    shrunkBox.field_1322 + 1,
                    shrunkBox.field_1321 - 0.3,
                    shrunkBox.field_1320,
                    shrunkBox.field_1325,
                    shrunkBox.field_1324
            );
            if (PlayerInteractionHelper.anyBlockMatches(box, this::hasCollision)) {
                mc.field_1724.method_24830(true);
                mc.field_1724.method_18800(mc.field_1724.method_18798().field_1352, 0.6, mc.field_1724.method_18798().field_1350);
            } else {
                mc.field_1724.method_24830(true);
                mc.field_1724.method_6043();
            }
            stopWatch.reset();
        }
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private void jumpBoost() {
        if (mc.field_1724.method_6047().method_7909() == class_1802.field_8705) {
            if (mc.field_1724.field_5976) {
                mc.field_1761.method_2919(mc.field_1724, class_1268.field_5808);
                mc.field_1724.method_6104(class_1268.field_5808);
                mc.field_1724.method_18800(mc.field_1724.method_18798().field_1352, 0.3, mc.field_1724.method_18798().field_1350);
            }
        }
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void sendBoostPackets() {
        if (mc.field_1724.method_6047().method_7909() == class_1802.field_8705) {
            if (mc.field_1724.field_5976) {
                mc.field_1724.field_3944.method_52787(new class_2886(class_1268.field_5808, 0, mc.field_1724.method_36454(), mc.field_1724.method_36455()));
                mc.field_1724.field_3944.method_52787(new class_2879(class_1268.field_5808));
                mc.field_1724.method_18800(mc.field_1724.method_18798().field_1352, 0.35, mc.field_1724.method_18798().field_1350);
            }
        }
        stopWatch.reset();
    }

    @Native(type = Native.Type.VMProtectBeginUltra)
    private void placeAndClutch() {
        class_2338 playerPos = mc.field_1724.method_24515();
        class_2338[] adjacentPositions = new class_2338[]{
                playerPos.method_10078(),
                playerPos.method_10067(),
                playerPos.method_10095(),
                playerPos.method_10072()
        };

        boolean hasClutchTarget = false;
        for (class_2338 pos : adjacentPositions) {
            if (blockAt(pos) == class_2246.field_10030) {
                hasClutchTarget = true;
                break;
            }
        }


        if (!hasClutchTarget || !mc.field_1724.field_5976 || mc.field_1724.method_18798().field_1351 <= -1) {
            return;
        }


        class_239 crosshairTarget = mc.field_1765;
        if (crosshairTarget instanceof class_3965) {
            class_3965 hitResult = (class_3965) crosshairTarget;
            class_2350 direction = hitResult.method_17780();
            class_2338 targetBlockPos = hitResult.method_17777();

            if (blockAt(targetBlockPos) == class_2246.field_10124) {
                return;
            }

            int blockSlot = findItemSlot(class_1802.field_8828);

            if (blockSlot != -1) {
                InventoryUtils.setSelectedSlot(blockSlot);

                startSetPitch = true;
                mc.field_1724.method_36457(54);
                class_3965 adjustedHitResult = new class_3965(
                        hitResult.method_17784(),
                        direction,
                        targetBlockPos,
                        false
                );
                mc.field_1761.method_2896(mc.field_1724, class_1268.field_5808, adjustedHitResult);

                mc.field_1724.method_6104(class_1268.field_5808);

                if (cooldown >= 0.5) {
                    mc.field_1724.method_18800(mc.field_1724.method_18798().field_1352, 0.63, mc.field_1724.method_18798().field_1350);
                    cooldown = 0;
                } else {
                    cooldown++;
                }
            }
        }
    }

    @EventHandler
    public void onRotationUpdate(RotationUpdateEvent event) {
        if (event.getType() != 0)
            return;
        if (Objects.isNull(mc.field_1724) || Objects.isNull(mc.field_1687)) return;

        if (!mode.isSelected(Spider.strings[2])) return;

        boolean usingBlock = mc.field_1724.method_6079().method_7909() instanceof class_1747;
        int blockSlot = findBlockSlot();

        class_2338 blockPos = findSupportBlock();
        if ((usingBlock || blockSlot != -1) && !blockPos.equals(class_2338.field_10980)) {
            class_1799 stack = usingBlock ? mc.field_1724.method_6079() : mc.field_1724.method_31548().method_5438(blockSlot);
            class_1268 hand = usingBlock ? class_1268.field_5810 : class_1268.field_5808;
            class_243 center = blockPos.method_46558();
            class_2350 facing = class_2350.method_10142(center.field_1352 - mc.field_1724.method_23317(), center.field_1351 - mc.field_1724.method_23318(), center.field_1350 - mc.field_1724.method_23321());
            Angle angle = MathAngle.fromVectorRelativeToEyes(center.method_1020(new class_243(facing.method_62675()).method_1021(0.1f)));
            Angle$VecRotation vecRotation = new Angle$VecRotation(angle, angle.toVector());

            AngleConnection.INSTANCE.rotateToVecRotation(vecRotation, mc.field_1724, 1, new AngleConfig(new SnapAngle(), true, true), TaskPriority.HIGH_IMPORTANCE_1, this);

            if (canPlaceStack(stack)) {
                int oldSlot = mc.field_1724.method_31548().method_67532();
                if (!usingBlock) InventoryUtils.setSelectedSlot(blockSlot);
                mc.field_1761.method_2896(mc.field_1724, hand, new class_3965(center, facing.method_10153(), blockPos, false));
                mc.field_1724.field_3944.method_52787(new class_2879(hand));
                if (!usingBlock) InventoryUtils.setSelectedSlot(oldSlot);
            }
        }
    }


    private int findItemSlot(class_1792 item) {
        for (int i = 0; i < 9; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7909() == item) {
                return i;
            }
        }
        return -1;
    }

    private int findBlockSlot() {
        for (int i = 0; i < 9; i++) {
            if (mc.field_1724.method_31548().method_5438(i).method_7909() instanceof class_1747) {
                return i;
            }
        }
        return -1;
    }

    @Native(type = Native.Type.VMProtectBeginMutation)
    private boolean canPlaceStack(class_1799 stack) {
        class_2338 targetPos = getBelowPos();

        if (targetPos.method_10264() >= mc.field_1724.method_31478()) {
            return false;
        }

        class_2248 block = ((class_1747) stack.method_7909()).method_7711();
        class_2680 state = block.method_9564();

        class_265 shape = state.method_26220(mc.field_1687, targetPos);
        if (shape.method_1110()) {
            return false;
        }

        class_238 shapeBox = shape.method_1107().method_996(targetPos);
        if (shapeBox.method_994(mc.field_1724.method_5829())) {
            return false;
        }

        PlayerSimulation.SimulationData simulationData = PlayerSimulation.simulate(4);

        return shapeBox.method_994(simulationData.boundingBox);
    }

    private class_2338 findSupportBlock() {
        class_2338 pos = getBelowPos();

        if (mc.field_1687.method_8320(pos).method_51367()) {
            return class_2338.field_10980;
        }

        return Stream.of(pos.method_10067(), pos.method_10078(), pos.method_10072(), pos.method_10095())
                .filter(p -> mc.field_1687.method_8320(p).method_51367())
                .findFirst()
                .orElse(class_2338.field_10980);
    }

    private class_2338 getBelowPos() {
        PlayerSimulation.SimulationData simulationData = PlayerSimulation.simulate(1);
        return class_2338.method_49638(simulationData.pos.method_1031(0.0, -0.001, 0.0));
    }

    private boolean hasCollision(class_2338 pos) {
        return !mc.field_1687.method_8320(pos).method_26220(mc.field_1687, pos).method_1110();
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public void setStartSetPitch(boolean startSetPitch) {
        this.startSetPitch = startSetPitch;
    }

    public StopWatch getStopWatch() {
        return stopWatch;
    }

    public SelectSetting getMode() {
        return mode;
    }

    public int getCooldown() {
        return cooldown;
    }

    public boolean isStartSetPitch() {
        return startSetPitch;
    }

    // Decodes an obfuscated string constant in place.
    private static String decodeString(char[] value, long timestamp, int seed) {
        int key = 0x7aaff0ec ^ seed;
        for (int i = 0; i < value.length; i++) {
            key = -(key ^ (int) timestamp ^ ~i ^ seed - (i * value.length)) * seed | i;
            value[i] = (char) (value[i] ^ key);
            int shift = i & 0xff;
            seed = seed << shift | seed >>> -shift;
            timestamp ^= shift;
        }
        return new String(value);
    }

    private static String[] strings = new String[7];

    static {
        initStrings();
    }

    private static void initStrings() {
        strings[0] = decodeString("".toCharArray(), 31330L, 1571894859);
        strings[1] = decodeString("".toCharArray(), 72836L, -1049207451);
        strings[2] = decodeString("".toCharArray(), 64556L, -286615907);
        strings[3] = decodeString("".toCharArray(), 83841L, 1620347279);
        strings[4] = decodeString("".toCharArray(), 98817L, 154087172);
        strings[5] = decodeString("".toCharArray(), 2535L, 2002356866);
        strings[6] = decodeString("".toCharArray(), 94259L, 1882331670);
    }
}
