package dark.modules.impl.combat;

import dark.events.api.EventHandler;
import dark.events.impl.BoundingBoxControlEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.repository.friend.FriendUtils;

import net.minecraft.class_1309;
import net.minecraft.class_238;

public class HitBoxModule extends ModuleStructure {

    private final SliderSettings xzExpandSetting = new SliderSettings(hitBoxStrings[0], hitBoxStrings[4])
            .setValue(0.2f)
            .setRange(0.0f, 3.0f);

    private final SliderSettings yExpandSetting = new SliderSettings(hitBoxStrings[1], hitBoxStrings[5])
            .setValue(0.0f)
            .setRange(0.0f, 3.0f);

    private static String[] hitBoxStrings = new String[6];
    static { initHitBoxStrings(); }

    public HitBoxModule() {
        super(hitBoxStrings[2], hitBoxStrings[3], ModuleCategory.COMBAT);
        settings(xzExpandSetting, yExpandSetting);
    }

    @EventHandler
    public void onBoundingBox(BoundingBoxControlEvent event) {
        if (!(event.getEntity() instanceof class_1309 entity)) return;

        class_238 originalBox = event.getBox();
        float xzExpand = xzExpandSetting.getValue();
        float yExpand = yExpandSetting.getValue();

        class_238 expanded = new class_238(
                originalBox.field_1323 - xzExpand / 2.0F,
                originalBox.field_1322 - yExpand / 2.0F,
                originalBox.field_1321 - xzExpand / 2.0F,
                originalBox.field_1320 + xzExpand / 2.0F,
                originalBox.field_1325 + yExpand / 2.0F,
                originalBox.field_1324 + xzExpand / 2.0F
        );

        if (entity != mc.field_1724 && !FriendUtils.isFriend(entity)) {
            event.setBox(expanded);
        }
    }

    // Decodes an obfuscated string constant
    private static String decodeHitBoxString(char[] chars, long key, int keyIndex) {
        int state = 0x90f9e8ab ^ keyIndex;
        for (int i = 0; i < chars.length; i++) {
            state = -(state ^ (int) key ^ ~i ^ keyIndex - i * chars.length) * keyIndex | i;
            chars[i] ^= state;
            int charPos = i & 0xff;
            keyIndex = keyIndex << charPos | keyIndex >>> -charPos;
            key ^= charPos;
        }
        return new String(chars);
    }

    private static void initHitBoxStrings() {
        hitBoxStrings[0] = decodeHitBoxString("".toCharArray(), 44395L, 1046516047);
        hitBoxStrings[1] = decodeHitBoxString("".toCharArray(), 79246L, -1290587159);
        hitBoxStrings[2] = decodeHitBoxString("".toCharArray(), 93829L, 637627574);
        hitBoxStrings[3] = decodeHitBoxString("".toCharArray(), 64294L, 1458760401);
        hitBoxStrings[4] = decodeHitBoxString("".toCharArray(), 34945L, 556542724);
        hitBoxStrings[5] = decodeHitBoxString("".toCharArray(), 29005L, 902444889);
    }
}
