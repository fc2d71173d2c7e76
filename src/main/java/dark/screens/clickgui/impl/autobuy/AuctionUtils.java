/*
 * Reads a numeric price from an item stack's text and decides whether a candidate stack counts as
 * equivalent to a reference stack, using lore lines, display names, enchantments, custom data and
 * potion contents. All match keywords and both regex patterns come from stringTable, which the
 * static initializer fills through initStrings and decodeString before the patterns are compiled.
 * isEquivalentItem checks item types first, then branches on the candidate's type to small tier
 * helpers, each of which scans lowercased lore lines and returns the first keyword group it finds.
 * Its general branch combines name normalization, a critical-keyword check, a 70% lore-line score
 * and an enchant-level check. The potion helpers turn effect contents into EffectData maps that
 * are compared by amplifier.
 */
package dark.screens.clickgui.impl.autobuy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1887;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9304;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

/**
 * Every member is static, so the only shared state is the string table and the two patterns built
 * once when the class loads.
 */
public class AuctionUtils {

    /**
     * Holds 82 entries that later code reads by fixed index. Entry 3 is the shared "no tier found"
     * result that several tier helpers return and isEquivalentItem tests for. Entry 44 is the
     * replacement text in most substitutions, and entry 46 serves as both a replacement and the
     * join separator.
     */
    private static String[] stringTable;
    /**
     * Compiled from entry 36, with capture group 1 read as the price text. The general branch of
     * isEquivalentItem also uses it to strip that text from the candidate's name.
     */
    public static final Pattern funTimePricePattern;
    /**
     * A second pattern, from entry 37, that parsePrice tries only on a lore line where
     * funTimePricePattern found nothing.
     */
    private static final Pattern digitPattern;

    static {
        // The table must be allocated and filled before either Pattern.compile call; compiling
        // first would pass a null entry and fail class initialization.
        stringTable = new String[82];
        initStrings();
        funTimePricePattern = Pattern.compile(stringTable[36]);
        digitPattern = Pattern.compile(stringTable[37]);
    }

