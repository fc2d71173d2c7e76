/*
 * Holds one item sprite as an entry in `ItemRender`'s sprite cache.
 */
package dark.util.render.item;

import net.minecraft.class_1058;

/**
 * 缓存的纹理精灵数据
 */
record CachedSprite(class_1058 sprite) {
    public class_1058 getSprite() { return sprite; }
}
