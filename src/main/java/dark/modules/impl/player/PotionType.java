package dark.modules.impl.player;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_6880;

/**
 * The splash potions AutoPotion throws, with the status effect each one gives. The order matches the
 * order of AutoPotion's potion list setting.
 */
public enum PotionType {
    STRENGTH(class_1294.field_5910),
    SPEED(class_1294.field_5904),
    FIRE_RESISTANCE(class_1294.field_5918);

    final class_6880<class_1291> effect;

    PotionType(class_6880<class_1291> effect) {
        this.effect = effect;
    }

    /**
     * True when this potion's entry (same position in the list) is selected in the module's potion setting.
     */
    public boolean canUse(AutoPotion module) {
        List<String> options = module.potions.getList();
        return ordinal() < options.size() && module.potions.isSelected(options.get(ordinal()));
    }
}
