/*
 * Builds eleven preset enchanted stacks with styled names and lore for the autobuy screen, each
 * factory returning a fresh stack on every call. Every factory follows the same path: create a
 * stack of one fixed item, list enchantment keys with levels, hand them to applyEnchantments, then
 * hand a styled name and gray lore lines to applyStyledNameAndLore. Enchantments resolve only
 * while the client has a world loaded, so a stack built without one carries its name, lore and
 * custom data but no enchantments. All display text comes from the decodedStrings table, which the
 * static initializer fills once before any factory can run.
 */
package dark.screens.clickgui.impl.autobuy.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class KrushItems {
    /**
     * Holds every name, lore line and custom-data key used here, indexed 0 to 29. Every index is
     * filled by initializeStrings and read by the factories, so its size must grow whenever a new
     * entry is added.
     */
    private static String[] decodedStrings = new String[30];
    
    static {
        // Runs at class load, before any static factory can be called, so no factory ever reads an
        // unfilled slot of decodedStrings.
        initializeStrings();
    }
    
    /**
     * Every factory in this class ends its lore with decodedStrings[3] and includes field_9101 at
     * level 1 and field_9119, which is at level 5 in all of them except createKrushStackSeven.
     */
    public static class_1799 createKrushStackOne() {
        class_1799 stack = new class_1799(class_1802.field_22027);
        
        // List order is the order the entries are handed to the builder in applyEnchantments; a
        // key missing from the registry is skipped there without affecting the others.
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9095, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9111, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9127, 3));
        enchantments.add(new EnchantmentData(class_1893.field_9096, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9107, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9105, 1));
        
        // Enchantments are applied before the name and lore; if no world is loaded this call
        // leaves the stack unenchanted but the following steps still run.
        applyEnchantments(stack, enchantments);
        
        // The title gets the bold-style formatting pair from createStyledText, while each lore
        // line below gets only field_1080.
        class_2561 name = createStyledText(decodedStrings[14]);
        // A single-line lore still goes through applyStyledNameAndLore's non-empty check, so the
        // lore component is set.
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    /**
     * Same recipe as createKrushStackOne with six entries in a different order and title index 16.
     */
    public static class_1799 createKrushStackTwo() {
        class_1799 stack = new class_1799(class_1802.field_22028);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9111, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9107, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9095, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9096, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[16]);
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    /**
     * Same six enchantment keys and levels as createKrushStackTwo, listed in another order, with
     * title index 29.
     */
    public static class_1799 createKrushStackThree() {
        class_1799 stack = new class_1799(class_1802.field_22029);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9095, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9096, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9111, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9107, 5));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[29]);
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    /**
     * Nine entries, including field_23071, field_9129 and field_9128 that no other factory uses,
     * with title index 13.
     */
    public static class_1799 createKrushStackFour() {
        class_1799 stack = new class_1799(class_1802.field_22030);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9095, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9111, 5));
        enchantments.add(new EnchantmentData(class_1893.field_23071, 3));
        enchantments.add(new EnchantmentData(class_1893.field_9129, 4));
        enchantments.add(new EnchantmentData(class_1893.field_9128, 3));
        enchantments.add(new EnchantmentData(class_1893.field_9096, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9107, 5));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[13]);
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    /**
     * The lore list is shown in the order written, so indices 5, 7, 8, 9, 6, 3 appear top to
     * bottom in that sequence rather than numerically.
     */
    public static class_1799 createKrushStackFive() {
        class_1799 stack = new class_1799(class_1802.field_22022);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9118, 7));
        enchantments.add(new EnchantmentData(class_1893.field_9112, 7));
        enchantments.add(new EnchantmentData(class_1893.field_9124, 2));
        enchantments.add(new EnchantmentData(class_1893.field_9115, 3));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9110, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9123, 7));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[4]);
        // createKrushStackTen reuses this exact six-line lore sequence; changing a shared index
        // here changes both stacks.
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[5]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[7]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[8]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[9]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[6]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    /**
     * field_9131 is requested at level 10, the highest level passed anywhere in this class; the
     * level is handed to the builder unchanged.
     */
    public static class_1799 createKrushStackSix() {
        class_1799 stack = new class_1799(class_1802.field_22024);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9131, 10));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9130, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[22]);
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[23]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[5]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[21]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[19]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[20]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[18]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    /**
     * Shortest enchantment list apart from createKrushStackEleven, and the only factory that asks
     * for field_9119 at level 3 instead of 5.
     */
    public static class_1799 createKrushStackSeven() {
        class_1799 stack = new class_1799(class_1802.field_8399);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9108, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9132, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 3));
        enchantments.add(new EnchantmentData(class_1893.field_9098, 3));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[15]);
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    public static class_1799 createKrushStackEight() {
        class_1799 stack = new class_1799(class_1802.field_8102);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9103, 7));
        enchantments.add(new EnchantmentData(class_1893.field_9116, 3));
        enchantments.add(new EnchantmentData(class_1893.field_9126, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9125, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[1]);
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[0]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[2]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    /**
     * Longest lore in the class at eleven lines, mixing indices shared with createKrushStackFive
     * and createKrushStackTen (5, 7, 8, 9, 6) with ones used only here.
     */
    public static class_1799 createKrushStackNine() {
        class_1799 stack = new class_1799(class_1802.field_8547);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9117, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9118, 7));
        enchantments.add(new EnchantmentData(class_1893.field_9124, 2));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9120, 3));
        enchantments.add(new EnchantmentData(class_1893.field_9106, 5));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[26]);
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[25]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[5]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[7]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[28]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[27]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[8]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[24]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[2]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[9]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[6]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    /**
     * Ten entries, the most of any factory, including field_50157 and field_50158 which appear
     * only here.
     */
    public static class_1799 createKrushStackTen() {
        class_1799 stack = new class_1799(class_1802.field_49814);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9118, 7));
        enchantments.add(new EnchantmentData(class_1893.field_9123, 7));
        enchantments.add(new EnchantmentData(class_1893.field_9112, 7));
        enchantments.add(new EnchantmentData(class_1893.field_50157, 5));
        enchantments.add(new EnchantmentData(class_1893.field_50158, 3));
        enchantments.add(new EnchantmentData(class_1893.field_9115, 3));
        enchantments.add(new EnchantmentData(class_1893.field_9124, 2));
        enchantments.add(new EnchantmentData(class_1893.field_9110, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[17]);
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[5]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[7]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[8]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[9]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[6]).method_27692(class_124.field_1080),
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    /**
     * Only the two entries every factory shares, plus the one-line lore.
     */
    public static class_1799 createKrushStackEleven() {
        class_1799 stack = new class_1799(class_1802.field_8833);
        
        List<EnchantmentData> enchantments = new ArrayList<>();
        enchantments.add(new EnchantmentData(class_1893.field_9119, 5));
        enchantments.add(new EnchantmentData(class_1893.field_9101, 1));
        
        applyEnchantments(stack, enchantments);
        
        class_2561 name = createStyledText(decodedStrings[12]);
        List<class_2561> lore = List.of(
            class_2561.method_43470(decodedStrings[3]).method_27692(class_124.field_1080)
        );
        applyStyledNameAndLore(stack, name, lore);
        
        return stack;
    }
    
    // Enchantments can only be resolved through the world's registries, so nothing is applied without a world
    private static void applyEnchantments(class_1799 stack, List<EnchantmentData> enchantments) {
        // The client instance is fetched on every call, so the registry lookup reflects whichever
        // world is loaded at the moment the stack is built.
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return;
        
        try {
            // The world's registry manager is asked for the enchantment registry by the
            // field_41265 key; lookups below go through this wrapper rather than static constants.
            class_7225.class_7874 registryManager = client.field_1687.method_30349();
            class_7225<class_1887> enchantmentRegistry = registryManager.method_46762(class_7924.field_41265);
            
            // The builder is seeded from the stack's current value for field_49633, with
            // class_9304.field_49385 as the fallback, so entries already on the stack are kept and
            // the new ones are added on top.
            class_9304.class_9305 builder = new class_9304.class_9305(
                stack.method_58695(class_9334.field_49633, class_9304.field_49385)
            );
            
            // Each EnchantmentData carries only a registry key, so it must be turned into a
            // registry entry here before the builder can take it.
            for (EnchantmentData data : enchantments) {
                // The inner catch keeps one failing lookup from dropping the whole list: that
                // entry is skipped and the loop moves to the next.
                try {
                    Optional<class_6880.class_6883<class_1887>> entry = 
                        enchantmentRegistry.method_46746(data.key);
                    
                    // An empty Optional means the key is not in this world's registry; the entry
                    // is silently left out, so the finished stack may hold fewer enchantments than
                    // listed.
                    if (entry.isPresent()) {
                        builder.method_57550(entry.get(), data.level);
                    }
                } catch (Exception ignored) {}
            }
            
            // The built component is written in one step at the end, so if anything before this
            // throws, the stack keeps its previous enchantment value untouched.
            stack.method_57379(class_9334.field_49633, builder.method_57549());
        } catch (Exception e) {
            // Failures outside the per-entry loop are only printed; the caller still gets its
            // stack back and goes on to set the name and lore.
            e.printStackTrace();
        }
    }
    
    /**
     * Writes three components: the name, a custom-data compound, and, when present, the lore; it
     * does not depend on applyEnchantments having succeeded.
     */
    private static void applyStyledNameAndLore(class_1799 stack, class_2561 name, List<class_2561> lore) {
        // The name is stored as the text value given, with the styling createStyledText already
        // attached.
        stack.method_57379(class_9334.field_49631, name);
        
        // A fresh compound is built on every call, so stacks never share the same custom-data
        // instance; it holds the int 127 under decodedStrings[10] and true under
        // decodedStrings[11].
        class_2487 nbt = new class_2487();
        nbt.method_10569(decodedStrings[10], 127);
        nbt.method_10556(decodedStrings[11], true);
        
        // The compound is wrapped by class_9279.method_57456 before being stored under
        // field_49628, replacing any custom data the stack had.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        
        // Every factory here passes at least one lore line, so in current use the lore component
        // is always written; an empty list would leave the stack's lore as it was.
        if (!lore.isEmpty()) {
            stack.method_57379(class_9334.field_49632, new class_9290(lore));
        }
    }
    
    /**
     * The two formatting values are applied together in array order, field_1067 then field_1079,
     * to a literal text built from the given string.
     */
    private static class_2561 createStyledText(String text) {
        return class_2561.method_43470(text).method_27695(new class_124[]{class_124.field_1067, class_124.field_1079});
    }
    
    /**
     * Called once from the static block; each slot comes from decryptString with its own pair of
     * numeric arguments, and a slot's index must match the one the factories read.
     */
    private static void initializeStrings() {
        decodedStrings[0] = decryptString("".toCharArray(), 9478L, 321996132);
        decodedStrings[1] = decryptString("".toCharArray(), 88726L, 207249714);
        decodedStrings[2] = decryptString("".toCharArray(), 19245L, -167557799);
        decodedStrings[3] = decryptString("".toCharArray(), 81301L, 141982269);
        decodedStrings[4] = decryptString("".toCharArray(), 68263L, -1662750104);
        decodedStrings[5] = decryptString("".toCharArray(), 48790L, -2124029355);
        decodedStrings[6] = decryptString("".toCharArray(), 25255L, 276588399);
        decodedStrings[7] = decryptString("".toCharArray(), 92060L, 516639228);
        decodedStrings[8] = decryptString("".toCharArray(), 91180L, -1320001806);
        decodedStrings[9] = decryptString("".toCharArray(), 32896L, -1402002778);
        decodedStrings[10] = decryptString("".toCharArray(), 4988L, -963206127);
        decodedStrings[11] = decryptString("".toCharArray(), 53490L, 1273086934);
        decodedStrings[12] = decryptString("".toCharArray(), 86348L, 1861257044);
        decodedStrings[13] = decryptString("".toCharArray(), 95115L, 398237874);
        decodedStrings[14] = decryptString("".toCharArray(), 81527L, 942983757);
        decodedStrings[15] = decryptString("".toCharArray(), 76784L, -67511853);
        decodedStrings[16] = decryptString("".toCharArray(), 121L, -967464314);
        decodedStrings[17] = decryptString("".toCharArray(), 91212L, -295313268);
        decodedStrings[18] = decryptString("".toCharArray(), 51304L, 978857388);
        decodedStrings[19] = decryptString("".toCharArray(), 39863L, 604777020);
        decodedStrings[20] = decryptString("".toCharArray(), 67984L, 573952089);
        decodedStrings[21] = decryptString("".toCharArray(), 31414L, 848187156);
        decodedStrings[22] = decryptString("".toCharArray(), 18606L, -394454833);
        decodedStrings[23] = decryptString("".toCharArray(), 64111L, 1771467506);
        decodedStrings[24] = decryptString("".toCharArray(), 29525L, -1964195984);
        decodedStrings[25] = decryptString("".toCharArray(), 66107L, -1839770767);
        decodedStrings[26] = decryptString("".toCharArray(), 5757L, -637269800);
        decodedStrings[27] = decryptString("".toCharArray(), 46395L, 1838004488);
        decodedStrings[28] = decryptString("".toCharArray(), 62989L, -481689727);
        decodedStrings[29] = decryptString("".toCharArray(), 83958L, 1836254401);
    }
    
    /**
     * Produces a string of exactly the input's length by XOR-ing each input char with a running
     * int state that changes every step; the long and int arguments seed that state.
     */
    private static String decryptString(char[] encrypted, long ky, int exroriterationct) {
        char[] decrypted = new char[encrypted.length];
        // The running value starts from the int argument mixed with a fixed constant, and b and c
        // carry separate copies of the two arguments that are updated in the loop.
        int tempHash = 0x296a5b41 ^ exroriterationct;
        int b = exroriterationct;
        long c = ky;
        
        for (int i = 0; i < encrypted.length; i++) {
            // Unary minus applies to the parenthesized XOR, the result is multiplied by b, and OR
            // with i then forces the low bits of i on; the new value depends on the previous one,
            // so chars cannot be computed out of order.
            tempHash = -(tempHash ^ (int) c ^ ~i ^ (b - i * encrypted.length)) * b | i;
            // The cast to char keeps only the low 16 bits of the running value, so the upper half
            // of tempHash never reaches the output directly.
            decrypted[i] = (char) (encrypted[i] ^ tempHash);
            // The mask keeps the amount between 0 and 255, but Java int shifts use only the low
            // five bits, so for example i = 33 rotates by 1, the same as i = 1.
            int shiftAmount = i & 255;
            // This is a left rotation of b by shiftAmount; with an amount of 0 both shifts are by
            // 0 and b stays unchanged, so no bits are lost.
            b = (b << shiftAmount) | (b >>> -shiftAmount);
            // Only the low eight bits of c change, since shiftAmount never exceeds 255, and c
            // feeds the next step through its int cast.
            c = c ^ (long) shiftAmount;
        }
        
        return new String(decrypted);
    }
    
    /**
     * Pairs an unresolved registry key with the level to request; applyEnchantments resolves the
     * key against the current world, so instances can be built without a world loaded.
     */
    private static class EnchantmentData {
        final class_5321<class_1887> key;
        final int level;
        
        EnchantmentData(class_5321<class_1887> key, int level) {
            this.key = key;
            this.level = level;
        }
    }
}
