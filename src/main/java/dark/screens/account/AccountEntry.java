/*
 * Holds one saved account's name, date, pin flag and list position. The skin is never stored: it
 * is looked up from SkinManager by the current name each time. Constructors that take a texture
 * ignore it, and originalIndex is -1 unless the five-argument constructor or setOriginalIndex
 * supplies one.
 */
package dark.screens.account;

import dark.util.math.MathUtils;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render2D;
import dark.util.render.Render3D;

import net.minecraft.class_2960;

public class AccountEntry {
    private String name;
    private String date;
    private boolean pinned;
    private int originalIndex;

    public AccountEntry(String name, String date) {
        this.name = name;
        this.date = date;
        this.pinned = false;
        this.originalIndex = -1;
    }

    /**
     * The skinTexture argument is ignored, so this builds the same entry as the two-argument
     * constructor.
     */
    public AccountEntry(String name, String date, class_2960 skinTexture) {
        this.name = name;
        this.date = date;
        this.pinned = false;
        this.originalIndex = -1;
    }

    public AccountEntry(String name, String date, class_2960 skinTexture, boolean pinned) {
        this.name = name;
        this.date = date;
        this.pinned = pinned;
        this.originalIndex = -1;
    }

    public AccountEntry(String name, String date, class_2960 skinTexture, boolean pinned, int originalIndex) {
        this.name = name;
        this.date = date;
        this.pinned = pinned;
        this.originalIndex = originalIndex;
    }

    public String getName() { return name; }

    /**
     * getSkinTexture and releaseSkin both key on the current name, so after a rename they address
     * the new name rather than the old one.
     */
    public void setName(String name) { 
        this.name = name; 
    }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public class_2960 getSkinTexture() {
        return SkinManager.getSkin(name);
    }

    // Skins are always looked up by name through SkinManager.
    public void setSkinTexture(class_2960 skinTexture) {}

    public boolean isPinned() { return pinned; }

    public void setPinned(boolean pinned) { this.pinned = pinned; }

    /**
     * Toggles pinned. An unpinned entry starts in state 7331 (0x1a0b ^ 0x6a8), which sets pinned
     * to true. A pinned entry starts in 7332 (0x1ca4 & 0xb279dcb4), which leads to false. Each
     * guard calls a helper with constant arguments, so its outcome is the same on every call. A
     * guard that fires makes its side call and returns with pinned unchanged.
     */
    public void updatePinState() {
        int state;
        if (!this.pinned) {
            state = 0x1a0b ^ 0x6a8;
            // With these arguments addMaskedBits returns exactly 862715775, so this check never
            // returns early.
            if (AccountEntry$processor.addMaskedBits(325695855, -757993815, null, null) != 862715775) {
                Render3D.setLineWidth(0.55362076F);
                return;
            }
            if (AccountEntry$processor.addAndNotBits(321970434, 136025786, null, null) <= 1051365982) {
                MathUtils.random(0.15060013016142626, 0.3737183014685923);
                Render2D.beginBatch();
                return;
            }
        } else {
            state = 0x1ca4 & 0xb279dcb4;
            if (AccountEntry$processor.orNotDifference(428623193, 315433606, null, null) >= 948755533) {
                Render2D.endBatch();
                return;
            }
            if (AccountEntry$processor.mergeMaskedBits(1953065768, 866639610, null, null) <= 712365784) {
                Render2D.drawRoundedRect(0.3796662F, 0.118918955F, 0.3029881F, 0.22164804F, 0.3971811F, 0.50482726F, 2050013559);
                return;
            }
        }
        // The loop runs at most twice: state 7332 is rewritten once and then lands in default.
        while (true) {
            boolean wantPinned;
            switch (state) {
                case 7331:
                    wantPinned = true;
                    if (AccountEntry$processor.xorOrCombine(-381438039, 875914952, null, null) < 322882925) {
                        Render2D.drawLine(0.43764323F, 0.114323795F, 0.027943194F, 0.55355304F, 0.3293994F);
                        return;
                    }
                    if (AccountEntry$processor.selectBitsMask(362575125, 485385884, null, null) == 80922503) {
                        ProxyServer.setEnabled(true);
                        return;
                    }
                    break;
                case 7332:
                    // 12707 - 5377 = 7330, which matches no case label, so the next pass takes
                    // default and unpins.
                    state = 12707 - 5377;
                    continue;
                default:
                    wantPinned = false;
                    break;
            }
            // pinned is written only here, after the switch has chosen a value, so any early
            // return leaves the flag as it was.
            this.pinned = wantPinned;
            return;
        }
    }

    public int getOriginalIndex() {
        return originalIndex;
    }

    public void setOriginalIndex(int originalIndex) {
        this.originalIndex = originalIndex;
    }

    /**
     * The release is keyed on the current name, so calling it after setName releases the new
     * name's skin.
     */
    public void releaseSkin() {
        SkinManager.releaseSkin(name);
    }
}
