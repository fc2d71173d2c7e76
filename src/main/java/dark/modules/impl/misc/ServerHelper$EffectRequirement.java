package dark.modules.impl.misc;

import net.minecraft.class_1291;
import net.minecraft.class_6880;

class ServerHelper$EffectRequirement {
   class_6880<class_1291> effect;
   int minAmplifier;

   ServerHelper$EffectRequirement(class_6880<class_1291> effect, int minAmplifier) {
      this.effect = effect;
      this.minAmplifier = minAmplifier;
   }
}
