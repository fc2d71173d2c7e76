package dark.modules.impl.combat.aura.target;

import dark.IMinecraft;
import dark.modules.impl.combat.Aura;
import dark.modules.impl.combat.aura.Angle;
import dark.modules.impl.combat.aura.MathAngle;

import java.security.SecureRandom;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

import lombok.Getter;

import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_239$class_240;
import net.minecraft.class_243;
import net.minecraft.class_3545;
import net.minecraft.class_3959$class_3960;
import net.minecraft.class_3965;

public class MultiPoint implements IMinecraft {

   @Getter
   private final Random random = new SecureRandom();

   @Getter
   private class_243 offset = class_243.field_1353;

   private static String[] strings = new String[1];

   static {
      initStrings();
   }

   public class_3545<class_243, class_238> pickAimPoint(class_1309 target, float distance, Angle toTarget, class_243 offset, boolean ignoreWalls) {
      class_3545<List<class_243>, class_238> aimPoints = samplePoints(target, distance, ignoreWalls);
      class_243 aimPoint = findClosestPoint(aimPoints.method_15442(), toTarget);
      boolean timed = Aura.getInstance().options.isSelected(strings[0]) && target != null;
      if (timed) {
         aimPoint = Vector.getAimPoint(target, 1.0F, 1.1F, 1.0F, 6.0F);
      }
      return new class_3545<>((aimPoint == null ? target.method_33571() : aimPoint).method_1019(this.offset), aimPoints.method_15441());
   }

   public class_3545<List<class_243>, class_238> samplePoints(class_1309 target, float travelDistance, boolean ignoreWalls) {
      class_238 boundingBox = target.method_5829();
      double precision = boundingBox.method_17940() / 10.0;
      List<class_243> positions = Stream.iterate(Double.valueOf(boundingBox.field_1322), y -> y <= boundingBox.field_1325, y -> y + precision)
            .map(y -> new class_243(boundingBox.method_1005().field_1352, y.doubleValue(), boundingBox.method_1005().field_1350))
            .filter(point -> isReachable(mc.field_1724.method_33571(), point, travelDistance, ignoreWalls))
            .toList();
      return new class_3545<>(positions, boundingBox);
   }

   public boolean hasVisiblePoint(class_1309 target, float distance, boolean ignoreWalls) {
      var box = target.method_5829();
      var stepPrecision = box.method_17940() / 10.0;
      return Stream.iterate(Double.valueOf(box.field_1322), y -> y < box.field_1325, y -> y + stepPrecision)
            .map(y -> new class_243(box.method_1005().field_1352, y.doubleValue(), box.method_1005().field_1350))
            .anyMatch(point -> isReachable(mc.field_1724.method_33571(), point, distance, ignoreWalls));
   }

   private boolean isReachable(class_243 playerEyePosition, class_243 point, float travelDistance, boolean ignoreWalls) {
      if (playerEyePosition.method_1022(point) > travelDistance) {
         return false;
      }
      if (!ignoreWalls) {
         class_3965 hitResult = RaycastAngle.raycastBetween(playerEyePosition, point, class_3959$class_3960.field_17558);
         return !hitResult.method_17783().equals(class_239$class_240.field_1332);
      }
      return true;
   }

   private class_243 findClosestPoint(List<class_243> aimPoints, Angle toTarget) {
      return aimPoints.stream()
            .min(Comparator.comparing(point -> angleDifference(mc.field_1724.method_33571(), point, toTarget)))
            .orElse(null);
   }

   private double angleDifference(class_243 eye, class_243 point, Angle toTarget) {
      Angle pointAngle = MathAngle.fromVector(point.method_1020(eye));
      Angle diff = MathAngle.difference(toTarget, pointAngle);
      return Math.hypot(diff.getYaw(), diff.getPitch());
   }

   private void jitterOffset(class_243 scale) {
      offset = offset.method_1031(random.nextGaussian(), random.nextGaussian(), random.nextGaussian())
            .method_18806(scale);
   }

   // Decodes the obfuscated string constants.
   private static String decode(char[] chars, long key, int seed) {
      int state = 0x78061327 ^ seed;
      for (int index = 0; index < chars.length; index++) {
         state = -(state ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
         chars[index] ^= state;
         int shift = index & 0xff;
         seed = seed << shift | seed >>> -shift;
         key ^= (long) shift;
      }
      return new String(chars);
   }

   private static void initStrings() {
      strings[0] = decode(""
            .toCharArray(), 3700L, -1264685382);
   }

}
