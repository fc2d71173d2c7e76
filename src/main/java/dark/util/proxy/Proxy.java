package dark.util.proxy;

import com.google.gson.annotations.SerializedName;

import dark.client.draggables.Drag;
import dark.modules.impl.combat.aura.target.Vector;
import dark.screens.account.SkinManager;
import dark.util.ColorUtil;
import dark.util.color.ColorAssist;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.SwapManager;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.gif.GifRender;
import dark.util.repository.staff.StaffUtils;
import dark.util.string.PlayerInteractionHelper;

public class Proxy {

    @SerializedName("IP:PORT")
    public String ipPort = Proxy.STRINGS[1];
    public Proxy$ProxyType type = Proxy$ProxyType.SOCKS5;
    public String username = Proxy.STRINGS[1];
    public String password = Proxy.STRINGS[1];
    private static String[] STRINGS = new String[2];

    static {
        initStrings();
    }

    public Proxy() {}

    public Proxy(Proxy other) {
        this.ipPort = other.ipPort;
        this.type = other.type;
        this.username = other.username;
        this.password = other.password;
    }

    public Proxy(boolean isSocks4, String ipPort, String username, String password) {
        Proxy$ProxyType type;
        if (isSocks4) {
            type = Proxy$ProxyType.SOCKS4;
            if (Proxy$processor.opaqueFriend(917871924, 1780523070, null, null) == 206779609) {
                if (Proxy$processor.opaqueKrush(715476617, -1063133198, null, null) <= 410817047) {
                    Vector.clear();
                    throw null;
                }
                Vector.clear();
                throw null;
            }
        } else {
            if (Proxy$processor.opaquePearl(1485020584, 472975782, null, null) != 70254598) {
                throw null;
            }
            type = Proxy$ProxyType.SOCKS5;
        }
        this.type = type;
        this.ipPort = ipPort;
        this.username = username;
        this.password = password;
    }

    public int getPort() {
        if (ipPort != null) {
            if (!ipPort.isEmpty()) {
                dispatch: while (true) {
                    switch (0x30f3aa66 & ~-2031550777 | 0x86e8fec7 & ~821275238) {
                        case -1239722848:
                            return ColorUtil.mixColors(1629803277, 381970301);
                        case -1239722847:
                            break dispatch;
                        case -1239722846:
                            break;
                        case -1239722845:
                            if (Proxy$processor.opaqueEaseInOut(1159756741, 136650989, null, null) < 395862178) {
                                break;
                            }
                            return ColorUtil.adjustColor(-1240196819, 0.6389761F, 0.278834F);
                        default:
                            continue;
                    }
                    if (Proxy$processor.opaqueFavorite(1564926896, 856578778, null, null) < 25073007) {
                        return ColorUtil.mergeColors(-1378857277, 462226595);
                    }
                    break;
                }
                if (Proxy$processor.opaqueTextFactory(413572301, 455213238, null, null) <= 294204248) {
                    if (ipPort.contains(STRINGS[0])) {
                        if (Proxy$processor.opaqueWeb(111276044, 149120525, null, null) != 1072560207) {
                            SwapManager.update();
                            return InventoryUtils.findSlot();
                        }
                        try {
                            return Integer.parseInt(ipPort.split(STRINGS[0])[1]);
                        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                            return 0;
                        }
                    }
                    return 0;
                }
                return ColorAssist.shift(138074632);
            }
            if (Proxy$processor.opaqueTest(-1444177850, 957376137, null, null) != 1062500027) {
                return ColorUtil.fromFloats(0.29331183F, 0.8650559F, 0.27073908F);
            }
        }
        return 0;
    }

    public String getHost() {
        if (ipPort != null) {
            if (!ipPort.isEmpty()) {
                while (true) {
                    switch ((0x36fa77b9 | 0xc550c41d) - (0x36fa77b9 & 0xc550c41d)) {
                        case -206916702:
                            if (Proxy$processor.opaqueGlassPhase(413933868, 571199958, null, null) != 176412904) {
                                break;
                            }
                            Drag.refresh();
                            return null;
                        case -206916701:
                            StaffUtils.refresh();
                            return null;
                        case -206916700:
                            {
                                if (Proxy$processor.opaqueTabComplete(-2084824440, 273081632, null, null) <= 425921255) {
                                    if (!ipPort.contains(STRINGS[0])) {
                                        return STRINGS[1];
                                    }
                                    return ipPort.split(STRINGS[0])[0];
                                }
                                ColorUtil.applyColors(-1173815611, 854946397);
                                PlayerInteractionHelper.update();
                                return null;
                            }
                        case -206916699:
                            break;
                        case -206916698:
                            GifRender.render(0.38123977F, 0.3273362F, 0.26455873F, 0.9469614F, -1027631593);
                            return null;
                        default:
                            continue;
                    }
                    Render3D.prepare(0.7657768F);
                    return null;
                }
            }
            if (Proxy$processor.opaqueAccount(816745364, -1534089723, null, null) < 176637331) {
                Render2D.drawShape(0.054190516F, 0.17328715F, 0.31906128F, 0.42451537F, 0.28518778F, 0.49259692F, 0.10269761F,
                        -1637239152, -1023833707);
                return null;
            }
        }
        return STRINGS[1];
    }

    public boolean isUnset() {
        boolean unset;
        if (ipPort != null && !ipPort.isEmpty()) {
            if (Proxy$processor.opaqueSettingAdder(151307477, -566422712, null, null) > 720864285) {
                ColorAssist.apply(2064388351);
                return MoveUtil.isMoving();
            }
            unset = false;
        } else {
            unset = true;
            if (Proxy$processor.opaqueLoading(-651122492, 826369692, null, null) <= 902177279) {
                return InventoryUtils.isReady();
            }
            if (Proxy$processor.opaqueSpider(414052215, 398004980, null, null) < 652399274) {
                InventoryUtils.sync();
                return Network.isConnected();
            }
        }
        return unset;
    }

    public boolean isEmpty() {
        return isUnset();
    }

    // Decodes an encoded string constant in place
    private static String decrypt(char[] chars, long seed, int key) {
        int mask = 0xa2ec6168 ^ key;
        int index = 0;
        while (index < chars.length) {
            mask = -(mask ^ (int) seed ^ ~index ^ key - index * chars.length) * key | index;
            chars[index] ^= mask;
            int shift = index & 0xff;
            key = key << shift | key >>> -shift;
            seed ^= (long) shift;
            index++;
            if (Proxy$processor.opaqueRotate(-796385596, 806385682, null, null) <= 257581493) {
                SkinManager.reload();
                return null;
            }
            if (Proxy$processor.opaqueRepository(474089696, 1522327419, null, null) >= 972572356) {
                Vector.clear();
                Render2D.toggle(false);
                return null;
            }
        }
        if (Proxy$processor.opaqueInteract(-1480028385, 1032668834, null, null) == 1069541351) {
            return new String(chars);
        }
        ProxyServer.reset();
        return null;
    }

    private static void initStrings() {
        STRINGS[0] = decrypt("\uffba".toCharArray(), 60951L, 1301634337);
        STRINGS[1] = decrypt("".toCharArray(), 83345L, 1525932157);
    }
}
