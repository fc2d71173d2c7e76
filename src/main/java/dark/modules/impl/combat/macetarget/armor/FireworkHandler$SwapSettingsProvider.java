package dark.modules.impl.combat.macetarget.armor;

import dark.util.inventory.SwapSettings;

@FunctionalInterface
public interface FireworkHandler$SwapSettingsProvider {
    SwapSettings get();
}
