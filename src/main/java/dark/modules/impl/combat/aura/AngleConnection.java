package dark.modules.impl.combat.aura;

import dark.IMinecraft;
import dark.Initialization;
import dark.events.api.EventHandler;
import dark.events.api.EventManager;
import dark.events.impl.PacketEvent;
import dark.events.impl.PlayerVelocityStrafeEvent;
import dark.events.impl.RotationUpdateEvent;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.util.math.TaskPriority;
import dark.util.math.TaskProcessor;

import lombok.Getter;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2708;
import net.minecraft.class_2828;
import net.minecraft.class_3532;

public class AngleConnection implements IMinecraft {
    public static AngleConnection INSTANCE = new AngleConnection();
    @Getter
    private AngleConstructor lastRotationPlan;
    @Getter
    private final TaskProcessor<AngleConstructor> rotationPlanTaskProcessor = new TaskProcessor<>();
    @Getter
    public Angle currentAngle;
    @Getter
    private Angle previousAngle;
    @Getter
    private Angle serverAngle = Angle.DEFAULT;
    @Getter
    private Angle fakeAngle;
    @Getter
    private boolean returning = false;

    public AngleConnection() {
        Initialization.getInstance().getManager().initModules();
        EventManager.registerObject(this);
    }

    public void setAngle(Angle rotation) {
        if (rotation == null) {
            this.previousAngle = currentAngle != null ? currentAngle : MathAngle.playerAngle();
        } else {
            this.previousAngle = currentAngle;
        }
        this.currentAngle = rotation;
    }

    public Angle getCurrentOrDefault() {
        return currentAngle != null ? currentAngle : MathAngle.playerAngle();
    }

    public Angle getEffectiveAngle() {
        if (fakeAngle != null) {
            return fakeAngle;
        }
        return currentAngle != null ? currentAngle :
                previousAngle != null ? previousAngle :
                        MathAngle.playerAngle();
    }

    public void setFakeAngle(Angle fakeRotation) {
        this.fakeAngle = fakeRotation;
    }

    public Angle getPreviousOrPlayerAngle() {
        return (currentAngle != null && previousAngle != null) ?
                previousAngle :
                new Angle(mc.field_1724.field_5982, mc.field_1724.field_6004);
    }

    public Angle getConfirmedAngle() {
        AngleConstructor plan = getActiveRotationPlan();
        return (currentAngle != null && plan != null && plan.isActive()) ?
                currentAngle :
                MathAngle.playerAngle();
    }

    public AngleConstructor getActiveRotationPlan() {
        return rotationPlanTaskProcessor.processTasks() != null
                ? rotationPlanTaskProcessor.processTasks()
                : lastRotationPlan;
    }

    public void rotateToVecRotation(Angle$VecRotation vecRotation, class_1309 entity, int time,
                                    AngleConfig config, TaskPriority priority, ModuleStructure owner) {
        addRotationPlan(
                config.createConstructor(vecRotation.getAngle(), vecRotation.getVec(), entity, time),
                priority, owner
        );
    }

    public void rotateToAngle(Angle angle, int time,
                              AngleConfig config, TaskPriority priority, ModuleStructure owner) {
        addRotationPlan(
                config.createConstructor(angle, angle.toVector(), null, time),
                priority, owner
        );
    }

    public void rotateToAngleInstant(Angle angle, AngleConfig config,
                                     TaskPriority priority, ModuleStructure owner) {
        addRotationPlan(
                config.createConstructor(angle, angle.toVector(), null, 1),
                priority, owner
        );
    }

    public void addRotationPlan(AngleConstructor constructor, TaskPriority priority, ModuleStructure owner) {
        returning = false;
        rotationPlanTaskProcessor.addTask(
                new dark.util.math.TaskProcessor$Task<>(1, priority.getValue(), owner, constructor)
        );
    }

