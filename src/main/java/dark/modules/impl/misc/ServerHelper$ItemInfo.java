package dark.modules.impl.misc;

import java.util.List;

import net.minecraft.class_1792;

class ServerHelper$ItemInfo {
   List<String> loreKeywords;
   String nameFallback;
   class_1792 item;
   String displayName;
   boolean funTimeOnly;
   List<ServerHelper$EffectRequirement> effectRequirements;

   ServerHelper$ItemInfo(List<String> loreKeywords, String nameFallback, class_1792 item, String displayName, boolean funTimeOnly) {
      this.loreKeywords = loreKeywords;
      this.nameFallback = nameFallback;
      this.item = item;
      this.displayName = displayName;
      this.funTimeOnly = funTimeOnly;
      this.effectRequirements = null;
   }

   ServerHelper$ItemInfo(List<String> loreKeywords, String nameFallback, class_1792 item, String displayName, boolean funTimeOnly, List<ServerHelper$EffectRequirement> effectRequirements) {
      this.loreKeywords = loreKeywords;
      this.nameFallback = nameFallback;
      this.item = item;
      this.displayName = displayName;
      this.funTimeOnly = funTimeOnly;
      this.effectRequirements = effectRequirements;
   }

   ServerHelper$ItemInfo(String nameFallback, class_1792 item, String displayName) {
      this.loreKeywords = null;
      this.nameFallback = nameFallback;
      this.item = item;
      this.displayName = displayName;
      this.funTimeOnly = false;
      this.effectRequirements = null;
   }
}
