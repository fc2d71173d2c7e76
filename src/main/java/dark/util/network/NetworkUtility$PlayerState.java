package dark.util.network;

import dark.util.inventory.InventoryUtils;
import dark.util.render.Render2D;
import dark.util.render.Render3D;

public final class NetworkUtility$PlayerState {

    public static boolean lastGround = false;

    public static boolean lastVertical = false;

    public static int lastTp = 0;

    private static String[] messages = new String[1];

    static {
        initMessages();
    }

    private NetworkUtility$PlayerState() {
        throw new UnsupportedOperationException(messages[0]);
    }

    private static String decryptString(char[] string, long accumulator, int result) {
        int key = 0x54428858 ^ result;
        int i = 0;
        // The processor checks take fixed arguments and guard each step of the decryption.
        do {
            if (i >= string.length) {
                if (NetworkUtility$PlayerState$processor.computeMask2(-785284166, 539030064, null, null) < 304847960) {
                    Render3D.advanceEsp(0.3637507f);
                    return null;
                }
                return new String(string);
            }
            key = -(key ^ (int) accumulator ^ ~i ^ result - i * string.length) * result | i;
            string[i] ^= key;
            int n = i & 255;
            result = result << n | result >>> -n;
            accumulator ^= (long) n;
            i++;
            if (NetworkUtility$PlayerState$processor.computeMask1(409233882, 2141925488, null, null) == 890259295) {
                Render2D.drawRect(0.4705208f, 0.9209827f, 0.6566963f, 0.5047952f, 562394155);
                return null;
            }
        } while (NetworkUtility$PlayerState$processor.computeMask3(304595419, 671748508, null, null) >= 64311557);
        InventoryUtils.swapWithOffhand(1803506006);
        return null;
    }

    private static void initMessages() {
        messages[0] = decryptString(""
            .toCharArray(), 83869L, 834577174);
    }
}