    /**
     * Tries three sources in a fixed order and keeps the first non-empty group-1 capture:
     * qualifying lore lines, then the display name, then the string form of the whole component
     * map. The text is then cleaned and parsed, and -1 means no price was found, the text was
     * empty after cleaning, or it could not be parsed.
     */
    public static int parsePrice(class_1799 stack) {
        String priceStr = null;
        class_9290 loreComp = stack.method_58694(class_9334.field_49632);
        if (loreComp != null && !loreComp.comp_2400().isEmpty()) {
            for (class_2561 line : loreComp.comp_2400()) {
                String str = line.getString();
                // Entry 67 is tested against the line as written, while entry 69 is tested against
                // the lowercased line. A line that qualifies but matches neither pattern does not
                // stop the loop, so later lines are still tried.
                if (str.contains(stringTable[67]) || str.toLowerCase().contains(stringTable[69])) {
                    Matcher m = funTimePricePattern.matcher(str);
                    if (m.find()) {
                        priceStr = m.group(1);
                        break;
                    }
                    m = digitPattern.matcher(str);
                    if (m.find()) {
                        priceStr = m.group(1);
                        break;
                    }
                }
            }
        }
        // Only the main pattern is tried on the display name, and no keyword test is required
        // first.
        if (priceStr == null || priceStr.isEmpty()) {
            String itemName = stack.method_7964().getString();
            if (itemName != null) {
                Matcher m = funTimePricePattern.matcher(itemName);
                if (m.find()) {
                    priceStr = m.group(1);
                }
            }
        }
        if (priceStr == null || priceStr.isEmpty()) {
            // Last resort, which depends on how the component map's toString lays out its
            // contents. Entry 67 must appear somewhere in that text before the pattern is run.
            class_9323 components = stack.method_57353();
            if (components != null) {
                String mcStr = components.toString();
                if (mcStr.contains(stringTable[67])) {
                    Matcher m = funTimePricePattern.matcher(mcStr);
                    if (m.find()) {
                        priceStr = m.group(1);
                    }
                }
            }
        }
        if (priceStr == null || priceStr.isEmpty()) return -1;
        try {
            // Every match of regex entry 68 is replaced with entry 44 before trimming. parseInt
            // then accepts only an optional sign and decimal digits within int range, so a value
            // such as 3000000000 throws and gives -1.
            priceStr = priceStr.replaceAll(stringTable[68], stringTable[44]).trim();
            return priceStr.isEmpty() ? -1 : Integer.parseInt(priceStr);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * A null input gives entry 44. Otherwise the text is lowercased and trimmed, then three regex
     * replacements run in order, each one seeing the output of the one before. Trimming comes
     * first, so spacing produced by the replacements is not trimmed again. Names and lore lines on
     * both sides of isEquivalentItem go through this, so changing it changes every text comparison
     * there.
     */
    private static String normalizeName(String s) {
        if (s == null) return stringTable[44];
        return s.toLowerCase().trim()
                .replaceAll(stringTable[42], stringTable[44])
                .replaceAll(stringTable[43], stringTable[44])
                .replaceAll(stringTable[45], stringTable[46]);
    }

    /**
     * Returns an empty list when the field_49632 component is missing or has no lines. Each call
     * reads the stack again, so a helper that calls this once per check re-reads the lore each
     * time. The lines are lowercased, so table entries passed straight to contains below match
     * only if they are lowercase themselves.
     */
    private static List<String> getLoreLines(class_1799 stack) {
        class_9290 loreComp = stack.method_58694(class_9334.field_49632);
        if (loreComp == null || loreComp.comp_2400().isEmpty()) return List.of();
        return loreComp.comp_2400().stream()
                .map(l -> l.getString().toLowerCase())
                .collect(Collectors.toList());
    }

    /**
     * The keyword is lowercased here to match the lowercased lines, and any line containing it as
     * a substring is enough.
     */
    private static boolean loreContains(class_1799 stack, String keyword) {
        List<String> lore = getLoreLines(stack);
        String kw = keyword.toLowerCase();
        return lore.stream().anyMatch(line -> line.contains(kw));
    }

    /**
     * Reads the lore once for all keywords and returns true at the first keyword found in any
     * line.
     */
    private static boolean loreContainsAny(class_1799 stack, String... keywords) {
        List<String> lore = getLoreLines(stack);
        for (String keyword : keywords) {
            String kw = keyword.toLowerCase();
            if (lore.stream().anyMatch(line -> line.contains(kw))) return true;
        }
        return false;
    }

    /**
     * Lines are scanned in order, and within one line the pairs are tested as 6/4, then 9/5, then
     * 7/8, so the first matching line and the first matching pair decide. Unlike the other tier
     * helpers this one returns null when nothing matches, and the field_8238 branch of
     * isEquivalentItem handles that null.
     */
    private static String getWeaponTier(class_1799 stack) {
        List<String> lore = getLoreLines(stack);
        for (String line : lore) {
            if (line.contains(stringTable[6]) || line.contains(stringTable[4])) return stringTable[10];
            if (line.contains(stringTable[9]) || line.contains(stringTable[5])) return stringTable[12];
            if (line.contains(stringTable[7]) || line.contains(stringTable[8])) return stringTable[11];
        }
        return null;
    }

    /**
     * Either entry 13 or entry 14 is enough. The field_8626 branch requires this flag to be equal
     * on both items, not just present on the candidate.
     */
    private static boolean hasSpecialLore(class_1799 stack) {
        return loreContains(stack, stringTable[13]) || loreContains(stack, stringTable[14]);
    }

    /**
     * Same first-line, first-pair scan as getWeaponTier, but an unmatched stack gets entry 3
     * rather than null.
     */
    private static String getArmorTier(class_1799 stack) {
        List<String> lore = getLoreLines(stack);
        for (String line : lore) {
            if (line.contains(stringTable[16]) || line.contains(stringTable[21])) return stringTable[17];
            if (line.contains(stringTable[23]) || line.contains(stringTable[18])) return stringTable[20];
            if (line.contains(stringTable[19]) || line.contains(stringTable[22])) return stringTable[15];
        }
        return stringTable[3];
    }

    /**
     * Tests the same keyword as hasLoreMarkerAlt and as the first check in getToolKind, entry 48.
     */
    private static boolean hasLoreMarker(class_1799 stack) {
        return loreContains(stack, stringTable[48]);
    }

    /**
     * Any line holding entry 48 maps to entry 31 at once, so this marker outranks entries 50 and
     * 49 when they share a line. Otherwise the result falls back to entry 3.
     */
    private static String getToolKind(class_1799 stack) {
        List<String> lore = getLoreLines(stack);
        for (String line : lore) {
            if (line.contains(stringTable[48])) return stringTable[31];
            if (line.contains(stringTable[50])) return stringTable[29];
            if (line.contains(stringTable[49])) return stringTable[27];
        }
        return stringTable[3];
    }

    private static boolean hasRepairLore(class_1799 stack) {
        return loreContains(stack, stringTable[47]);
    }

    /**
     * Lore without entry 47 gives entry 28. With it, the result is 31, 29 or 27, from the first
     * line matching a group, or entry 34 when no group matches. Entries 31, 29 and 27 are also
     * keywords in their own groups, so a line already holding a tier value maps to that same
     * value.
     */
    private static String getRepairTier(class_1799 stack) {
        if (!hasRepairLore(stack)) return stringTable[28];
        List<String> lore = getLoreLines(stack);
        for (String line : lore) {
            if (line.contains(stringTable[26]) || line.contains(stringTable[31])) return stringTable[31];
            if (line.contains(stringTable[33]) || line.contains(stringTable[32]) || line.contains(stringTable[29])) return stringTable[29];
            if (line.contains(stringTable[30]) || line.contains(stringTable[27])) return stringTable[27];
        }
        return stringTable[34];
    }

    /**
     * Only lines containing entry 73 or entry 80 are examined. Within such a line, entries 76, 75,
     * 77 and 72 are tried in that order and map to 79, 81, 74 and 78. Anything else ends in entry
     * 3.
     */
    private static String getEnchantBookTier(class_1799 stack) {
        List<String> lore = getLoreLines(stack);
        for (String line : lore) {
            if (line.contains(stringTable[73]) || line.contains(stringTable[80])) {
                if (line.contains(stringTable[76])) return stringTable[79];
                if (line.contains(stringTable[75])) return stringTable[81];
                if (line.contains(stringTable[77])) return stringTable[74];
                if (line.contains(stringTable[72])) return stringTable[78];
            }
        }
        return stringTable[3];
    }

    /**
     * Two item types that isEquivalentItem lets stand in for each other even when the two stacks'
     * types differ.
     */
    private static boolean isSpecialAuctionItem(class_1799 stack) {
        return stack.method_7909() == class_1802.field_17346 ||
                stack.method_7909() == class_1802.field_23842;
    }

    /**
     * Type alone is not enough; the lore must also contain entry 41, which the special-item branch
     * requires of the candidate.
     */
    private static boolean isSpecialItemWithLore(class_1799 stack) {
        return isSpecialAuctionItem(stack) && loreContains(stack, stringTable[41]);
    }

    private static boolean hasPrimaryKeyword(class_1799 stack) {
        return loreContainsAny(stack, stringTable[24], stringTable[25]);
    }

    private static boolean hasSecondaryKeyword(class_1799 stack) {
        return loreContainsAny(stack, stringTable[38], stringTable[40], stringTable[39]);
    }

    private static boolean hasCategoryLore(class_1799 stack) {
        return loreContains(stack, stringTable[35]);
    }

    private static boolean hasLoreMarkerAlt(class_1799 stack) {
        return loreContains(stack, stringTable[48]);
    }

    /**
     * Used only to gate the field_8238 branch, where a candidate without entry 53 in its lore is
     * rejected.
     */
    private static boolean hasTrimLore(class_1799 stack) {
        return loreContains(stack, stringTable[53]);
    }

    /**
     * Membership test against 25 fixed item types by reference comparison. In isEquivalentItem a
     * candidate in this set is rejected when hasNegativeEnchant holds for it.
     */
    public static boolean isBulkMaterial(class_1799 stack) {
        return stack.method_7909() == class_1802.field_22027 ||
                stack.method_7909() == class_1802.field_22028 ||
                stack.method_7909() == class_1802.field_22029 ||
                stack.method_7909() == class_1802.field_22030 ||
                stack.method_7909() == class_1802.field_8805 ||
                stack.method_7909() == class_1802.field_8058 ||
                stack.method_7909() == class_1802.field_8348 ||
                stack.method_7909() == class_1802.field_8285 ||
                stack.method_7909() == class_1802.field_8743 ||
                stack.method_7909() == class_1802.field_8523 ||
                stack.method_7909() == class_1802.field_8396 ||
                stack.method_7909() == class_1802.field_8660 ||
                stack.method_7909() == class_1802.field_8862 ||
                stack.method_7909() == class_1802.field_8678 ||
                stack.method_7909() == class_1802.field_8416 ||
                stack.method_7909() == class_1802.field_8753 ||
                stack.method_7909() == class_1802.field_8283 ||
                stack.method_7909() == class_1802.field_8873 ||
                stack.method_7909() == class_1802.field_8218 ||
                stack.method_7909() == class_1802.field_8313 ||
                stack.method_7909() == class_1802.field_8267 ||
                stack.method_7909() == class_1802.field_8577 ||
                stack.method_7909() == class_1802.field_8570 ||
                stack.method_7909() == class_1802.field_8370 ||
                stack.method_7909() == class_1802.field_8090;
    }

    /**
     * Returns false at once when field_49633 is missing or method_57543 reports it empty, so in
     * that case the lore is never read. With enchantments present, each entry's method_55840
     * string is lowercased and checked for entry 51 or 52, and only if none match are the
     * lowercased lore lines checked for the same two keywords.
     */
    public static boolean hasNegativeEnchant(class_1799 stack) {
        class_9304 enchants = stack.method_58694(class_9334.field_49633);
        if (enchants == null || enchants.method_57543()) return false;
        for (class_6880<class_1887> entry : enchants.method_57534()) {
            String name = entry.method_55840();
            if (name != null) {
                name = name.toLowerCase();
                if (name.contains(stringTable[51]) || name.contains(stringTable[52])) return true;
            }
        }
        class_9290 lore = stack.method_58694(class_9334.field_49632);
        if (lore != null) {
            for (class_2561 line : lore.comp_2400()) {
                String str = line.getString().toLowerCase();
                if (str.contains(stringTable[51]) || str.contains(stringTable[52])) return true;
            }
        }
        return false;
    }

    /**
     * Same early false for a missing or empty enchant component. Any entry whose lowercased
     * method_55840 string contains entry 66 is enough.
     */
    public static boolean hasSpecialEnchant(class_1799 stack) {
        class_9304 enchants = stack.method_58694(class_9334.field_49633);
        if (enchants == null || enchants.method_57543()) return false;
        for (class_6880<class_1887> entry : enchants.method_57534()) {
            String name = entry.method_55840();
            if (name != null && name.toLowerCase().contains(stringTable[66])) return true;
        }
        return false;
    }

    /**
     * A true value under key entry 71 in the custom-data tag is enough, with false passed as the
     * default when the key is absent. Otherwise the lowercased display name must contain entry 56
     * or entry 70.
     */
    public static boolean isFlaggedItem(class_1799 stack) {
        class_9279 customData = stack.method_58694(class_9334.field_49628);
        if (customData != null) {
            class_2487 nbt = customData.method_57461();
            if (nbt.method_68566(stringTable[71], false)) return true;
        }
        String name = stack.method_7964().getString().toLowerCase();
        return name.contains(stringTable[56]) || name.contains(stringTable[70]);
    }

    public static boolean isPotionItem(class_1799 stack) {
        return stack.method_7909() == class_1802.field_8436 ||
                stack.method_7909() == class_1802.field_8150;
    }

    /**
     * Never returns null: a stack without a field_49651 component gives an empty map. Effects are
     * keyed by method_5579, so when two instances share a key the later one overwrites the
     * earlier.
     */
    public static Map<class_6880<class_1291>, EffectData> getPotionEffects(class_1799 stack) {
        Map<class_6880<class_1291>, EffectData> effects = new HashMap<>();
        class_1844 contents = stack.method_58694(class_9334.field_49651);
        if (contents == null) return effects;
        for (class_1293 effectInstance : contents.comp_2380()) {
            effects.put(effectInstance.method_5579(), new EffectData(effectInstance.method_5578(), effectInstance.method_5584()));
        }
        return effects;
    }

    /**
     * A missing effect gives false, and the level passes when the stored amplifier is equal to or
     * above requiredLevel. The item type is not checked here.
     */
    public static boolean hasEffectAtLevel(class_1799 stack, class_6880<class_1291> effect, int requiredLevel) {
        Map<class_6880<class_1291>, EffectData> effects = getPotionEffects(stack);
        EffectData data = effects.get(effect);
        return data != null && data.amplifier >= requiredLevel;
    }

    /**
     * The item must be one of the two potion types and carry at least one effect. Each requirement
     * then needs its effect present with an amplifier of at least minAmplifier; for example a
     * requirement of 1 against an amplifier of 0 fails. An empty requirement list passes for any
     * potion that has effects.
     */
    public static boolean matchesPotionRequirements(class_1799 stack, List<PotionEffectRequirement> requirements) {
        if (!isPotionItem(stack)) return false;
        Map<class_6880<class_1291>, EffectData> itemEffects = getPotionEffects(stack);
        if (itemEffects.isEmpty()) return false;
        for (PotionEffectRequirement req : requirements) {
            EffectData itemEffect = itemEffects.get(req.effect);
            if (itemEffect == null) return false;
            if (itemEffect.amplifier < req.minAmplifier) return false;
        }
        return true;
    }

    /**
     * item1 is the candidate and item2 the reference it must satisfy: most checks require
     * something of item1 only when item2 shows it. Types must be equal unless both are special
     * auction items. Each type branch either rejects or falls through to the final true, except
     * the field_22021 branch, which always returns its own result.
     */
    public static boolean isEquivalentItem(class_1799 item1, class_1799 item2) {
        if (item1.method_7909() != item2.method_7909() && !(isSpecialAuctionItem(item1) && isSpecialAuctionItem(item2))) return false;
        // This bulk-material rejection runs before and apart from the type branches below, so a
        // bulk item that passes it still goes through one of them.
        if (isBulkMaterial(item1)) {
            if (hasNegativeEnchant(item1)) {
                return false;
            }
        }
        // The candidate must have repair lore, since otherwise itemTier1 is null and the method
        // returns false. A reference without repair lore accepts any such candidate.
        if (item1.method_7909() == class_1802.field_22021) {
            String itemTier1 = hasRepairLore(item1) ? getRepairTier(item1) : null;
            if (itemTier1 == null) return false;
            if (!hasRepairLore(item2)) return true;
            String itemTier2 = getRepairTier(item2);
            // A reference whose repair lore has no recognized tier gives entry 34. The four values
            // accepted here are every value getRepairTier can return once repair lore exists, so
            // any candidate with repair lore passes.
            if (itemTier2.equals(stringTable[34])) {
                return itemTier1.equals(stringTable[34]) || itemTier1.equals(stringTable[31]) || itemTier1.equals(stringTable[29]) || itemTier1.equals(stringTable[27]);
            }
            return itemTier1.equals(itemTier2);
        } else if (isSpecialAuctionItem(item1) && isSpecialAuctionItem(item2)) {
            // The candidate needs entry 41 in its lore. A reference with no book tier (entry 3)
            // accepts any candidate tier; otherwise the two tiers must be equal.
            if (!isSpecialItemWithLore(item1)) return false;
            String itemTier1 = getEnchantBookTier(item1);
            String itemTier2 = getEnchantBookTier(item2);
            if (!itemTier2.equals(stringTable[3]) && !itemTier1.equals(itemTier2)) return false;
        } else if (item1.method_7909() == class_1802.field_8238) {
            // A reference without a weapon tier (null) accepts any candidate with trim lore.
            // Otherwise the candidate's tier must be non-null and equal to it.
            if (!hasTrimLore(item1)) return false;
            String itemTrim1 = getWeaponTier(item1);
            String itemTrim2 = getWeaponTier(item2);
            if (itemTrim2 != null && (itemTrim1 == null || !itemTrim1.equals(itemTrim2))) return false;
        } else if (item1.method_7909() == class_1802.field_8626) {
            // Unlike the other branches this one is symmetric: a candidate with special lore is
            // rejected against a reference without it, and the reverse.
            if (!hasCategoryLore(item1)) return false;
            boolean itemPrim1 = hasSpecialLore(item1);
            boolean itemPrim2 = hasSpecialLore(item2);
            if (itemPrim1 != itemPrim2) return false;
        } else if (item1.method_7909() == class_1802.field_8366) {
            // The candidate needs entry 24 or 25. The reference's armor tier entry 3 acts as a
            // wildcard; any other tier must be matched exactly.
            if (!hasPrimaryKeyword(item1)) return false;
            String armorTier1 = getArmorTier(item1);
            String armorTier2 = getArmorTier(item2);
            if (!armorTier2.equals(stringTable[3]) && !armorTier1.equals(armorTier2)) return false;
        } else if (item1.method_7909() == class_1802.field_8407) {
            // The marker is one-way: a candidate with entry 48 matches a reference without it, but
            // not the reverse. Tool kinds are then compared, with entry 3 on the reference acting
            // as a wildcard.
            boolean hasTag = hasLoreMarker(item2);
            if (hasTag && !hasLoreMarkerAlt(item1)) return false;
            String toolType1 = getToolKind(item1);
            String toolType2 = getToolKind(item2);
            if (!toolType2.equals(stringTable[3]) && !toolType1.equals(toolType2)) return false;
        } else if (item1.method_7909() == class_1802.field_8287) {
            // Nothing is checked when the reference has no lore lines. Otherwise the candidate
            // needs a secondary keyword and a matching rarity tier, again with entry 3 on the
            // reference acting as a wildcard.
            class_9290 lore2 = item2.method_58694(class_9334.field_49632);
            if (lore2 != null && !lore2.comp_2400().isEmpty()) {
                if (!hasSecondaryKeyword(item1)) return false;
                String rarityTier1 = getRarityTier(item1);
                String rarityTier2 = getRarityTier(item2);
                if (!rarityTier2.equals(stringTable[3]) && !rarityTier1.equals(rarityTier2)) return false;
            }
        } else {
            String name1 = item1.method_7964().getString();
            // Only the candidate's name has price text stripped before normalizing; the
            // reference's name is normalized as it is.
            name1 = funTimePricePattern.matcher(name1).replaceAll(stringTable[44]).trim();
            String name2 = item2.method_7964().getString();
            String normalized1 = normalizeName(name1);
            String normalized2 = normalizeName(name2);
            // A reference name holding entry 59 or 56 requires the candidate to be flagged or to
            // carry the special enchant. When both names also hold entry 56, the outcome rests
            // only on both containing entry 55, and the lore and potion checks are skipped.
            if (normalized2.contains(stringTable[59]) || normalized2.contains(stringTable[56])) {
                if (!isFlaggedItem(item1) && !hasSpecialEnchant(item1)) return false;
                if (normalized1.contains(stringTable[56]) && normalized2.contains(stringTable[56])) {
                    return normalized1.contains(stringTable[55]) && normalized2.contains(stringTable[55]);
                }
            }

            class_9290 lore1 = item1.method_58694(class_9334.field_49632);
            class_9290 lore2 = item2.method_58694(class_9334.field_49632);
            boolean hasLore2 = lore2 != null && !lore2.comp_2400().isEmpty();

            // For two potions, effects alone decide, and lore and name containment are not
            // compared.
            if (isPotionItem(item1) && isPotionItem(item2)) {
                return hasSuperiorEffects(item1, item2);
            }

            if (hasLore2) {
                List<class_2561> lore2Lines = lore2.comp_2400();
                // Once the reference has lore, a candidate with none cannot match.
                if (lore1 == null || lore1.comp_2400().isEmpty()) return false;
                // Blank lines are dropped after normalizing, so they never count toward the score
                // below. lore1Combined joins the remaining lines with entry 46 so that a keyword
                // can still be found across adjacent lines.
                List<String> lore1Normalized = lore1.comp_2400().stream()
                        .map(l -> normalizeName(l.getString()))
                        .filter(s -> !s.isEmpty())
                        .collect(Collectors.toList());
                String lore1Combined = String.join(stringTable[46], lore1Normalized);
                // Nineteen keywords, many of them shared with the tier helpers. Each one that
                // appears in a reference line must appear somewhere in the candidate's lore.
                List<String> criticalKeywords = List.of(
                        stringTable[16], stringTable[21], stringTable[48], stringTable[13], stringTable[14], stringTable[4], stringTable[5], stringTable[8], stringTable[47], stringTable[54], stringTable[61], stringTable[63], stringTable[64], stringTable[62], stringTable[57], stringTable[41], stringTable[53], stringTable[35], stringTable[24]
                );
                // Every critical keyword in the target's lore must also appear in the candidate's lore
                for (class_2561 line2 : lore2Lines) {
                    String normalized = normalizeName(line2.getString());
                    if (normalized.isEmpty()) continue;
                    for (String kw : criticalKeywords) {
                        if (normalized.contains(kw)) {
                            boolean found = false;
                            for (String line1 : lore1Normalized) {
                                if (line1.contains(kw)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found && !lore1Combined.contains(kw)) {
                                return false;
                            }
                        }
                    }
                }

                // These flags cover the candidate's whole lore, not matching lines: one line with
                // entry 60 or 65 satisfies every positive line in the reference.
                boolean item1HasPositive = false;
                boolean item1HasNegative = false;
                for (String line1 : lore1Normalized) {
                    if (line1.contains(stringTable[60]) || line1.contains(stringTable[65])) {
                        item1HasPositive = true;
                    }
                    if (line1.contains(stringTable[56]) || line1.contains(stringTable[59])) {
                        item1HasNegative = true;
                    }
                }

                // Positive and negative reference lines either reject the candidate at once or
                // count as matched. Any other line counts as matched when it and some candidate
                // line contain one another, or when it appears in the joined text. Because of the
                // two-way test, a short candidate line can match many longer reference lines.
                int matchingCount = 0;
                int totalCount = 0;
                for (class_2561 line2 : lore2Lines) {
                    String normalized2line = normalizeName(line2.getString());
                    if (normalized2line.isEmpty()) continue;
                    boolean isPositive = normalized2line.contains(stringTable[60]) || normalized2line.contains(stringTable[65]);
                    boolean isNegative = normalized2line.contains(stringTable[56]) || normalized2line.contains(stringTable[59]);
                    if (isPositive) {
                        if (!item1HasPositive) {
                            return false;
                        }
                        matchingCount++;
                        totalCount++;
                    } else if (isNegative) {
                        // A negative line is also accepted when the candidate is flagged or has
                        // the special enchant, even if its own lore has no negative marker.
                        if (!item1HasNegative && !isFlaggedItem(item1) && !hasSpecialEnchant(item1)) {
                            return false;
                        }
                        matchingCount++;
                        totalCount++;
                    } else {
                        totalCount++;
                        boolean found = false;
                        for (String line1 : lore1Normalized) {
                            if (line1.contains(normalized2line) || normalized2line.contains(line1)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found && lore1Combined.contains(normalized2line)) {
                            found = true;
                        }
                        if (found) matchingCount++;
                    }
                }
                // At least 70% of the target's lore lines must be matched
                double loreSimilarity = totalCount > 0 ? (double) matchingCount / totalCount : 1.0;
                // With 10 counted lines, 7 matches gives exactly 0.7 and passes, while 6 gives 0.6
                // and fails. If every reference line normalized to blank, totalCount is 0 and the
                // similarity is taken as 1.0.
                if (loreSimilarity < 0.7) {
                    return false;
                }

                // Enchant levels are compared only when the candidate's lore has a positive
                // marker, and only when the reference has enchantments, in which case the
                // candidate must have some as well.
                if (item1HasPositive) {
                    class_9304 enchants1 = item1.method_58694(class_9334.field_49633);
                    class_9304 enchants2 = item2.method_58694(class_9334.field_49633);
                    if (enchants2 != null && !enchants2.method_57543()) {
                        if (enchants1 == null || enchants1.method_57543()) {
                            return false;
                        }
                        Map<String, Integer> enchantMap1 = new HashMap<>();
                        for (class_6880<class_1887> ench : enchants1.method_57534()) {
                            String enchName = ench.method_55840();
                            if (enchName != null) {
                                // Each occurrence of entry 58 is removed as literal text, not as a
                                // regex, and the result is lowercased so that names from both
                                // stacks share one form as map keys.
                                String cleanedName = enchName.replace(stringTable[58], stringTable[44]).toLowerCase();
                                int level = enchants1.method_57536(ench);
                                enchantMap1.put(cleanedName, level);
                            }
                        }
                        Map<String, Integer> enchantMap2 = new HashMap<>();
                        for (class_6880<class_1887> ench : enchants2.method_57534()) {
                            String enchName = ench.method_55840();
                            if (enchName != null) {
                                String cleanedName = enchName.replace(stringTable[58], stringTable[44]).toLowerCase();
                                int level = enchants2.method_57536(ench);
                                enchantMap2.put(cleanedName, level);
                            }
                        }
                        // This map is empty only when every reference enchantment name was null,
                        // and in that case there is nothing to compare.
                        if (enchantMap2.isEmpty()) {
                            return true;
                        }
                        int matchCount = 0;
                        for (Map.Entry<String, Integer> entry : enchantMap2.entrySet()) {
                            String key = entry.getKey();
                            Integer actualLevel = enchantMap1.get(key);
                            if (actualLevel != null && actualLevel >= entry.getValue()) {
                                matchCount++;
                            }
                        }
                        // A ratio below 1.0 rejects, so every reference enchantment must be
                        // present at an equal or higher level. For example, reference {a:3, b:1}
                        // against candidate {a:4} gives 1/2 = 0.5 and fails.
                        double matchRatio = (double) matchCount / enchantMap2.size();
                        if (matchRatio < 1.0) {
                            return false;
                        }
                    }
                }
            } else {
                // Without reference lore the normalized names must contain one another in either
                // direction, so a shorter name inside a longer one is accepted.
                if (!normalized1.contains(normalized2) && !normalized2.contains(normalized1)) return false;
            }
        }
        return true;
    }

    /**
     * Returns the keyword that was found (entry 0, 2 or 1, tried in that order on each line), or
     * entry 3 when no line holds any of them.
     */
    private static String getRarityTier(class_1799 stack) {
        List<String> lore = getLoreLines(stack);
        for (String line : lore) {
            if (line.contains(stringTable[0])) return stringTable[0];
            if (line.contains(stringTable[2])) return stringTable[2];
            if (line.contains(stringTable[1])) return stringTable[1];
        }
        return stringTable[3];
    }

    /**
     * Every reference effect must be present in the sample with an amplifier equal or higher, and
     * extra sample effects are allowed. Duration is ignored. Empty effects on either side give
     * false, so two potions without effects never match.
     */
    private static boolean hasSuperiorEffects(class_1799 sample, class_1799 target) {
        Map<class_6880<class_1291>, EffectData> sampleEffects = getPotionEffects(sample);
        Map<class_6880<class_1291>, EffectData> targetEffects = getPotionEffects(target);
        if (targetEffects.isEmpty()) {
            return false;
        }
        if (sampleEffects.isEmpty()) {
            return false;
        }
        for (var entry : targetEffects.entrySet()) {
            class_6880<class_1291> effectType = entry.getKey();
            int requiredAmp = entry.getValue().amplifier;
            EffectData sampleData = sampleEffects.get(effectType);
            if (sampleData == null) {
                return false;
            }
            if (sampleData.amplifier < requiredAmp) {
                return false;
            }
        }
        return true;
    }

    // Decodes an obfuscated string constant in place
    private static String decodeString(char[] encryptedChars, long seed, int key) {
        // The running state starts from a constant XORed with the key. For each character it mixes
        // in the low 32 bits of seed, the inverted index and key minus i times the array length,
        // is multiplied by key and ORed with i, and is then XORed into the character in place, so
        // the passed array is modified. The key is then rotated left by i & 0xFF; Java uses only
        // the low five bits of an int shift count, so the rotation is by i mod 32. The seed is
        // XORed with the same shift.
        int state = 0x5a03162b ^ key;
        for (int i = 0; i < encryptedChars.length; i++) {
            state = -(state ^ (int) seed ^ ~i ^ (key - i * encryptedChars.length)) * key | i;
            encryptedChars[i] ^= (state);
            int shift = i & 0xFF;
            key = (key << shift) | (key >>> (-shift));
            seed ^= shift;
        }
        return new String(encryptedChars);
    }

    /**
     * Each slot gets its own seed and key. All slots must be filled before the static block
     * compiles the patterns, and before any helper reads the table.
     */
    private static void initStrings() {
        stringTable[0] = decodeString("".toCharArray(), 22626L, -1293424553);
        stringTable[1] = decodeString("".toCharArray(), 55966L, 181657331);
        stringTable[2] = decodeString("".toCharArray(), 4914L, 117613045);
        stringTable[3] = decodeString("".toCharArray(), 29707L, 1391243885);
        stringTable[4] = decodeString("".toCharArray(), 59317L, 601179846);
        stringTable[5] = decodeString("".toCharArray(), 14370L, 1366820168);
        stringTable[6] = decodeString("".toCharArray(), 47221L, -1749487462);
        stringTable[7] = decodeString("".toCharArray(), 51247L, -339306797);
        stringTable[8] = decodeString("".toCharArray(), 83022L, 1928874564);
        stringTable[9] = decodeString("".toCharArray(), 1274L, -1129272817);
        stringTable[10] = decodeString("".toCharArray(), 75739L, 1229009177);
        stringTable[11] = decodeString("".toCharArray(), 15777L, -1771582660);
        stringTable[12] = decodeString("".toCharArray(), 74740L, 850189364);
        stringTable[13] = decodeString("".toCharArray(), 17167L, 726834723);
        stringTable[14] = decodeString("".toCharArray(), 38145L, 1031655304);
        stringTable[15] = decodeString("".toCharArray(), 65460L, 2002014791);
        stringTable[16] = decodeString("".toCharArray(), 83556L, 1986710594);
        stringTable[17] = decodeString("".toCharArray(), 78196L, -2011661301);
        stringTable[18] = decodeString("".toCharArray(), 29416L, 1201305787);
        stringTable[19] = decodeString("".toCharArray(), 89018L, -1688442860);
        stringTable[20] = decodeString("".toCharArray(), 61276L, 219719905);
        stringTable[21] = decodeString("".toCharArray(), 11471L, 94542254);
        stringTable[22] = decodeString("".toCharArray(), 27214L, 1599815389);
        stringTable[23] = decodeString("".toCharArray(), 23102L, -773453900);
        stringTable[24] = decodeString("".toCharArray(), 71409L, 2031228735);
        stringTable[25] = decodeString("".toCharArray(), 37858L, -533863174);
        stringTable[26] = decodeString("".toCharArray(), 81889L, -500023829);
        stringTable[27] = decodeString("".toCharArray(), 82997L, 1883112355);
        stringTable[28] = decodeString("".toCharArray(), 87252L, -1668983014);
        stringTable[29] = decodeString("".toCharArray(), 96051L, 1755972235);
        stringTable[30] = decodeString("".toCharArray(), 50268L, 1463350485);
        stringTable[31] = decodeString("".toCharArray(), 4641L, 1182897085);
        stringTable[32] = decodeString("".toCharArray(), 92848L, -634599978);
        stringTable[33] = decodeString("".toCharArray(), 14157L, -273073374);
        stringTable[34] = decodeString("".toCharArray(), 40076L, -1259297752);
        stringTable[35] = decodeString("".toCharArray(), 99612L, -204361648);
        stringTable[36] = decodeString("".toCharArray(), 15563L, 78127043);
        stringTable[37] = decodeString("".toCharArray(), 78336L, 284856309);
        stringTable[38] = decodeString("".toCharArray(), 65189L, -738375731);
        stringTable[39] = decodeString("".toCharArray(), 99071L, -1029615767);
        stringTable[40] = decodeString("".toCharArray(), 49693L, 1742712882);
        stringTable[41] = decodeString("".toCharArray(), 45907L, 114135280);
        stringTable[42] = decodeString("".toCharArray(), 46394L, -327117178);
        stringTable[43] = decodeString("".toCharArray(), 8154L, -1580250903);
        stringTable[44] = decodeString("".toCharArray(), 5140L, -816847080);
        stringTable[45] = decodeString("".toCharArray(), 45401L, -60456471);
        stringTable[46] = decodeString("".toCharArray(), 99811L, -1378425429);
        stringTable[47] = decodeString("".toCharArray(), 6910L, 1784634502);
        stringTable[48] = decodeString("".toCharArray(), 85171L, -1002686368);
        stringTable[49] = decodeString("".toCharArray(), 56069L, 1770764328);
        stringTable[50] = decodeString("".toCharArray(), 94709L, 579971479);
        stringTable[51] = decodeString("".toCharArray(), 33900L, -490383006);
        stringTable[52] = decodeString("".toCharArray(), 81121L, -2101947535);
        stringTable[53] = decodeString("".toCharArray(), 36459L, 1453928534);
        stringTable[54] = decodeString("".toCharArray(), 94497L, -1279050739);
        stringTable[55] = decodeString("".toCharArray(), 72786L, 481724315);
        stringTable[56] = decodeString("".toCharArray(), 75020L, -1354178957);
        stringTable[57] = decodeString("".toCharArray(), 90364L, 1786347577);
        stringTable[58] = decodeString("".toCharArray(), 63161L, 208034535);
        stringTable[59] = decodeString("".toCharArray(), 75572L, 186919789);
        stringTable[60] = decodeString("".toCharArray(), 11995L, -111389870);
        stringTable[61] = decodeString("".toCharArray(), 49887L, 1175230753);
        stringTable[62] = decodeString("".toCharArray(), 86650L, 1649907899);
        stringTable[63] = decodeString("".toCharArray(), 83668L, 1751269795);
        stringTable[64] = decodeString("".toCharArray(), 22203L, 360907305);
        stringTable[65] = decodeString("".toCharArray(), 95842L, -1465238830);
        stringTable[66] = decodeString("".toCharArray(), 83507L, -157282329);
        stringTable[67] = decodeString("".toCharArray(), 35850L, -916702428);
        stringTable[68] = decodeString("".toCharArray(), 90050L, 1322810161);
        stringTable[69] = decodeString("".toCharArray(), 47393L, 1828697892);
        stringTable[70] = decodeString("".toCharArray(), 860L, -1209716431);
        stringTable[71] = decodeString("".toCharArray(), 59328L, -1501429372);
        stringTable[72] = decodeString("".toCharArray(), 34686L, 2055556210);
        stringTable[73] = decodeString("".toCharArray(), 15791L, 203430603);
        stringTable[74] = decodeString("".toCharArray(), 76293L, 17894629);
        stringTable[75] = decodeString("".toCharArray(), 88637L, 1970016573);
        stringTable[76] = decodeString("".toCharArray(), 54358L, 358208450);
        stringTable[77] = decodeString("".toCharArray(), 45260L, 1690795128);
        stringTable[78] = decodeString("".toCharArray(), 60723L, -832725034);
        stringTable[79] = decodeString("".toCharArray(), 45209L, 923684912);
        stringTable[80] = decodeString("".toCharArray(), 21311L, 1677975575);
        stringTable[81] = decodeString("".toCharArray(), 31940L, 1330514170);
    }

    /**
     * Plain immutable pair built by getPotionEffects. Only amplifier is read by the comparisons in
     * this class; duration is stored but not compared.
     */
    public static class EffectData {
        public final int amplifier;
        public final int duration;

        public EffectData(int amplifier, int duration) {
            this.amplifier = amplifier;
            this.duration = duration;
        }
    }

    /**
     * Consumed by matchesPotionRequirements, where an item amplifier below minAmplifier fails and
     * an equal one passes.
     */
    public static class PotionEffectRequirement {
        public final class_6880<class_1291> effect;
        public final int minAmplifier;

        public PotionEffectRequirement(class_6880<class_1291> effect, int minAmplifier) {
            this.effect = effect;
            this.minAmplifier = minAmplifier;
        }
    }
}
