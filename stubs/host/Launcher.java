// Stand-in for the mod loader's launcher: applies the mod's mixins with the real Mixin library, then starts the stand-in game.
package host;

import java.lang.reflect.Method;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private static TransformingClassLoader loader;

    private Launcher() {
    }

    static ClassLoader loader() {
        return loader;
    }

    /**
     * Bootstraps Mixin once and returns the loader that defines the game's and the mod's classes.
     */
    public static synchronized ClassLoader prepare() throws ReflectiveOperationException {
        if (loader != null) {
            return loader;
        }
        System.setProperty("mixin.service", StandInMixinService.class.getName());
        MixinBootstrap.init();
        // MixinExtras hooks into the transformer, so it has to exist first.
        loader = new TransformingClassLoader(Launcher.class.getClassLoader(), StandInMixinService.createTransformer());
        MixinExtrasBootstrap.init();
        Mixins.addConfiguration("dark.mixins.json");
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return loader;
    }

    public static void main(String[] args) throws Throwable {
        ClassLoader game = prepare();
        Thread.currentThread().setContextClassLoader(game);
        Class.forName("net.minecraft.client.main.Main", true, game).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