    public void updateRotationPlan() {
        AngleConstructor plan = getActiveRotationPlan();
        if (plan == null) {
            if (currentAngle != null && returning) {
                Angle target = MathAngle.playerAngle();
                double distance = angleDistance(currentAngle, target);
                if (distance < 0.5) {
                    this.setAngle(null);
                    lastRotationPlan = null;
                    returning = false;
                } else {
                    float baseStep = 0.25f;
                    float dynamic = Math.min(1.0f, (float) distance / 30f);
                    float step = baseStep + dynamic * 0.4f;

                    float deltaYaw = class_3532.method_15393(target.getYaw() - currentAngle.getYaw());
                    float newYaw = currentAngle.getYaw() + deltaYaw * step;
                    float newPitch = class_3532.method_16439(step, currentAngle.getPitch(), target.getPitch());

                    Angle smoothed = new Angle(newYaw, newPitch).snapToStep();
                    this.setAngle(smoothed);
                }
            }
            return;
        }

        returning = false;
        Angle player = MathAngle.playerAngle();

        if (lastRotationPlan != null) {
            double dist = angleDistance(serverAngle, player);
            if (plan.getDelay() <= rotationPlanTaskProcessor.tickCounter &&
                    dist < plan.getThreshold()) {

                this.setAngle(null);
                lastRotationPlan = null;
                rotationPlanTaskProcessor.tickCounter = 0;
                return;
            }
        }

        Angle newAngle = plan
                .computeAngle(
                        currentAngle != null ? currentAngle : player,
                        rotationPlanTaskProcessor.processTasks() == null
                )
                .snapToStep();

        this.setAngle(newAngle);
        lastRotationPlan = plan;
        rotationPlanTaskProcessor.advanceTicks(1);
    }

    public static double angleDistance(Angle a, Angle b) {
        return Math.hypot(
                Math.abs(yawDifference(a.getYaw(), b.getYaw())),
                Math.abs(a.getPitch() - b.getPitch())
        );
    }

    public static float yawDifference(float a, float b) {
        return class_3532.method_15393(a - b);
    }

    private class_243 rotateStrafeVelocity(class_243 defaultVelocity,
                                           class_243 movementInput, float speed) {
        if (currentAngle != null) {
            float yaw = currentAngle.getYaw();
            double length = movementInput.method_1027();
            if (length < 1.0E-7D) {
                return class_243.field_1353;
            }

            class_243 normalizedInput = length > 1.0D ? movementInput.method_1029() : movementInput;
            class_243 scaledInput = normalizedInput.method_1021(speed);

            float sinYaw = class_3532.method_15374(yaw * ((float) Math.PI / 180F));
            float cosYaw = class_3532.method_15362(yaw * ((float) Math.PI / 180F));

            return new class_243(
                    scaledInput.method_10216() * cosYaw - scaledInput.method_10215() * sinYaw,
                    scaledInput.method_10214(),
                    scaledInput.method_10215() * cosYaw + scaledInput.method_10216() * sinYaw
            );
        }
        return defaultVelocity;
    }

    public void clearRotationTasks() {
        this.rotationPlanTaskProcessor.activeTasks.clear();
    }

    public void onDisable() {
    }

    public void reset() {
        this.currentAngle = null;
        this.previousAngle = null;
        this.fakeAngle = null;
        this.lastRotationPlan = null;
        this.rotationPlanTaskProcessor.tickCounter = 0;
    }

    @EventHandler
    public void onVelocityStrafe(PlayerVelocityStrafeEvent event) {
        AngleConstructor plan = getActiveRotationPlan();
        if (plan != null && plan.isActive()) {
            event.setVelocity(
                    rotateStrafeVelocity(event.getVelocity(), event.getMovementInput(), event.getSpeed())
            );
        }
    }

    @EventHandler
    public void onTick(TickEvent event) {
        EventManager.post(new RotationUpdateEvent((byte) 0));
        updateRotationPlan();
        EventManager.post(new RotationUpdateEvent((byte) 2));
    }

    @EventHandler
    public void onPacket(PacketEvent event) {
        if (event.isCancelled()) return;

        switch (event.getPacket()) {
            case class_2828 packet when packet.method_36172() -> {
                this.serverAngle = new Angle(
                        packet.method_12271(1.0F),
                        packet.method_12270(1.0F)
                );
            }
            case class_2708 packet -> {
                this.serverAngle = new Angle(
                        packet.comp_3228().comp_3150(),
                        packet.comp_3228().comp_3151()
                );
            }
            default -> {
            }
        }
    }
}
