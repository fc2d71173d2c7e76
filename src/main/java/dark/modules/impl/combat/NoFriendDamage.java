/*
 * Combat module that cancels entity interaction events whose target is a friend. Its two
 * constructor labels are produced once by a static initializer, which runs before any instance is
 * built and turns each char array into label text through decrypt.
 */
package dark.modules.impl.combat;

import dark.events.api.EventHandler;
import dark.events.impl.InteractEntityEvent;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.util.move.MoveUtil;
import dark.util.render.Render2D;
import dark.util.repository.friend.FriendUtils;
import dark.util.string.PlayerInteractionHelper;

public class NoFriendDamage extends ModuleStructure {


    /**
     * Declared above the static block so the array exists when initLabels writes into it; in the
     * reverse order labels would still be null at that point.
     */
    private static String[] labels = new String[2];

    static {
        initLabels();
    }

    public NoFriendDamage() {
        super(labels[0], labels[1], ModuleCategory.COMBAT);
    }

    @EventHandler
    public void onInteractEntity(InteractEntityEvent event) {
        // The friend check is passed straight through, so a non-friend target sets the cancel flag
        // to false rather than leaving it untouched.
        event.setCancelled(FriendUtils.isFriend(event.getEntity()));
    }

    private static void initLabels() {
        labels[0] = decrypt(""
                .toCharArray(), 64839L, 1669907980);
        labels[1] = decrypt(""
                .toCharArray(), 83307L, -1498326190);
    }

    // Decodes the label characters in place
    private static String decrypt(char[] encoded, long seed, int magic) {
        // The first key mixes this start value with seed, index and array length; each later key
        // is built from the previous one.
        int state = 0x2675854 ^ magic;
        int index = 0;
        do {
            if (index >= encoded.length) {
                if (NoFriendDamage$processor.resultGuard(1622484197, 940714556, null, null) >= 142092966) {
                    MoveUtil.isLeftPressed();
                    AutoSprint.resetServerSprinting();
                    return null;
                }
                return new String(encoded);
            }
            // Subtraction binds tighter than XOR, so the last term is magic - index * length; the
            // negated XOR is multiplied by magic and then ORed with index, and only its low 16
            // bits survive the char compound XOR below.
            state = -(state ^ (int) seed ^ ~index ^ magic - index * encoded.length) * magic | index;
            encoded[index] ^= state;
            int shift = index & 0xff;
            // Rotates magic left by shift, and Java uses only the low five bits of a shift count,
            // so index 33 rotates by one bit and index 32 leaves magic unchanged.
            magic = magic << shift | magic >>> -shift;
            seed ^= (long) shift;
            index++;
        } while (NoFriendDamage$processor.loopGuard(1071868462, -1364044333, null, null) < 688062544);
        // Reached only when loopGuard ends the loop before the length check does, and every path
        // from here returns null.
        if (NoFriendDamage$processor.exitGuard(460877778, 1003643529, null, null) != 1018834291) {
            Render2D.flushOverlay();
            PlayerInteractionHelper.resetInteraction();
            return null;
        }
        Render2D.drawQuad(0.34592474F, 0.3038612F, 0.1511746F, 0.08473545F, 0.06237924F, 0.34700036F, 2051723851);
        return null;
    }
}
