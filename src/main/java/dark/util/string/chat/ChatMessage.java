/*
 * Builds chat components for a client-side chat helper: each one starts with a gradient header
 * from TextHelper.gradientByName, whose string arguments come from the static strings table, and
 * most then add the caller's text after it. The send methods show the result through field_1724 of
 * class_310.method_1551() and silently drop it when that field is null. The decorate methods build
 * the same prefix-plus-message shape but return it, so the caller decides where it goes. The
 * strings table is filled once by decryptString in the static initializer, before any method of
 * the class can run.
 */
package dark.util.string.chat;

import dark.util.string.chat.helper.TextHelper;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_5250;

/**
 * All members are static, and the only state they share is the strings table, which is written
 * only during class initialization and read by every public method.
 */
public class ChatMessage {
  /**
   * getHeader, getFooter, getTitle and getBanner each pair one table entry with strings[3] and
   * true, then cast the result to class_5250; getPrefix and sendMessage reuse getHeader.
   */
  public static class_5250 getHeader() {
    return (class_5250) TextHelper.gradientByName(strings[34], strings[3], true);
  }

  public static class_5250 getFooter() {
    return (class_5250) TextHelper.gradientByName(strings[32], strings[3],
        true);
  }

  public static class_5250 getTitle() {

    return (class_5250) TextHelper.gradientByName(strings[22], strings[3], true);

  }

  public static class_5250 getBanner() {

    return (class_5250) TextHelper.gradientByName(strings[17], strings[3], true);

  }

  public static void sendNotice(String message) {
    // Without this null check, the method_7353 call below would throw NullPointerException on a
    // null field_1724; with it, the message is dropped and nothing is reported.
    if (class_310.method_1551().field_1724 != null) {
      class_2561 prefix = TextHelper.gradientByName(strings[25], strings[3], true);

      // Every send and decorate method keeps this order: method_27661 on the prefix, then
      // method_10852 with the message, so the prefix always comes first.
      class_2561 notice = prefix.method_27661().method_10852(class_2561.method_43470(message));

      class_310.method_1551().field_1724.method_7353(notice, false);
    }
  }

  public static void sendInfo(String message) {
    if (class_310.method_1551().field_1724 != null) {
      // sendInfo and the three sendInfoStyle methods share the strings[5] prefix; they differ only
      // in the style applied to the message text, and here none is applied.
      class_2561 prefix = TextHelper.gradientByName(strings[5], strings[3], true);
      class_2561 info = prefix.method_27661().method_10852(class_2561.method_43470(message));
      class_310.method_1551().field_1724.method_7353(info, false);
    }
  }

  public static void sendInfoStyleOne(String message) {
    if (class_310.method_1551().field_1724 != null) {
      // Create the prefix with a gradient effect
      class_2561 prefix = TextHelper.gradientByName(strings[5], strings[3], true);

      // Wrap the message in green
      class_2561 styledMessage = class_2561.method_43470(message)
          .method_10862(class_2583.field_24360.method_10977(class_124.field_1060));

      // Combine prefix with styled message
      class_2561 info = prefix.method_27661().method_10852(styledMessage);

      // Send to player chat
      class_310.method_1551().field_1724.method_7353(info, false);
    }
  }

  public static void sendInfoStyleTwo(String message) {
    if (class_310.method_1551().field_1724 != null) {
      // Create the prefix with a gradient effect
      class_2561 prefix = TextHelper.gradientByName(strings[5], strings[3], true);

      // Wrap the message in red
      class_2561 styledMessage = class_2561.method_43470(message)
          .method_10862(class_2583.field_24360.method_10977(class_124.field_1061));

      // Combine prefix with styled message
      class_2561 info = prefix.method_27661().method_10852(styledMessage);

      // Send to player chat
      class_310.method_1551().field_1724.method_7353(info, false);
    }
  }

  public static void sendInfoStyleThree(String message) {
    if (class_310.method_1551().field_1724 != null) {
      // Create the prefix with a gradient effect
      class_2561 prefix = TextHelper.gradientByName(strings[5], strings[3], true);

      // Wrap the message in yellow
      class_2561 styledMessage = class_2561.method_43470(message)
          .method_10862(class_2583.field_24360.method_10977(class_124.field_1054));

      // Combine prefix with styled message
      class_2561 info = prefix.method_27661().method_10852(styledMessage);

      // Send to player chat
      class_310.method_1551().field_1724.method_7353(info, false);
    }
  }

  /**
   * Warnings use strings[2] as the first argument but keep the shared strings[3] and true, like
   * every send method.
   */
  public static void sendWarning(String message) {

    if (class_310.method_1551().field_1724 != null) {
      class_2561 prefix = TextHelper.gradientByName(strings[2], strings[3], true);
      class_2561 warn = prefix.method_27661().method_10852(class_2561.method_43470(message));
      class_310.method_1551().field_1724.method_7353(warn, false);
    }
  }

