package dark.modules.impl.player;

import dark.events.impl.GameLeftEvent;
import dark.events.impl.HandOffsetEvent;
import dark.events.impl.TickEvent;
import dark.modules.impl.combat.MaceTargetSwitchProcessor;
import dark.modules.impl.combat.macetarget.state.MaceState$FireworkPhase;
import dark.modules.module.setting.SettingRepository;
import dark.screens.clickgui.impl.autobuy.AuctionUtils;
import dark.util.inventory.SwapSequence;

public class NoPushSwitchProcessor {
    public static int scrambleFirst(int first, int second, SettingRepository self, MaceTargetSwitchProcessor apply) {
        int c = first ^ 0xb8d9926 & 0x75df41a1;
        return (second | ~c) - ~c;
    }

    public static int scrambleSecond(int first, int second, TickEvent self, HandOffsetEvent apply) {
        int c = (0x146d1726 & 0xead1dabb ^ 0x1edf6501) * -1948153962 ^ 0x5b05e23;
        return (c | ~first) - ~first;
    }

    public static int scrambleThird(int first, int second, SwapSequence self, MaceState$FireworkPhase apply) {
        int c = first ^ (0x119ba9b5 | 0x4aa6d4a0) & 0x4716dbf;
        return second + (c & ~second);
    }

    public static int scrambleFourth(int first, int second, AuctionUtils.EffectData self, GameLeftEvent apply) {
        int c = (0xac3eba6d | 0xc3adaa1e) ^ 0xf844ae24;
        return (first | c) - (first & c);
    }
}
