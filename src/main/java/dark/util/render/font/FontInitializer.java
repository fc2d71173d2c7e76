/*
 * Starts the font renderer once the client is ready, by polling on every client tick until
 * initialization succeeds. Two explicit entry points are also provided: one that initializes at
 * once and one that rebuilds all fonts. All of these share the static initialized flag, which
 * makes the tick callback a no-op after the first success.
 */
package dark.util.render.font;

import dark.Initialization;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 字体渲染器初始化器
 * 
 * <p>在客户端 tick 中等待资源就绪后初始化字体渲染器，
 * 不需要手动调用任何初始化代码。</p>
 */
public class FontInitializer {
    private static final Logger LOGGER;
    /**
     * Guards registerTickHandler so that repeated calls add only one tick listener.
     */
    private static boolean registered;

    private static boolean initialized;

    /**
     * The strings must be filled before the logger is created, because its name is strings[0].
     */
    private static String[] strings = new String[3]; static { initStrings(); LOGGER = LoggerFactory.getLogger(strings[0]); }
    
    /**
     * 注册客户端 tick 回调
     * 
     * <p>通过 {@link ClientTickEvents#END_CLIENT_TICK} 在客户端加载完成后
     * 自动触发字体渲染器的初始化。</p>
     */
    public static void registerTickHandler() {
        if (registered) {
            return;
        }
        registered = true;
        
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (initialized) {
                return;
            }
            
            // 检查资源是否已加载
            if (client.method_1478() == null || client.method_22683() == null) {
                return;
            }
            
            try {
                // 获取字体渲染器并初始化
                FontRenderer fontRenderer = Initialization.getInstance().getManager().getRenderManager().getFontRenderer();
                if (fontRenderer != null && !fontRenderer.isInitialized()) {
                    fontRenderer.initialize();
                    // Set only when this callback ran initialize. If the renderer was already
                    // initialized by another path, or is null, the flag stays false and the check
                    // repeats on each tick.
                    initialized = true;
                    LOGGER.info(strings[2]);
                }
            } catch (Exception e) {
                // A failure is only logged. initialized stays false, so the next tick tries again.
                LOGGER.error(strings[1], e);
            }
        });
    }
    
    /**
     * Initialises the font renderer now instead of waiting for the tick handler.
     */
    public static void loadFonts() {
        FontRenderer fontRenderer = Initialization.getInstance().getManager().getRenderManager().getFontRenderer();
        if (fontRenderer != null && !fontRenderer.isInitialized()) {
            fontRenderer.initialize();
        }
        // Set even when the renderer is null or already initialized, which stops the tick callback
        // from doing anything afterwards.
        initialized = true;
    }

    /**
     * Drops every loaded atlas, registers the fonts again and loads them.
     */
    public static void reloadFonts() {
        FontRenderer fontRenderer = Initialization.getInstance().getManager().getRenderManager().getFontRenderer();
        if (fontRenderer == null) {
            return;
        }
        // clear runs before register and initialize, so atlases are re-registered into an empty
        // renderer and then loaded again.
        fontRenderer.clear();
        Fonts.register(fontRenderer);
        fontRenderer.initialize();
        initialized = true;
    }

    /**
     * 检查字体系统是否已初始化
     */
    public static boolean isInitialized() {
        return initialized;
    }

    private static String decodeString(char[] data, long key, int seed) { int state = 0x47af9d49 ^ seed; for (int i = 0; i < data.length; i++) { state = -(state ^ (int)key ^ ~i ^ seed - i * data.length) * seed | i; data[i] ^= state; int rot = i & 0xff; seed = seed << rot | seed >>> -rot; key ^= (long)rot; } return new String(data); }
    private static void initStrings() { strings[0] = decodeString("".toCharArray(), 85870L, 1500271912); strings[1] = decodeString("".toCharArray(), 8510L, -707514585); strings[2] = decodeString("".toCharArray(), 13055L, 171255571); }
}