  /**
   * Errors use strings[14]; the message text is appended with no style of its own.
   */
  public static void sendError(String message) {
    if (class_310.method_1551().field_1724 != null) {
      class_2561 prefix = TextHelper.gradientByName(strings[14], strings[3], true);

      class_2561 error = prefix.method_27661().method_10852(class_2561.method_43470(message));

      class_310.method_1551().field_1724.method_7353(error, false);
    }
  }

  public static void sendSuccess(String message) {
    if (class_310.method_1551().field_1724 != null) {
      // Success lines use strings[33]; the message is unstyled, as in sendInfo.
      class_2561 prefix = TextHelper.gradientByName(strings[33], strings[3], true);
      class_2561 success = prefix.method_27661().method_10852(class_2561.method_43470(message));
      class_310.method_1551().field_1724.method_7353(success, false);
    }
  }

  /**
   * sendAlert and its two style variants share the strings[4] prefix; style one uses the same
   * field_1060 style as sendInfoStyleOne, and style two uses field_1061 like sendInfoStyleTwo.
   */
  public static void sendAlert(String message) {
    if (class_310.method_1551().field_1724 != null) {
      class_2561 prefix = TextHelper.gradientByName(strings[4], strings[3], true);
      class_2561 alert = prefix.method_27661().method_10852(class_2561.method_43470(message));
      class_310.method_1551().field_1724.method_7353(alert, false);
    }
  }

  public static void sendAlertStyleOne(String message) {
    if (class_310.method_1551().field_1724 != null) {
      class_2561 prefix = TextHelper.gradientByName(strings[4], strings[3], true);

      class_2561 styledMessage = class_2561.method_43470(message)
          .method_10862(class_2583.field_24360.method_10977(class_124.field_1060));
      class_2561 alert = prefix.method_27661().method_10852(styledMessage);
      class_310.method_1551().field_1724.method_7353(alert, false);
    }
  }

  public static void sendAlertStyleTwo(String message) {
    if (class_310.method_1551().field_1724 != null) {
      class_2561 prefix = TextHelper.gradientByName(strings[4], strings[3], true);

      class_2561 styledMessage = class_2561.method_43470(message)
          .method_10862(class_2583.field_24360.method_10977(class_124.field_1061));
      class_2561 alert = prefix.method_27661().method_10852(styledMessage);
      class_310.method_1551().field_1724.method_7353(alert, false);
    }
  }

