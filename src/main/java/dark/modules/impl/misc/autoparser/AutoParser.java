package dark.modules.impl.misc.autoparser;

import dark.events.api.EventHandler;
import dark.events.impl.TickEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.Instance;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.util.modules.autoparser.AutoParserConfig;
import dark.util.modules.autoparser.AutoParserItems;
import dark.util.timer.StopWatch;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Counts, in an open container (an auction page), how many stacks match each known parser item by
 * display name, and records the lowest price per item seen for each in {@link AutoParserConfig}. The counts are
 * refreshed on a timer while a container is open.
 */
public class AutoParser extends ModuleStructure {
    private final SliderSettings interval = new SliderSettings("Interval", "Milliseconds between scans")
            .setIntegerRange(100, 5000).setValue(1000);

    private final StopWatch timer = new StopWatch();
    private final Map<String, Integer> counts = new HashMap<>();
    private ParserState state = ParserState.IDLE;

    public AutoParser() {
        super("AutoParser", "Counts known items in open containers", ModuleCategory.MISC);
        settings(interval);
    }

    public static AutoParser getInstance() {
        return Instance.getModuleInstance(AutoParser.class);
    }

    public Map<String, Integer> getCounts() {
        return counts;
    }

    public ParserState getState() {
        return state;
    }

    @Override
    public void onDisable() {
        counts.clear();
        state = ParserState.IDLE;
    }

    @EventHandler
    public void onTick(TickEvent e) {
        if (mc.field_1724 == null || mc.field_1755 == null) {
            state = ParserState.IDLE;
            return;
        }
        if (state == ParserState.DONE && !timer.hasElapsed(interval.getValue())) return;

        state = ParserState.PARSING;
        counts.clear();
        boolean pricesChanged = false;
        List<class_1735> slots = mc.field_1724.field_7512.field_7761;
        int containerSize = Math.max(0, slots.size() - 36);
        for (int i = 0; i < containerSize; i++) {
            class_1799 stack = slots.get(i).method_7677();
            if (stack.method_7960()) continue;
            String name = stack.method_7964().getString().toLowerCase(Locale.ROOT);
            for (AutoParserItems.ParserItemEntry entry : AutoParserItems.getItems()) {
                if (matches(entry, name)) {
                    counts.merge(entry.getItemName(), stack.method_7947(), Integer::sum);
                    pricesChanged |= offerPrice(entry, stack);
                }
            }
        }
        if (pricesChanged) {
            AutoParserConfig.getInstance().save();
        }
        state = ParserState.DONE;
        timer.reset();
    }

    // The lot's price per item goes to the parser's config when it is the lowest seen for the entry.
    private static boolean offerPrice(AutoParserItems.ParserItemEntry entry, class_1799 stack) {
        int price;
        try {
            price = AuctionUtils.parsePrice(stack);
        } catch (RuntimeException e) {
            return false;
        }
        if (price <= 0 || stack.method_7947() <= 0) return false;
        return AutoParserConfig.getInstance().offerPrice(entry.getItemName(), price / stack.method_7947());
    }

    private static boolean matches(AutoParserItems.ParserItemEntry entry, String name) {
        for (String display : entry.getDisplayHumanNames()) {
            if (!display.isEmpty() && name.contains(display.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    /**
     * Scan progress.
     */
    public enum ParserState {
        IDLE,
        PARSING,
        DONE
    }
}
