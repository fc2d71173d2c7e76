/*
 * Exposes the proxy settings held by the ProxyConfig singleton through static getters and setters:
 * a default proxy, a last-used proxy that serves as the active one, and an enabled flag, plus
 * calls that save and load the config. start puts a new Proxy built from the default into the
 * active slot and enables it, reset and clear set slots to null, and isConnected reads both the
 * flag and the active slot. getProxyAddress returns the active proxy's host, or, when that proxy
 * is unset, the name in proxyName, which the static initializer fills once through decryptString.
 * decryptString runs a small state machine over a char array, XOR-ing each char in place with a
 * rolling value.
 */
package dark.util.proxy;

import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.render.worldparticles.ParticleSpawner;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.util.ColorUtil;
import dark.util.color.ColorAssist;
import dark.util.config.impl.proxy.ProxyConfig;
import dark.util.inventory.InventoryUtils;
import dark.util.math.MathUtils;
import dark.util.math.Projection;
import dark.util.move.MoveUtil;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.font.FontInitializer;
import dark.util.render.gif.GifRender;
import dark.util.render.pipeline.ArcOutline2D;
import dark.util.render.shader.Scissor;
import dark.util.repository.friend.FriendUtils;
import dark.util.sounds.SoundManager;
import dark.util.string.PlayerInteractionHelper;

import net.minecraft.class_4185;

public class ProxyServer {

    public static class_4185 proxyMenuButton;
    /**
     * One-element holder written only by initProxyName from the static block; getProxyAddress
     * reads slot 0 when the active proxy is unset.
     */
    private static String[] proxyName = new String[1];

    public static boolean isEnabled() {
        return ProxyConfig.getInstance().isProxyEnabled();
    }

    public static void setEnabled(boolean enabled) {
        ProxyConfig.getInstance().setProxyEnabled(enabled);
    }

    public static Proxy getProxy() {
        return ProxyConfig.getInstance().getDefaultProxy();
    }

    public static void setProxy(Proxy proxy) {
        ProxyConfig.getInstance().setDefaultProxy(proxy);
    }

    /**
     * The active proxy is stored as ProxyConfig's last-used proxy, a slot separate from the
     * default proxy that getProxy returns.
     */
    public static Proxy getActiveProxy() {
        return ProxyConfig.getInstance().getLastUsedProxy();
    }

    public static void setActiveProxy(Proxy proxy) {
        ProxyConfig.getInstance().setLastUsedProxy(proxy);
    }

    /**
     * Picks its result by whether the active proxy is set: a set proxy gives its host, an unset
     * one gives proxyName[0]; each branch first checks a ProxyServerPredicates value against a
     * constant.
     */
    public static String getProxyAddress() {
        Proxy proxy = getActiveProxy();
        String address;
        if (!proxy.isUnset()) {
            if (ProxyServerPredicates.guardProxyHost(1481153667, 690002387, null, null) > 1009012303) {
                ItemRegistry.reloadItems();
                return null;
            }
            address = proxy.getHost();
        } else {
            // Falls back to the name filled in by the static initializer, so it reflects no live
            // proxy.
            address = proxyName[0];
            if (ProxyServerPredicates.guardUnsetAddress(-1056803512, 73337509, null, null) == 125207796) {
                if (ProxyServerPredicates.guardUnsetFallback(166625187, -654651323, null, null) <= 1003433298) {
                    Projection.findGroundY();
                    NetworkUtility.sendPlayerInput(false, false, false, true, false, true, false);
                    return null;
                }
                Scissor.pushScissor(0.4904039F, 0.62631905F, 0.46855474F, 0.61286896F, 0.87459505F);
                return null;
            }
        }
        return address;
    }

    /**
     * Makes the default proxy the active one and turns the proxy on.
     */
    public static void start() {
        // Builds the active proxy from the current default before turning the flag on, so by the
        // time isEnabled reports true the active slot already holds it.
        setActiveProxy(new Proxy(getProxy()));
        setEnabled(true);
    }

    /**
     * Turns the proxy off and forgets the active proxy.
     */
    public static void reset() {
        // Runs in the reverse order of start: the flag goes off first, then the active slot is set
        // to null.
        setEnabled(false);
        setActiveProxy(null);
    }

    /**
     * Whether the proxy is on and an active proxy is set.
     */
    public static boolean isConnected() {
        // Relies on && short-circuiting: getActiveProxy is consulted only when the proxy is
        // enabled, so a disabled proxy never reaches the isUnset call.
        return isEnabled() && !getActiveProxy().isUnset();
    }

