package dark.mixin;

import dark.util.config.impl.proxy.ProxyConfig;
import dark.util.proxy.GuiProxy;
import dark.util.proxy.ProxyServer;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_500;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_500.class)
public class MultiplayerScreenOpenMixin {
    private static String[] stringTable = new String[2];

    static {
        initStrings();
    }

    @Inject(method = "method_25426", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_500;method_20121()V"))
    public void addProxyButton(CallbackInfo ci) {
        class_500 thiz = (class_500) (Object) this;
        class_310.method_1551();
        ProxyConfig cfg = ProxyConfig.getInstance();
        String text = cfg.isProxyEnabled() && !cfg.getDefaultProxy().isEmpty() ? stringTable[1] : stringTable[0];

        ProxyServer.proxyMenuButton = class_4185.method_46430(
                class_2561.method_43470(text),
                button -> class_310.method_1551().method_1507(new GuiProxy(thiz))
        ).method_46434(5, 5, 100, 20).method_46431();

        IScreen accessor = (IScreen) thiz;
        accessor.getDrawables().add(ProxyServer.proxyMenuButton);
        accessor.getSelectables().add(ProxyServer.proxyMenuButton);
        accessor.getChildren().add(ProxyServer.proxyMenuButton);
    }

    private static String decryptString(char[] chars, long key, int seed) {
        int mask = 0xc681f590 ^ seed;
        for (int index = 0; index < chars.length; index++) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
        }
        return new String(chars);
    }

    private static void initStrings() {
        stringTable[0] = decryptString("".toCharArray(), 68296L, -827818750);
        stringTable[1] = decryptString("".toCharArray(), 60805L, -581791254);
    }
}
