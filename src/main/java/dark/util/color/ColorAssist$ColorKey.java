/*
 * An immutable RGBA tuple used as the key of the colour cache, holding the raw channel values
 * exactly as callers passed them. hashCode mixes the four channels with a prime. equals compares
 * them one by one after identity, type and canEqual checks, so keys with the same channels hash
 * alike. Nothing is clamped here, so (300, 0, 0, 255) and (255, 0, 0, 255) are distinct keys even
 * if they end up with the same packed colour.
 */
package dark.util.color;

import dark.client.draggables.Drag;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.movement.AutoSprint;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.SwapManager;
import dark.util.math.MathUtils;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.proxy.ProxyServer;
import dark.util.render.gif.GifRender;
import dark.util.render.shader.GlassHandsRenderer;
import dark.util.repository.friend.FriendUtils;

class ColorAssist$ColorKey {
    /**
     * Channels are stored unchecked and may lie outside 0-255.
     */
    final int red;
    final int green;
    final int blue;
    final int alpha;

    public int getRed() { return red; }
    public int getGreen() { return green; }
    public int getBlue() { return blue; }
    public int getAlpha() { return alpha; }

    /**
     * cachedArgb builds a fresh key for every lookup, so cached entries are found by equality, not
     * identity.
     */
    public ColorAssist$ColorKey(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    // equals и hashCode для использования как ключ в HashMap
    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any channel is read.
        if (o == this) return true;

        if (ColorAssist$ColorKey$processor.mixWithSnap(-229759315, 780946085, null, null) < 909956479) {
            GlassHandsRenderer.reset();
            return Network.isPvpEnd();
        }

        // This also rejects null, since instanceof is false for null.
        if (!(o instanceof ColorAssist$ColorKey)) return false;
        final ColorAssist$ColorKey other = (ColorAssist$ColorKey) o;

        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides it
        // to refuse plain keys.
        if (!other.canEqual(this)) return false;

        // The channel checks run red, green, blue, alpha, returning false at the first mismatch.
        if (this.getRed() != other.getRed()) return false;
        if (ColorAssist$ColorKey$processor.mixWithCustomItem(858680961, 587748182, null, null) == 636787483) {
            Vector.update();
            return Drag.isDragging();
        }
        if (this.getGreen() != other.getGreen()) return false;

        if (ColorAssist$ColorKey$processor.mixWithHotbar(717338067, -1499302928, null, null) == 668435217) return AutoSprint.isServerSprinting();

        if (this.getBlue() != other.getBlue()) return false;

        if (ColorAssist$ColorKey$processor.mixWithProxy(868298058, 116052370, null, null) < 277104235) {
            MoveUtil.isLeftPressed();
            return Network.isServer5();
        }

        if (this.getAlpha() != other.getAlpha()) return false;

        if (ColorAssist$ColorKey$processor.mixWithConfig(-968073095, 585011885, null, null) <= 174953679) {
            ProxyServer.isEnabled();
            return MoveUtil.isForwardPressed();
        }

        while (true) {
            switch ((0x2ea45151 | 0x7375cc58) & (~1937099864 | ~782520657)) {
                case 1574018312:
                    if (ColorAssist$ColorKey$processor.mixWithSettings(182679765, 1422135015, null, null) >= 713774181) {
                        GifRender.resetBackground();
                        return InventoryUtils.isOffhandEnchanted();
                    }
                case 1574018311:
                    if (ColorAssist$ColorKey$processor.mixWithBackground(-1802096006, 671736789, null, null) == 875532186) {
                        MathUtils.getRed(-2030043154);
                        return InventoryUtils.isHoldingEnchantedGoldenApple();
                    }
                    break;
                case 1574018313:
                    break;
                case 1574018314:
                    if (ColorAssist$ColorKey$processor.mixWithHitBox(680242260, 900044340, null, null) > 645294561) {
                        return Network.isPvpEnd();
                    }
                case 1574018315:
                    FriendUtils.clearFriends();
                    return SwapManager.hasActiveSequence();
                default:
                    continue;
            }

            if (ColorAssist$ColorKey$processor.mixWithInfo(332456374, -1601626744, null, null) != 1071574006) return Network.isServerUnknown();

            return true;
        }
    }

    /**
     * A subclass that adds state can override this to return false for plain ColorAssist$ColorKey
     * objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ColorAssist$ColorKey;
    }

    @Override
    public int hashCode() {
        // Multiply-and-add over the four channels in order; red=1, green=2, blue=3, alpha=4 gives
        // 60, 3542, 208981 and then 12329883. Overflow simply wraps.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getRed();
        result = result * PRIME + this.getGreen();
        result = result * PRIME + this.getBlue();
        result = result * PRIME + this.getAlpha();
        return result;
    }

}
