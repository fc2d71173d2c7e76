package dark.modules.impl.misc;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;

/**
 * Switch and settings for the auction auto-buyer: how often the auction is refreshed and whether
 * purchases are reported in chat.
 */
public class AutoBuy extends ModuleStructure {
    private final SliderSettings delay = new SliderSettings("Delay", "Milliseconds between auction refreshes")
            .setIntegerRange(100, 5000).setValue(500);
    private final BooleanSetting notify = new BooleanSetting("Notify", "Report purchases in chat")
            .setValue(true);

    public AutoBuy() {
        super("AutoBuy", "Buys cheap auction items", ModuleCategory.MISC);
        settings(delay, notify);
    }

    public static AutoBuy getInstance() {
        return Instance.getModuleInstance(AutoBuy.class);
    }

    public int getDelay() {
        return delay.getIntValue();
    }

    public boolean isNotify() {
        return notify.getValue();
    }
}
