package dark.util.modules.autoparser;

/**
 * Bit-mixing helpers of {@link AutoParserItems} (its decoder names this class {@code processor}).
 */
public class processor {

    public static int mixBitsN(int value, int key, Object owner, Object payload) {
        return value ^ key ^ 0x171148c1;
    }

    /**
     * mixBitsM and mixBitsO both return value AND key. None of these helpers reads owner or
     * payload.
     */
    public static int mixBitsM(int value, int key, Object owner, Object payload) {
        return value & key;
    }

    public static int mixBitsO(int value, int key, Object owner, Object payload) {
        return value & key;
    }
}
