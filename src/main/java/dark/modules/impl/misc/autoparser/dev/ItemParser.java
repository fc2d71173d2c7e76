package dark.modules.impl.misc.autoparser.dev;

import dark.events.api.EventHandler;
import dark.events.impl.KeyEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BindSetting;
import dark.util.Instance;
import dark.util.string.chat.ChatMessage;

import net.minecraft.class_1799;

import org.lwjgl.glfw.GLFW;

/**
 * Developer helper: on its key, prints the held item's id, display name and count to chat, for
 * writing parser item entries.
 */
public class ItemParser extends ModuleStructure {
    private final BindSetting key = new BindSetting("Key", "Key that prints the held item");

    public ItemParser() {
        super("ItemParser", "Prints the held item for parser entries", ModuleCategory.MISC);
        settings(key);
    }

    public static ItemParser getInstance() {
        return Instance.getModuleInstance(ItemParser.class);
    }

    @EventHandler
    public void onKey(KeyEvent e) {
        if (mc.field_1724 == null || mc.field_1755 != null) return;
        if (e.getAction() != GLFW.GLFW_PRESS || key.getKey() == -1 || e.getKey() != key.getKey()) return;
        class_1799 stack = mc.field_1724.method_6047();
        if (stack.method_7960()) return;
        ChatMessage.sendNotice(stack.method_7909().method_7876() + " | " + stack.method_7964().getString()
                + " x" + stack.method_7947());
    }
}
