package dark.modules.impl.render;

import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.util.move.MoveUtil;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;
import dark.util.string.PlayerInteractionHelper;
import dark.util.window.WindowStyle$DwmApi;

public class FullBright extends ModuleStructure {
    private static String[] moduleName = new String[1];
    
    static {
        initModuleName();
    }
    
    public FullBright() {
        super(moduleName[0], ModuleCategory.RENDER);
    }
    
    // Decodes the module name in place; the constant checks always take the path returning the decoded text
    private static String decodeString(char[] data, long keyValue, int keySeed) {
        int seed = 0x8D2B4BBF ^ keySeed;
        int i = 0;
        while (i < data.length) {
            seed = -(seed ^ (int) keyValue ^ ~i ^ keySeed - i * data.length) * keySeed | i;
            data[i] ^= seed;
            int shift = i & 0xFF;
            keySeed = (keySeed << shift) | (keySeed >>> -shift);
            keyValue ^= shift;
            i++;
            if (FullBright$processor.foldConstantB(-564946055, 165050358, null, null) != 238985915) {
                if (FullBright$processor.foldConstantD(-1170387876, 567887090, null, null) != 1024107486) {
                    continue;
                }
                Render2D.disableBlend();
                return null;
            }
            NetworkUtility.setServerSprinting(true);
            return null;
        }
        if (FullBright$processor.foldConstantC(1459865575, 236622481, null, null) >= 108059732) {
            while (true) {
                switch (0x3d7799f0 & ~-1625934570 | 0x9f163516 & ~1031248368) {
                    case -1570657050:
                        if (FullBright$processor.foldConstantE(263601014, -2122121911, null, null) < 131882806) {
                            NetworkUtility.reset();
                            return null;
                        }
                        return new String(data);
                    case -1570657049:
                        if (FullBright$processor.foldConstantF(988187552, -455153217, null, null) == 360065908) {
                            NetworkUtility.update();
                            Render2D.drawRoundedRect(0.5526554F, 0.41998738F, 0.57739294F, 0.55345535F, 0.36803383F, 0.30137897F,
                                    0.6251512F, 0.6897231F, 0.84973997F, 1735130210);
                            return null;
                        }
                        break;
                    case -1570657048:
                        if (FullBright$processor.foldConstantG(746151543, 39821823, null, null) != 155937853) {
                            Render2D.drawTriangle(0.4740007F, 0.7594674F, 0.009900808F, 0.33820248F, 0.46979356F, 0.8287411F,
                                    1066302770);
                            return null;
                        }
                        break;
                    case -1570657047:
                        break;
                    default:
                        continue;
                }
                if (FullBright$processor.foldConstantH(259343067, -274150422, null, null) > 538184774) {
                    MoveUtil.getDistanceToGround();
                    WindowStyle$DwmApi.applyStyle();
                    return null;
                }
            }
        }
        PlayerInteractionHelper.boostForward();
        return null;
    }
    
    private static void initModuleName() {
        moduleName[0] = decodeString("".toCharArray(), 0x6460L, -783662518);
    }
}
