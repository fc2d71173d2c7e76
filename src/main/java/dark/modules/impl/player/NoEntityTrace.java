package dark.modules.impl.player;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.util.Instance;

import net.minecraft.class_1799;

public class NoEntityTrace extends ModuleStructure {

    private final BooleanSetting noSword = new BooleanSetting(strings[0], strings[3]).setValue(true);
    private static String[] strings = new String[5];

    static {
        initStrings();
    }

    public NoEntityTrace() {
        super(strings[1], strings[2], ModuleCategory.PLAYER);
        settings(noSword);
    }

    public static NoEntityTrace getInstance() {
        return Instance.getModuleInstance(NoEntityTrace.class);
    }

    public boolean shouldIgnoreEntityTrace() {
        if (!isEnabled() || mc.field_1724 == null) return false;
        if (!noSword.getValue()) return true;
        class_1799 stack = mc.field_1724.method_6047();
        String name = stack.method_7909().method_7876().toLowerCase();
        return ! name.contains(strings[4]);
    }

    // Decodes one entry of the string table
    private static String decrypt(char[] chars, long seed, int key) {
        int mask = 0x742aee6d ^ key;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 62254L, -148607170);
        strings[1] = decrypt("".toCharArray(), 25190L, -915996195);
        strings[2] = decrypt("".toCharArray(), 59681L, -1573178008);
        strings[3] = decrypt("".toCharArray(), 83970L, 1785257528);
        strings[4] = decrypt("".toCharArray(), 73078L, 443341424);
    }
}
