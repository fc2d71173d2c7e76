package dark.modules.impl.misc;

import dark.modules.module.setting.implement.BindSetting;

import net.minecraft.class_1792;

public record ServerHelper$KeyBind(class_1792 item, BindSetting setting, float distance) {
   public class_1792 getItem() {
      return this.item;
   }

   public BindSetting getSetting() {
      return this.setting;
   }

   public float getDistance() {
      return this.distance;
   }
}
