package dark.util.proxy;

import dark.mixin.ClientConnectionMixin;
import dark.mixin.ItemGroupsAccessor;
import dark.modules.impl.combat.macetarget.state.MaceState$Stage;
import dark.modules.impl.render.Hud$processor;
import dark.modules.impl.render.worldparticles.Particle$ParticleType;
import dark.screens.clickgui.impl.module.handler.ModuleAnimationHandler$processor;

public class Proxy$ProxyType$processor {
    
    public static int opaqueItemGroups(int value, int operand, ItemGroupsAccessor accessor, Hud$processor hudProcessor) {
        int mask = value ^ (0x79EF6CAA | 0x8A9C616D);
        return (mask & ~operand) | (operand & ~mask);
    }
    
    public static int opaqueParticle(int value, int operand, Particle$ParticleType particleType, MaceState$Stage stage) {
        int mask = 0xFD0E1DD5 ^ 0x196B94C6 ^ 0xEF768BA5;
        return mask + (value & ~mask);
    }
    
    public static int opaqueAnimation(int value, int operand, ModuleAnimationHandler$processor animationProcessor, ClientConnectionMixin mixin) {
        int mask = ((-685894058 * -335499506) | 0xD3BEE7BB | 0xAD26D614) ^ 0xF65445C4;
        return mask + (value & ~mask);
    }
}
