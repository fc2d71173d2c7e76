package dark.modules.impl.combat.aura.target;

import dark.IMinecraft;
import dark.modules.impl.combat.AntiBot;
import dark.util.repository.friend.FriendUtils;

import java.util.List;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1531;
import net.minecraft.class_1657;

public class TargetFinder$EntityFilter {

    private final List<String> targetSettings;
    private static String[] strings = new String[5];

    static {
        initStrings();
    }

    public boolean accepts(class_1309 entity) {
        if (isSelf(entity)) return false;
        if (isDead(entity)) return false;
        if (isBot(entity)) return false;
        return matchesSettings(entity);
    }

    private boolean isSelf(class_1309 entity) {
        return entity == IMinecraft.mc.field_1724;
    }

    private boolean isDead(class_1309 entity) {
        return !entity.method_5805() || entity.method_6032() <= 0.0F;
    }

    private boolean isBot(class_1309 entity) {
        return entity instanceof class_1657 player && AntiBot.getInstance().isBotPlayer(player);
    }

    private boolean isFriend(class_1309 entity) {
        return entity instanceof class_1657 && FriendUtils.isFriend(entity);
    }

    private boolean matchesSettings(class_1309 entity) {
        if (entity instanceof class_1657 player) {
            if (FriendUtils.isFriend(player)) {
                return targetSettings.contains(strings[2]);
            }
            return targetSettings.contains(strings[0]);
        } else if (entity instanceof class_1429) {
            return targetSettings.contains(strings[3]);
        } else if (entity instanceof class_1308) {
            return targetSettings.contains(strings[1]);
        } else if (entity instanceof class_1531) {
            return targetSettings.contains(strings[4]);
        }
        return false;
    }

    public TargetFinder$EntityFilter(List<String> targetSettings) {
        this.targetSettings = targetSettings;
    }

    // Decodes the obfuscated string constants.
    private static String decode(char[] chars, long key, int seed) {
        int state = 0xcd1b6a6c ^ seed;
        for (int index = 0; index < chars.length; index++) {
            state = -(state ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= state;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        strings[0] = decode("".toCharArray(), 98404L, 1152356961);
        strings[1] = decode("".toCharArray(), 88106L, -1056212704);
        strings[2] = decode("".toCharArray(), 24313L, 339013688);
        strings[3] = decode("".toCharArray(), 82997L, 1025737841);
        strings[4] = decode(""
                .toCharArray(), 57413L, 1879082729);
    }

}