  /**
   * The decorate methods have no null check because they only build and return a component, so
   * they can be called even while field_1724 is null. Each uses its own pair of table entries,
   * never strings[3], and false as the third argument.
   */
  public static class_2561 decorateTitle(String message) {
    class_2561 header = TextHelper.gradientByName(strings[8], strings[9], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateWarning(String message) {
    class_2561 header = TextHelper.gradientByName(strings[11], strings[10], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateNotice(String message) {
    class_2561 header = TextHelper.gradientByName(strings[31], strings[30], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateInfo(String message) {
    class_2561 header = TextHelper.gradientByName(strings[19], strings[18], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateDebug(String message) {
    class_2561 header = TextHelper.gradientByName(strings[7], strings[6], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateError(String message) {
    class_2561 header = TextHelper.gradientByName(strings[15], strings[16], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateSuccess(String message) {
    class_2561 header = TextHelper.gradientByName(strings[0], strings[1], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateHint(String message) {
    class_2561 header = TextHelper.gradientByName(strings[29], strings[28], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateTip(String message) {
    class_2561 header = TextHelper.gradientByName(strings[12], strings[13], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  /**
   * decorateLabel is the only decorate method that passes true to gradientByName.
   */
  public static class_2561 decorateLabel(String message) {
    class_2561 header = TextHelper.gradientByName(strings[20], strings[21], true);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateStatus(String message) {
    class_2561 header = TextHelper.gradientByName(strings[26], strings[27], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateMarker(String message) {
    class_2561 header = TextHelper.gradientByName(strings[36], strings[35], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  public static class_2561 decorateBadge(String message) {
    class_2561 header = TextHelper.gradientByName(strings[23], strings[24], false);
    return header.method_27661().method_10852(class_2561.method_43470(message));
  }

  /**
   * The chat prefix put in front of command output (the same gradient header as {@link #getHeader()}).
   */
  public static class_2561 getPrefix() {
    // Because the prefix comes from getHeader, changing getHeader or strings[34] also changes
    // every line sent by sendMessage.
    return getHeader();
  }

  /**
   * Shows a plain command-output line after the chat prefix (local chat only).
   */
  public static void sendMessage(String message) {
    if (class_310.method_1551().field_1724 != null) {
      // getPrefix builds a fresh header on each call, so no component is shared between messages.
      class_2561 line = getPrefix().method_27661().method_10852(class_2561.method_43470(message));
      class_310.method_1551().field_1724.method_7353(line, false);
    }
  }

  // Decodes an obfuscated string literal in place
  private static String decryptString(char[] data, long key, int salt) {
    // The running hash is seeded from a fixed constant XORed with salt. It is then updated once
    // per character, so each output char depends on its index, the array length, key and the
    // current salt.
    int hash = 0x59E2089 ^ salt;
    for (int i = 0; i < data.length; i++) {
      // Additive operators bind tighter than ^, so salt - i * data.length is computed first, then
      // XORed with hash, the low 32 bits of key and ~i. The mix is negated, multiplied by salt and
      // ORed with i. For a 4-char array at i = 2, that term is salt - 8.
      hash = (-(hash ^ (int) key ^ ~i ^ salt - i * data.length) * salt) | i;
      // The compound assignment narrows the int result back to char, so only the low 16 bits of
      // hash reach data[i]. The array passed in is changed in place.
      data[i] ^= hash;
      // Java masks int shift distances to their low five bits, so the next line rotates salt left
      // by shift mod 32. At i = 0 it stays unchanged, at i = 1 it rotates by one bit, and at i =
      // 33 it rotates by one bit again.
      int shift = i & 0xFF;
      // The rotation happens after data[i] is updated, so it only affects the following
      // characters.
      salt = (salt << shift) | (salt >>> -shift);
      // shift is at most 255, so only the low 8 bits of the 64-bit key change, and only its low 32
      // bits feed the hash.
      key ^= shift;
    }
    // The String constructor copies the array, so later changes to data do not affect the returned
    // string.
    return new String(data);
  }

  //static array to store preloaded strings
  private static String[] strings = new String[37];

  static {
    initStrings();
  }

  private static void initStrings() {
    // Each index has its own key and salt pair. Swapping pairs between entries changes what
    // decryptString returns for them, because both values feed the hash at every character.
    strings[0] = decryptString("".toCharArray(),
        21329L, -1581749328);
    strings[1] = decryptString("".toCharArray(),
        28415L, -1768298918);
    strings[2] = decryptString("".toCharArray(),
        55510L, 1937262258);
    strings[3] = decryptString("".toCharArray(), 70290L,
        -503910492);
    strings[4] = decryptString("".toCharArray(), 98897L, 688302277);
    strings[5] = decryptString(""
            .toCharArray(), 62897L, 429832051);
    strings[6] = decryptString("".toCharArray(), 90577L, 1521442862);
    strings[7] = decryptString("".toCharArray(), 58977L, -1518884903);
    strings[8] = decryptString("".toCharArray(), 80367L,
        1313818751);
    strings[9] = decryptString(""
            .toCharArray(), 98682L, -1119255407);
    strings[10] = decryptString(""
            .toCharArray(), 17706L, 876713472);
    strings[11] = decryptString(""
            .toCharArray(), 26990L, -554573535);
    strings[12] = decryptString(""
            .toCharArray(), 33818L, -449877070);
    strings[13] = decryptString("".toCharArray(), 76511L,
        621163210);
    strings[14] = decryptString("".toCharArray(),
        50526L, -1140067209);
    strings[15] = decryptString("".toCharArray(),
        96354L, 1952891598);
    strings[16] = decryptString("".toCharArray(),
        73801L, 523587267);
    strings[17] = decryptString("".toCharArray(),
        39205L, -579176068);
    strings[18] = decryptString(""
            .toCharArray(), 31646L, -1308447559);
    strings[19] = decryptString("".toCharArray(),
        66842L, 1392289366);
    strings[20] = decryptString("".toCharArray(),
        84994L, -712848017);
    strings[21] = decryptString("".toCharArray(),
        40200L, 1406783366);
    strings[22] = decryptString(""
            .toCharArray(), 24164L, 1538360682);
    strings[23] = decryptString(""
            .toCharArray(), 85408L, -1171716815);
    strings[24] = decryptString("".toCharArray(),
        58994L, 1213190634);
    strings[25] = decryptString(""
        .toCharArray(), 42696L, -1395812139);
    strings[26] = decryptString(""
        .toCharArray(), 50540L, 354253383);
    strings[27] = decryptString(""
        .toCharArray(), 85685L, 50840628);
    strings[28] = decryptString(""
            .toCharArray(), 22007L, 297319426);
    strings[29] = decryptString(""
            .toCharArray(), 54444L, -325866815);
    strings[30] = decryptString(""
            .toCharArray(), 29814L, -693019445);
    strings[31] = decryptString("".toCharArray(),
        52921L, 34854576);
    strings[32] = decryptString(""
            .toCharArray(), 96524L, -721005392);
    strings[33] = decryptString("".toCharArray(),
        93985L, -2026882881);
    strings[34] = decryptString(""
            .toCharArray(), 58394L, 1663836395);
    strings[35] = decryptString(""
            .toCharArray(), 77616L, -1171708769);
    // The entry's index is its only link to its readers; strings[35] and strings[36] are read only
    // by decorateMarker, so renumbering needs changes to the matching method.
    strings[36] = decryptString("".toCharArray(),
        72886L, 596390979);
  }

}
