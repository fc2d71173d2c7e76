package dark.modules.impl.combat.macetarget.state;

import dark.Initialization;
import dark.command.impl.HelpCommand;
import dark.events.api.events.callables.EventTyped;
import dark.events.impl.ClickSlotEvent;
import dark.events.impl.CloseScreenEvent$processor;
import dark.modules.impl.combat.aura.Angle$VecRotation$processor;
import dark.modules.impl.combat.aura.AngleConstructor;
import dark.modules.impl.misc.RegionExploit;
import dark.modules.impl.render.SeeInvisible;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.modules.module.setting.implement.SelectSetting;
import dark.screens.clickgui.impl.configs.render.ConfigHeaderRenderer;
import dark.util.modules.autobuy.NetworkManager;
import dark.util.player.PlayerSimulation$SimulatedPlayerInput;

/**
 * Constant-masked integer bit helpers.
 */
public class MaceState$SwapPhase$processor {

    public static int negateHeader(final int i, final int n, final ConfigHeaderRenderer c, final HelpCommand h) {
        return ((0x513C706D ^ 0x63DC1A2D ^ 0x2AF875F9) | ~i) - ~i;
    }

    public static int negateTyped(final int i, final int n, final EventTyped e, final PlayerSimulation$SimulatedPlayerInput p) {
        return ((0xD0A401EB ^ 0x9061CCB3 ^ 0x882431D7) & 0x80F4A412 ^ 0x97E86A53 | ~i) - ~i;
    }

    public static int negateRotation(final int i, final int n, final Angle$VecRotation$processor a, final SeeInvisible s) {
        return ((0xDA2A4F75 | 0x3822DEAB) ^ 0xF43B37B6 | ~i) - ~i;
    }

    public static int maskClick(final int i, final int n, final ClickSlotEvent c, final ParticleSpawner p) {
        final int n2 = (0x2AD035CA | 0xD7E76067) ^ 0xDE69EC4B;
        return (i | n2) & (~n2 | ~i);
    }

    public static int addAligned(final int i, final int n, final NetworkManager n2, final AngleConstructor a) {
        return n + ((i ^ ((0xF76F5488 | 0xC0D0AFDF) ^ 0x12F4B0EA)) & ~n);
    }

    public static int addSelect(final int i, final int n, final RegionExploit r, final SelectSetting s) {
        return n + ((i ^ (0x35241F26 | 0x1548D79D)) & ~n);
    }

    public static int addInit(final int i, final int n, final Initialization i2, final CloseScreenEvent$processor c) {
        return n + ((i ^ (0x550D7D34 & 0xBBAA196E ^ 0xD9D15926 | 0x40A4BE68)) & ~n);
    }
}
