package dark.modules.impl.combat;

import dark.Initialization;
import dark.events.api.EventHandler;
import dark.events.impl.RotationUpdateEvent;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.AngleConfig;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.attack.StrikeManager;
import dark.modules.impl.combat.aura.attack.StrikerConstructor$AttackPerpetratorConfigurable;
import dark.modules.impl.combat.aura.impl.LinearConstructor;
import dark.modules.impl.combat.aura.impl.RotateConstructor;
import dark.modules.impl.combat.aura.rotations.MatrixAngle;
import dark.modules.impl.combat.aura.rotations.SnapAngle;
import dark.modules.impl.combat.aura.target.MultiPoint;
import dark.modules.impl.combat.aura.target.TargetFinder;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.util.math.TaskPriority;
import dark.util.repository.friend.FriendUtils;
import dark.util.string.PlayerInteractionHelper;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3545;

/**
 * Attacks the nearest suitable entity: picks it with {@link TargetFinder}, turns the view to it through
 * {@link AngleConnection} and hits it through the manager's striker, like TriggerBot but with rotation.
 */
public class Aura extends ModuleStructure {
    private static final float RANGE_MARGIN = 0.253f;

    /** Current target of the running Aura, or null. Other modules (Strafe, TargetStrafe, HUD) read it. */
    public static class_1309 target;

    private final TargetFinder targetSelector = new TargetFinder();
    private final MultiPoint pointFinder = new MultiPoint();
    private boolean rotating;

    private final SliderSettings attackRange = new SliderSettings("Attack Range", "Distance at which targets are hit")
            .setRange(1.0f, 6.0f).setValue(3.0f);

    private final SliderSettings rotationRange = new SliderSettings("Rotation Range", "Extra distance at which aiming starts")
            .setRange(0.0f, 3.0f).setValue(0.5f);

    private final MultiSelectSetting targetType = new MultiSelectSetting("Targets", "Which entities are attacked")
            .withList("Players", "Mobs", "Animals", "Armor Stands", "Friends")
            .withSelected("Players", "Mobs");

    public final MultiSelectSetting options = new MultiSelectSetting("Options", "Attack options")
            .withList(StrikeManager.ONLY_CRITICALS, "Ignore Walls", "Sprint Reset")
            .withSelected(StrikeManager.ONLY_CRITICALS);

    private final SelectSetting rotationMode = new SelectSetting("Rotation", "How the view turns to the target")
            .withOptions("Linear", "Matrix", "Snap")
            .select("Linear");

    private final SelectSetting sprintReset = new SelectSetting("Sprint Reset Mode", "How sprint is dropped for a hit")
            .withOptions("Legit", "Packet")
            .select("Legit")
            .visibleWhen(() -> options.isSelected("Sprint Reset"));

    private final BooleanSetting moveCorrection = new BooleanSetting("Move Correction", "Move along the aimed rotation")
            .setValue(true);

    private final BooleanSetting freeCorrection = new BooleanSetting("Free Correction", "Keep the movement keys' own direction")
            .setValue(false)
            .visibleWhen(moveCorrection::getValue);

    public Aura() {
        super("Aura", "Aims at and attacks nearby entities", ModuleCategory.COMBAT);
        settings(attackRange, rotationRange, targetType, options, rotationMode, sprintReset, moveCorrection, freeCorrection);
    }

    public static Aura getInstance() {
        return Instance.getModuleInstance(Aura.class);
    }

    /**
     * Re-picks {@link #target} when Aura is on; clears it otherwise.
     */
    public static void updateTarget() {
        Aura aura = getInstance();
        if (aura == null || !aura.isEnabled() || PlayerInteractionHelper.isWorldNotLoaded()) {
            target = null;
            return;
        }
        target = aura.findTarget();
    }

    public class_1309 getTarget() {
        return target;
    }

    public SliderSettings getAttackRange() {
        return attackRange;
    }

    public MultiSelectSetting getOptions() {
        return options;
    }

    /** True while Aura is aiming at a target this tick. */
    public boolean isRotationActive() {
        return isEnabled() && rotating && target != null;
    }

    @Override
    public void onDisable() {
        target = null;
        rotating = false;
        targetSelector.clearTarget();
    }

    private float searchReach() {
        return attackRange.getValue() + rotationRange.getValue() + RANGE_MARGIN;
    }

    private boolean ignoreWalls() {
        return options.isSelected("Ignore Walls");
    }

    private class_1309 findTarget() {
        targetSelector.refreshCandidates(mc.field_1687.method_18112(), searchReach(), 360.0f, ignoreWalls());
        targetSelector.updateTarget(this::isValidTarget);
        return targetSelector.getCurrentTarget();
    }

    private boolean isValidTarget(class_1309 entity) {
        if (entity == mc.field_1724 || !entity.method_5805() || entity.method_6032() <= 0.0F) return false;
        if (entity instanceof class_1657 player) {
            if (AntiBot.getInstance() != null && AntiBot.getInstance().isBotPlayer(player)) return false;
            if (FriendUtils.isFriend(player)) return targetType.isSelected("Friends");
            return targetType.isSelected("Players");
        }
        if (entity instanceof class_1429) return targetType.isSelected("Animals");
        if (entity instanceof class_1308) return targetType.isSelected("Mobs");
        if (entity instanceof class_1531) return targetType.isSelected("Armor Stands");
        return false;
    }

    @EventHandler
    public void onRotationUpdate(RotationUpdateEvent e) {
        if (PlayerInteractionHelper.isWorldNotLoaded()) return;

        switch (e.getType()) {
            case 0 -> {
                updateTarget();
                rotating = target != null;
                if (rotating) {
                    StrikerConstructor$AttackPerpetratorConfigurable config = buildAttackConfig();
                    AngleConfig angleConfig = new AngleConfig(createRotateConstructor(),
                            moveCorrection.getValue(), freeCorrection.getValue());
                    AngleConnection.INSTANCE.rotateToAngle(config.getAngle(), 1, angleConfig,
                            TaskPriority.HIGH_IMPORTANCE_1, this);
                }
            }
            case 2 -> {
                if (target != null && mc.field_1724.method_5739(target) <= attackRange.getValue() + RANGE_MARGIN) {
                    Initialization.getInstance().getManager().getAttackPerpetrator().performAttack(buildAttackConfig(), this);
                }
            }
            default -> {
            }
        }
    }

    public StrikerConstructor$AttackPerpetratorConfigurable buildAttackConfig() {
        float reach = attackRange.getValue() + RANGE_MARGIN;
        class_3545<class_243, class_238> pick = pointFinder.pickAimPoint(
                target,
                searchReach(),
                AngleConnection.INSTANCE.getCurrentOrDefault(),
                createRotateConstructor().getOrigin(),
                ignoreWalls()
        );
        class_243 point = pick.method_15442();
        class_238 box = pick.method_15441();
        Angle angle = MathAngle.fromVector(point.method_1020(mc.field_1724.method_33571()));
        return new StrikerConstructor$AttackPerpetratorConfigurable(target, angle, reach, options.getSelected(),
                options.isSelected("Sprint Reset") ? sprintReset : null, box);
    }

    public RotateConstructor createRotateConstructor() {
        return switch (rotationMode.getSelected()) {
            case "Matrix" -> new MatrixAngle();
            case "Snap" -> new SnapAngle();
            default -> LinearConstructor.INSTANCE;
        };
    }
}