    /**
     * Forgets both the default and the active proxy.
     */
    public static void clear() {
        setProxy(null);
        setActiveProxy(null);
    }

    public static void saveProxyConfig() {
        ProxyConfig.getInstance().saveConfig();
    }

    public static void loadProxyConfig() {
        ProxyConfig.getInstance().loadConfig();
    }

    /**
     * Decodes encrypted in place and returns it as a new String; seed and key start the rolling
     * state, and each char's mask depends on its index, the array length and all earlier steps, so
     * the chars must be processed strictly in order from index 0.
     */
    private static String decryptString(char[] encrypted, long seed, int key) {
        long rollingSeed = seed;
        int rollingKey = key;
        int rollingRes = 0xea34344d ^ key; // xor with key
        int index = 0;
        // Each pass of this outer loop handles the current index; continue nextChar from the inner
        // dispatch comes back here to test index against the length again.
        nextChar:
        while (true) {
            int yawHint;
            // Reaching the array end selects the finishing state; otherwise the decode state is
            // selected.
            if (index >= encrypted.length) {
                if (ProxyServerPredicates.guardInputEnd(752025178, -859303650, null, null) != 747686464) {
                    InventoryUtils.saveSelectedSlot();
                    return null;
                }
                // 0x4961 ^ 0x2a5e is 0x633F, which is 25407, the case below that moves to
                // finishing.
                yawHint = 0x4961 ^ 0x2a5e;
                if (ProxyServerPredicates.guardEndState(24798298, -1693668420, null, null) != 562397693) {
                    InventoryUtils.clickSlot(-2096245016, -1553755356);
                    return null;
                }
                if (ProxyServerPredicates.guardEndPipeline(700600683, -1059294674, null, null) != 541065474) {
                    Vector.reset();
                    ArcOutline2D.initPipeline();
                    return null;
                }
            } else {
                // 38304 - 12898 is 25406, the case below that decodes the char at index.
                yawHint = 38304 - 12898;
                if (ProxyServerPredicates.guardPendingChar(590667013, 733566409, null, null) > 838719114) {
                    Render3D.setLastTickDelta(0.736835F);
                    return null;
                }
                if (ProxyServerPredicates.guardPendingSpeed(-1007834143, 907978628, null, null) != 269780096) {
                    MoveUtil.setSpeed(0.6061219424080342);
                    return null;
                }
            }
            while (true) {
                // A state machine on yawHint: 25406 decodes one char, 25407 switches to a value
                // that matches no case, and the default case builds the result.
                switch (yawHint) {
                    case 25406:
                        if (ProxyServerPredicates.guardDecodeEntry(466576827, -1823199903, null, null) >= 606402897) {
                            while (true) {
                                // The constant works out as 0xfeadbfe5 & (0x1956589e |
                                // 0x47fa425b), that is 0xfeadbfe5 & 0x5ffe5adf, which is
                                // 0x5eac1ac5 or 1588337349, so this switch takes the first case
                                // and breaks out to the step below.
                                switch ((0xb805bda4 | 0xe6a9a761) & (~-425089183 | ~-1207583324)) {
                                    case 1588337349:
                                        break;
                                    case 1588337350:
                                        FriendUtils.clearFriends();
                                        return null;
                                    case 1588337351:
                                        if (ProxyServerPredicates.guardDispatchCase(223695112, -722791732, null, null) >= 277822535) {
                                            break;
                                        }
                                        ColorUtil.interpolateColors(-1555723223, 1177099198, 0.32154673F);
                                        GifRender.tick();
                                        return null;
                                    case 1588337352:
                                        Render2D.drawBackgroundAlpha(0.75768F);
                                        return null;
                                    default:
                                        continue;
                                }
                                if (ProxyServerPredicates.guardXorStep(1024798609, 163463469, null, null) != 956032752) {
                                    // Additive operators bind tighter than ^, so rollingKey -
                                    // index * encrypted.length is computed first, then XOR-ed with
                                    // rollingRes, the low 32 bits of rollingSeed and ~index; the
                                    // result is negated, multiplied by rollingKey with int
                                    // wraparound and OR-ed with index, so every set bit of index
                                    // is also set in the mask.
                                    rollingRes = -(rollingRes ^ (int) rollingSeed ^ ~index ^ rollingKey - index * encrypted.length) * rollingKey | index;
                                    // The compound assignment narrows back to char, so only the
                                    // low 16 bits of rollingRes change the stored char.
                                    encrypted[index] ^= rollingRes;
                                    int rotation = index & 0xFF;
                                    // A left rotate by rotation: Java masks shift counts to 5
                                    // bits, so >>> -rotation shifts by 32 minus rotation mod 32;
                                    // at index 0 both shifts are 0 and the key stays the same, and
                                    // at index 40 the key rotates by 8.
                                    rollingKey = rollingKey << rotation | rollingKey >>> -rotation;
                                    // Only the low 8 bits of the seed change; at index 3 they flip
                                    // by 0b11, and from index 256 on rotation wraps back to 0.
                                    rollingSeed ^= rotation;
                                    index++;
                                    if (ProxyServerPredicates.guardAfterXor(-1120225094, 78918216, null, null) >= 582749039) {
                                        if (ProxyServerPredicates.guardNestedDispatch(25528254, -395211463, null, null) < 541604004) {
                                            innerLoop:
                                            while (true) {
                                                switch (0x116919d5 & ~-936963162 | 0xc82713a6 & ~292100565) {
                                                    case -649196942:
                                                        if (ProxyServerPredicates.guardBlendCase(1040127831, 358026209, null, null) == 663381551) {
                                                            break;
                                                        } else {
                                                            FontInitializer.registerTickHandler();
                                                            Render2D.enableBlend();
                                                            return null;
                                                        }
                                                    case -649196941:
                                                        break innerLoop;
                                                    case -649196940:
                                                        break;
                                                    case -649196939:
                                                        if (ProxyServerPredicates.guardEspCase(113178187, -301526014, null, null) <= 861594247) {
                                                            continue;
                                                        } else {
                                                            Render3D.advanceEsp(0.35817987F);
                                                            return null;
                                                        }
                                                    default:
                                                        continue;
                                                }
                                                if (ProxyServerPredicates.guardNestedExit(77946222, 698255435, null, null) <= 494433599) {
                                                    MathUtils.randomDouble(0.42662373104827034, 0.9546973842809283);
                                                    SoundManager.clearSounds();
                                                    return null;
                                                }
                                                break;
                                            }
                                            if (ProxyServerPredicates.guardDepthTest(568915819, -534068983, null, null) == 602734463) {
                                                Render2D.disableDepthTest();
                                                return null;
                                            }
                                            Render2D.disableBlend();
                                            return null;
                                        }
                                        Vector.reset();
                                        InventoryUtils.quickSwap(2136573172, 183962641);
                                        return null;
                                    }
                                    while (true) {
                                        switch (0x98bbca6a & ~-1003014977 | 0xc43734bf & ~-1732523414) {
                                            default:
                                                continue;
                                            case 1552744149:
                                                if (ProxyServerPredicates.guardNextChar(-1351140645, 560716543, null, null) <= 555848761) {
                                                    ParticleSpawner.getDespawnDistanceSquared();
                                                    PlayerInteractionHelper.boostForward();
                                                    return null;
                                                }
                                                // After a char is decoded, control returns to the
                                                // outer loop, which re-checks index against the
                                                // length and chooses the next state.
                                                continue nextChar;
                                        }
                                    }
                                } else {
                                    ArcOutline2D.initPipeline();
                                    return null;
                                }
                            }
                        }
                        MoveUtil.isBackPressed();
                        loadProxyConfig();
                        return null;
                    case 25407:
                        if (ProxyServerPredicates.guardStateRetry(-61813727, 1054194444, null, null) > 849332965) {
                            ColorAssist.applyColorAlpha(-286490062, 101669395, 0.18325341F);
                            NetworkUtility.disableEventTrigger();
                            return null;
                        }
                        // 33841 - 8436 is 25405, which matches no case, so the next pass of the
                        // switch takes default and builds the result.
                        yawHint = 33841 - 8436;
                        break;
                    default:
                        if (ProxyServerPredicates.guardFinishSounds(-1197447979, 61572838, null, null) >= 358794633) {
                            SoundManager.clearSounds();
                            return null;
                        }
                        if (ProxyServerPredicates.guardFinishColor(122610219, 68631771, null, null) >= 472224081) {
                            ColorAssist.resetColor(-942564268);
                            InventoryUtils.saveSelectedSlot();
                            return null;
                        }
                        // The string is built from the array after every char has been XOR-ed in
                        // place, so the array passed in is left holding the decoded chars.
                        return new String(encrypted);
                }
            }
        }
    }

    private static void initProxyName() {
        // Runs decryptString on a new char array with a fixed seed and key; whatever it returns,
        // null included, becomes proxyName[0].
        proxyName[0] = decryptString("".toCharArray(), 49947L, -1445884268);
    }

    static {
        // Runs once when the class initializes, so proxyName is filled before any static method,
        // such as getProxyAddress, can read it.
        initProxyName();
    }
}
