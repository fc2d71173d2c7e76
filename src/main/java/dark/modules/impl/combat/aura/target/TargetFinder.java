package dark.modules.impl.combat.aura.target;

import dark.IMinecraft;
import dark.modules.impl.combat.aura.AngleConnection;
import dark.modules.impl.combat.aura.MathAngle;
import dark.modules.impl.combat.aura.impl.LinearConstructor;

import java.util.Comparator;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;

public class TargetFinder implements IMinecraft {

    private final MultiPoint pointFinder = new MultiPoint();
    private class_1309 currentTarget = null;
    private Stream<class_1309> potentialTargets;

    public void trySetTarget(class_1309 target) {
        if (currentTarget == null) {
            currentTarget = target;
        }
    }

    public void clearTarget() {
        currentTarget = null;
    }

    public void updateTarget(Predicate<class_1309> predicate) {
        findCandidate(predicate).ifPresent(this::trySetTarget);

        if (currentTarget != null && !predicate.test(currentTarget)) {
            clearTarget();
        }
    }

    public void refreshCandidates(Iterable<class_1297> entities, float radius, float costLimit, boolean ignoreWalls) {
        if (currentTarget != null) {
            if (!pointFinder.hasVisiblePoint(currentTarget, radius, ignoreWalls) || getTargetCost(currentTarget, radius, ignoreWalls) > costLimit) {
                clearTarget();
            }
        }

        potentialTargets = filterCandidates(entities, radius, costLimit, ignoreWalls);
    }

    private double getTargetCost(class_1309 target, float radius, boolean ignoreWalls) {
        class_243 aimPoint = pointFinder.pickAimPoint(target, radius, AngleConnection.INSTANCE.getCurrentOrDefault(), new LinearConstructor().getOrigin(), ignoreWalls).method_15442();
        return RaycastAngle.isInReach(radius, target.method_5829())
                ? 0.0
                : AngleConnection.angleDistance(MathAngle.playerAngle(), MathAngle.fromVectorRelativeToEyes(aimPoint));
    }

    private Stream<class_1309> filterCandidates(Iterable<class_1297> entities, float radius, float costLimit, boolean ignoreWalls) {
        return StreamSupport.stream(entities.spliterator(), false)
                .filter(class_1309.class::isInstance)
                .map(class_1309.class::cast)
                .filter(entity -> pointFinder.hasVisiblePoint(entity, radius, ignoreWalls)
                        && getTargetCost(entity, radius, ignoreWalls) < costLimit)
                .sorted(Comparator.comparingDouble(entity -> entity.method_5739(mc.field_1724)));
    }

    private Optional<class_1309> findCandidate(Predicate<class_1309> predicate) {
        return potentialTargets.filter(predicate).findFirst();
    }

    public MultiPoint getPointFinder() {
        return pointFinder;
    }

    public class_1309 getCurrentTarget() {
        return currentTarget;
    }

    public Stream<class_1309> getPotentialTargets() {
        return potentialTargets;
    }

}
