package dark.modules.impl.render;

import dark.client.draggables.Drag;
import dark.events.api.EventHandler;
import dark.events.impl.EntityColorEvent;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.ColorUtil;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.SwapManager;
import dark.util.math.MathUtils;
import dark.util.move.MoveUtil;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.gif.GifRender;
import dark.util.render.pipeline.Arc2D;
import dark.util.render.shader.GlassHandsRenderer;
import dark.util.render.shader.Scissor;
import dark.util.repository.friend.FriendUtils;
import dark.util.string.PlayerInteractionHelper;

public class SeeInvisible extends ModuleStructure {

    private final SliderSettings alphaSetting = new SliderSettings(stringTable[2], stringTable[3]).setValue(0.5F).setRange(0.1F, 1.0F);

    public SeeInvisible() {
        super(stringTable[1], stringTable[0], ModuleCategory.RENDER);
        settings(alphaSetting);
    }

    @EventHandler
    public void onEntityColor(EntityColorEvent event) {

        event.setColor(ColorUtil.multiplyAlpha(event.getColor(), alphaSetting.getValue()));
        event.cancel();

    }

    private static String[] stringTable = new String[4];

    // Decodes a string table entry in place; the surrounding branches depend on the helper checks.
    private static String decryptString22(char[] encryptedChars, long keyMaterial, int seed) {
        int cipherState = 0xc6dd4642 ^ seed;
        int index = 0;
        while (true) {
            int stage;
            stageSelect: {
                if (index >= encryptedChars.length) {
                    if (SeeInvisible$processor.opaqueCheckV(-1051290772, 772765403, null, null) < 863333189) {
                        while (true) {
                            switch ((0xaae49420 | 0xe73a4dc3) - (0xaae49420 & 0xe73a4dc3)) {
                                case 1306450403:
                                    if (SeeInvisible$processor.opaqueCheckC(-766201450, 135817379, null, null) <= 76567180) {
                                        MathUtils.interpolateFloatByTick(0.85723823F, 0.8077801F);
                                        GifRender.drawAvatarScaled(0.7162112F, 0.040229857F, 0.60538167F, 0.80843717F, 0.12346977F, -803789123);
                                        return null;
                                    }
                                    stage = 18100 + 39850;
                                    if (SeeInvisible$processor.opaqueCheckS(432714796, -457393518, null, null) >= 1034514778) {
                                        MoveUtil.setSpeed(0.0016552594258117947);
                                        return null;
                                    }
                                    if (SeeInvisible$processor.opaqueCheckX(-132755277, 489701921, null, null) <= 904266993) {
                                        InventoryUtils.selectSlot(1791894417);
                                        return null;
                                    }
                                    break stageSelect;
                                case 1306450404:
                                    if (SeeInvisible$processor.opaqueCheckD(957563603, 518877970, null, null) <= 942952575) {
                                        MathUtils.roundValue(0.08804417114169893);
                                        Render2D.translate(0.7679123F, 0.031463683F);
                                        return null;
                                    }
                                    break;
                                case 1306450405:
                                    break;
                                default:
                                    continue;
                            }
                            Render2D.drawGradientQuad(0.5363314F, 0.37353402F, 0.23531514F, 0.14172697F, 0.2522285F, -95824731,
                                    0.65287066F, 0.07990807F, 0.5923093F, 0.07444155F, 0.3661431F, 0.09856093F);
                            return null;
                        }
                    }
                    MathUtils.resetRandom();
                    NetworkUtility.syncState();
                    return null;
                }
                stage = 0xe6dd & 0xe44ef25d;
                if (SeeInvisible$processor.opaqueCheckR(1853703302, 875710908, null, null) >= 712053661) {
                    while (true) {
                        switch ((0xf47789f2 | 0xa347d856) & (~-1555572650 | ~-193492494)) {
                            case 1462784419:
                                Render2D.drawRect(0.713292F, 0.12304771F, 0.43787807F, 0.03746742F, 0.4034292F, -1719935037);
                                return null;
                            case 1462784420:
                                if (SeeInvisible$processor.opaqueCheckG(-70464396, 431974400, null, null) > 115416254) {
                                    break stageSelect;
                                }
                                Render2D.flush();
                                return null;
                            default:
                                continue;
                        }
                    }
                }
                if (SeeInvisible$processor.opaqueCheckW(786011863, 204188018, null, null) > 365108025) {
                    while (true) {
                        switch ((0xdd23a6ce | 0x677a4e0c) & (~1736068620 | ~-584866098)) {
                            case -1168512830:
                                if (SeeInvisible$processor.opaqueCheckE(114815319, 39689477, null, null) < 118396072) {
                                    Drag.resetPositions();
                                    return null;
                                }
                                Arc2D.release();
                                return null;
                            case -1168512829:
                                if (SeeInvisible$processor.opaqueCheckF(-760139707, 983134771, null, null) <= 648148456) {
                                    SwapManager.clearAll();
                                    return null;
                                }
                                break;
                            case -1168512828:
                                break;
                            default:
                                continue;
                        }
                        Vector.resetTarget();
                        Render3D.resetSmooth();
                        return null;
                    }
                }
                Scissor.clearScissor();
                GifRender.initFrames();
                return null;
            }
            while (true) {
                int currentStage = stage;
                if (currentStage == 57949) {
                    if (SeeInvisible$processor.opaqueCheckY(1024309, 115040183, null, null) == 585087285) {
                        cipherState = -(cipherState ^ (int) keyMaterial ^ ~index ^ seed - index * encryptedChars.length) * seed | index;
                        encryptedChars[index] ^= cipherState;
                        int rotationAmount = index & 0xff;
                        seed = seed << rotationAmount | seed >>> -rotationAmount;
                        keyMaterial ^= (long) rotationAmount;
                        index++;
                        if (SeeInvisible$processor.opaqueCheckU(1049183508, 1262933705, null, null) != 1055915934) {
                            if (SeeInvisible$processor.opaqueCheckB(798852602, 1850187748, null, null) != 732395794) {
                                MoveUtil.setSpeed(0.06985715526375536);
                                return null;
                            }
                            InventoryUtils.restoreSelectedSlot();
                            return null;
                        }
                        break;
                    }
                    Render2D.drawRoundedRect(0.61076605F, 0.6577202F, 0.31516296F, 0.8666668F, 191245113, 0.91195214F);
                    return null;
                }
                if (currentStage != 57950) {
                    while (true) {
                        switch ((0x15f56e2d | 0x9e71b9df) & (~-1636714017 | ~368406061)) {
                            case -1954228242:
                                if (SeeInvisible$processor.opaqueCheckH(590377939, 407690347, null, null) != 17826049) {
                                    PlayerInteractionHelper.boostForward();
                                    Render2D.drawBorderedRect(0.8021206F, 0.76511794F, 0.30929554F, 0.42409068F, 0.60640675F,
                                            1488220755, 0.8669745F, 0.23027879F, 0.84513634F);
                                    return null;
                                }
                                break;
                            case -1954228241:
                                break;
                            case -1954228240:
                                GlassHandsRenderer.release();
                                return null;
                            case -1954228239:
                                Vector.updateTarget();
                                return null;
                            case -1954228238:
                                if (SeeInvisible$processor.opaqueCheckI(41825348, 1047929604, null, null) < 513951191) {
                                    Render2D.beginBatch();
                                    Render3D.resetSmooth();
                                    return null;
                                }
                                if (SeeInvisible$processor.opaqueCheckT(959094125, -700812430, null, null) != 419469356) {
                                    Vector.updateTarget();
                                    return null;
                                }
                                if (SeeInvisible$processor.opaqueCheckA(-1946975160, 418242153, null, null) < 559292221) {
                                    while (true) {
                                        switch ((0xa2b944f2 | 0x87c90d9e) & (~-2016866914 | ~-1564916494)) {
                                            case 628115819:
                                                if (SeeInvisible$processor.opaqueCheckJ(1718790624, 74708979, null, null)
                                                        >= 347614247) {
                                                    Drag.savePositions();
                                                    FriendUtils.clearAndSaveFriends();
                                                    return null;
                                                }
                                                break;
                                            case 628115820:
                                                break;
                                            case 628115821:
                                                if (SeeInvisible$processor.opaqueCheckL(651516965, 2002138055, null, null)
                                                        >= 948614935) {
                                                    InventoryUtils.closeInventory();
                                                    return null;
                                                }
                                                break;
                                            case 628115822:
                                                if (SeeInvisible$processor.opaqueCheckM(1429637148, 67721106, null, null)
                                                        <= 440057317) {
                                                    InventoryUtils.swapSlots(-841764624, 1251386321);
                                                    return null;
                                                }
                                                break;
                                            default:
                                                continue;
                                        }
                                        if (SeeInvisible$processor.opaqueCheckK(277030808, 2052440739, null, null) >= 911568451) {
                                            Vector.resetTarget();
                                            NetworkUtility.setServerSprinting(false);
                                            return null;
                                        }
                                        return new String(encryptedChars);
                                    }
                                }
                                SwapManager.tick();
                                return null;
                            default:
                                continue;
                        }
                        GifRender.resetBackground();
                        return null;
                    }
                }
                if (SeeInvisible$processor.opaqueCheckZ(473834849, -2092649766, null, null) > 707470281) {
                    SwapManager.tick();
                    return null;
                }
                stage = 23165 + 34783;
            }
        }
    }

    static {
        initStringTable();
    }
    private static void initStringTable() {
        stringTable[0] = decryptString22("".toCharArray(), 24617L, 1239071022);
        stringTable[1] = decryptString22("".toCharArray(), 72080L, -1779974535);
        stringTable[2] = decryptString22("".toCharArray(), 8489L, -2077601551);
        stringTable[3] = decryptString22("".toCharArray(), 20238L, 910872118);
    }

}
