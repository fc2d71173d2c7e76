package dark.mixin;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Launcher;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

/** Every mixin of dark.mixins.json is applied to its target (injections must find their targets). */
class MixinsApplyTest {
    @Test
    void everyMixinAppliesToItsTarget() throws Exception {
        ClassLoader game = Launcher.prepare();
        Thread.currentThread().setContextClassLoader(game);
        Class<?> client = Class.forName("net.minecraft.class_310", false, game);
        assertTrue(Arrays.stream(client.getDeclaredMethods()).anyMatch(m -> m.getName().endsWith("initClient")));
        assertDoesNotThrow(() -> MixinEnvironment.getCurrentEnvironment().audit());
    }
}
