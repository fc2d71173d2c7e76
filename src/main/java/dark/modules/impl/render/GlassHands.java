/*
 * Render module that drives the shared GlassHandsRenderer around the PRE and POST phases of
 * GlassHandsRenderEvent. Eight settings feed applyRendererSettings, which pushes their values into
 * the renderer on enable, on world change and during onRender. onEnable and onWorldChange reset
 * and activate the renderer, and onDisable deactivates it. onRender opens a pass in PRE and ends
 * and presents it in POST. Setting labels come from stringTable, which the static initializer
 * fills before any instance is built.
 */
package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.GlassHandsRenderEvent;
import dark.events.impl.GlassHandsRenderEvent$Phase;
import dark.events.impl.WorldChangeEvent;
import dark.modules.impl.combat.aura.target.Vector;
import dark.modules.impl.movement.AutoSprint;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.screens.account.SkinManager;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.util.inventory.InventoryUtils;
import dark.util.math.MathUtils;
import dark.util.move.MoveUtil;
import dark.util.network.Network;
import dark.util.network.NetworkUtility;
import dark.util.proxy.ProxyServer;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.gif.GifRender;
import dark.util.render.item.ItemRender;
import dark.util.render.pipeline.ArcOutline2D;
import dark.util.render.shader.GlassHandsRenderer;
import dark.util.sounds.SoundManager;
import dark.util.string.PlayerInteractionHelper;
import dark.util.window.WindowStyle;

public class GlassHands extends ModuleStructure {
    /**
     * Set by the constructor, so getInstance returns null until a GlassHands is constructed and
     * the most recently constructed one afterwards.
     */
    private static GlassHands instance;

    /**
     * Default 2.5 within 1 to 5. The label strings are read at construction, after class
     * initialisation has filled stringTable.
     */
    private final SliderSettings blurRadius = new SliderSettings(GlassHands.stringTable[17], GlassHands.stringTable[6]).setValue(2.5F).setRange(1.0F, 5.0F);
    /**
     * The integer range keeps the value whole, and applyRendererSettings reads it with
     * getIntValue.
     */
    private final SliderSettings blurIterations = new SliderSettings(GlassHands.stringTable[4], GlassHands.stringTable[11]).setValue(3.0F).setIntegerRange(1, 5);
    private final SliderSettings saturation = new SliderSettings(GlassHands.stringTable[8], GlassHands.stringTable[1]).setValue(0.0F).setRange(0.0F, 2.0F);

    private final BooleanSetting enableTint = new BooleanSetting(GlassHands.stringTable[0], GlassHands.stringTable[5]).setValue(false);
    /**
     * visibleWhen takes the toggle's getter, so this slider is shown only while enableTint is on.
     * While the tint is off, applyRendererSettings sends zero intensity instead of this value.
     */
    private final SliderSettings tintIntensity = new SliderSettings(GlassHands.stringTable[13], GlassHands.stringTable[7]).setValue(0.2F).setRange(0.0F, 0.5F).visibleWhen(enableTint::getValue);
    /**
     * The alpha byte is 0xFF, so the default tint is fully opaque.
     */
    private final ColorSetting tintColor = new ColorSetting(GlassHands.stringTable[14], GlassHands.stringTable[2]).withArgb(0xFF00FFFF).visibleWhen(enableTint::getValue);

    private final BooleanSetting enableEdgeGlow = new BooleanSetting(GlassHands.stringTable[12], GlassHands.stringTable[9]).setValue(true);
    /**
     * Default 0.2 within 0 to 1, shown only while enableEdgeGlow is on.
     */
    private final SliderSettings edgeGlowIntensity = new SliderSettings(GlassHands.stringTable[10], GlassHands.stringTable[3]).setValue(0.2F).setRange(0.0F, 1.0F).visibleWhen(enableEdgeGlow::getValue);

    /**
     * Static initializers run in source order, so this array is allocated before the static block
     * at the end calls initStrings. If that block sat above this line, initStrings would write
     * into a null array.
     */
    private static String[] stringTable = new String[18];

    public static GlassHands getInstance() {
        return instance;
    }

    public GlassHands() {
        // Module name and description come from entries 15 and 16 and place the module in the
        // RENDER category.
        super(GlassHands.stringTable[15], GlassHands.stringTable[16], ModuleCategory.RENDER);
        settings(blurRadius, blurIterations, saturation, enableTint, tintIntensity, tintColor, enableEdgeGlow, edgeGlowIntensity);
        instance = this;
    }

    /**
     * Resets and activates the renderer, then pushes the current settings. When getRenderer
     * returns null, nothing is done.
     */
    @Override
    public void onEnable() {
        GlassHandsRenderer renderer = GlassHandsRenderer.getRenderer();
        if (renderer != null) {
            renderer.reset();
            renderer.setActive(true);
            applyRendererSettings();
        }
    }

    @Override
    public void onDisable() {
        // Only deactivates the renderer. Values already pushed stay in it until the next
        // applyRendererSettings call.
        GlassHandsRenderer renderer = GlassHandsRenderer.getRenderer();
        if (renderer != null) {
            renderer.setActive(false);
        }
    }

    @EventHandler
    public void onWorldChange(WorldChangeEvent event) {
        if (!isEnabled()) {
            return;
        }

        GlassHandsRenderer renderer = GlassHandsRenderer.getRenderer();
        if (renderer != null) {
            renderer.reset();
            renderer.setActive(true);
            applyRendererSettings();
        }
    }

    @EventHandler
    public void onRender(GlassHandsRenderEvent event) {
        if (!isEnabled()) {
            // When disabled, bitMixA and bitMixF choose between drawing a rounded border, starting
            // a 2D batch, or nothing, and every path returns.
            if (GlassHands$processor.bitMixA(926038165, 845751064, null, null) > 417640898) {
                if (GlassHands$processor.bitMixF(835934049, 870075593, null, null) < 281317766) {
                    Render2D.drawRoundedBorder(0.024260223F, 0.76963615F, 0.98843557F, 0.679804F, 0.34764498F, -2146936321);
                    return;
                }
                MathUtils.wrapDegrees(0.4297860796879436);
                Render2D.beginBatch();
                return;
            }
            return;
        }

        if (GlassHands$processor.bitMixE(-850961933, 366104036, null, null) < 372057193) {
            Render2D.drawRoundedRect(0.8315721F, 0.11639434F, 0.73450196F, 0.8739423F, 0.6373575F, -855728553);
            return;
        }
        // Equality with a single fixed value is needed here, unlike the range checks around it.
        if (GlassHands$processor.bitMixB(-704031244, 984722759, null, null) == 194495056) {
            InventoryUtils.swapSlots(491290994, -1496981731);
            return;
        }
        if (GlassHands$processor.bitMixG(778351124, 458400612, null, null) < 130154363) {
            NetworkUtility.clearQueue();
            Render2D.flushBatch();
            return;
        }

        // The renderer is fetched after the early checks, so a null renderer only stops the frame
        // once those have fallen through.
        GlassHandsRenderer renderer = GlassHandsRenderer.getRenderer();
        if (renderer == null) {
            return;
        }

        // Unless bitMixC equals the fixed value, the frame ends here, either after resetting
        // Vector and flushing or after stopping sounds, depending on bitMixH.
        if (GlassHands$processor.bitMixC(525627450, -671082045, null, null) != 235159655) {
            if (GlassHands$processor.bitMixH(1774563324, 250497903, null, null) != 914372421) {
                Vector.reset();
                Render2D.flushBatch();
                return;
            }
            MathUtils.randomBetween(0.20405142284271116, 0.6183493162469325);
            SoundManager.stopAll();
            return;
        }

        // Reapplied on each frame that gets this far, so slider changes reach the renderer on the
        // next render event without toggling the module.
        applyRendererSettings();

        if (event.getPhase() == GlassHandsRenderEvent$Phase.PRE) {
            // The pass is opened before the bitMixD and bitMixJ checks, so those calls run with a
            // pass in progress. Every PRE path then leaves the method without presenting.
            renderer.beginPass();
            if (GlassHands$processor.bitMixD(1247280007, 698887672, null, null) >= 741349580) {
                if (GlassHands$processor.bitMixJ(743894274, 491260095, null, null) > 904156036) {
                    GifRender.tick();
                    ItemRegistry.getAllItems();
                    return;
                }
                Network.isConnected();
                InventoryUtils.selectSlot(1987410752);
                return;
            }
        } else {
            // In any non-PRE phase, a high bitMixI result runs its calls and returns. Otherwise
            // only POST ends and presents the pass, and any other phase does nothing more.
            if (GlassHands$processor.bitMixI(496262589, -232250657, null, null) >= 591629960) {
                AutoSprint.resetState();
                GifRender.clearCache();
                return;
            }
            if (event.getPhase() == GlassHandsRenderEvent$Phase.POST) {
                renderer.endPass();
                renderer.present();
            }
        }
    }

    /**
     * Copies every setting into the renderer, always forcing adaptive mode on. It fetches the
     * renderer itself and returns quietly when that is null.
     */
    private void applyRendererSettings() {
        GlassHandsRenderer renderer = GlassHandsRenderer.getRenderer();
        if (renderer == null) return;

        renderer.setBlurRadius(blurRadius.getValue());
        renderer.setBlurIterations(blurIterations.getIntValue());
        renderer.setSaturation(saturation.getValue());
        renderer.setAdaptive(true);

        if (enableTint.getValue()) {
            renderer.setTintColor(tintColor.getArgb());
            renderer.setTintIntensity(tintIntensity.getValue());
        } else {
            // Zero colour and zero intensity replace any tint sent earlier, so turning the toggle
            // off takes effect on the next call.
            renderer.setTintColor(0);
            renderer.setTintIntensity(0.0F);
        }

        if (enableEdgeGlow.getValue()) {
            renderer.setEdgeGlowIntensity(edgeGlowIntensity.getValue());
            // The glow intensity is already set, and both bitMix branches come last in the method,
            // so their early returns skip no other setting.
            if (GlassHands$processor.bitMixK(602278601, -1592938621, null, null) < 531539510) {
                Render2D.drawRect(0.87338597F, 0.02445525F, 0.42850244F, 0.3622625F, -1426774239);
                return;
            }
            if (GlassHands$processor.bitMixL(480072593, 1107206801, null, null) > 538550010) {
                Render2D.drawGlowRect(0.6324554F, 0.6958193F, 0.118220806F, 0.3324381F, 0.7832344F, 195317658, 0.14675885F,
                        0.4128399F, 0.67747414F);
                Render3D.restoreState();
                return;
            }
        } else {
            // Zero replaces any glow intensity sent earlier.
            renderer.setEdgeGlowIntensity(0.0F);
        }
    }

    /**
     * The getters return the setting objects themselves, so changes made through them are picked
     * up by the next applyRendererSettings call.
     */
    public SliderSettings getBlurRadius() { return blurRadius; }
    public SliderSettings getBlurIterations() { return blurIterations; }
    public SliderSettings getSaturation() { return saturation; }
    public BooleanSetting getEnableTint() { return enableTint; }
    public SliderSettings getTintIntensity() { return tintIntensity; }
    public ColorSetting getTintColor() { return tintColor; }
    public BooleanSetting getEnableEdgeGlow() { return enableEdgeGlow; }
    public SliderSettings getEdgeGlowIntensity() { return edgeGlowIntensity; }

    // Decodes one entry of the string table in place.
    private static String decryptString20(char[] chars, long key, int seed) {
        // The running mask starts from seed and is refolded for each character with key, index,
        // seed and the array length, so each position gets its own XOR value and the same inputs
        // always give the same output.
        int mask = 0x65febd8b ^ seed;
        int index = 0;
        while (index < chars.length) {
            mask = -(mask ^ (int) key ^ ~index ^ seed - index * chars.length) * seed | index;
            // The compound XOR casts back to char, keeping the low 16 bits of mask, and writes
            // into the caller's array in place.
            chars[index] ^= mask;
            int shift = index & 0xff;
            // This rotates seed left by the shift. Java uses only the low five bits of an int
            // shift count, so -shift gives the matching right shift, and a shift of 0 leaves seed
            // unchanged.
            seed = seed << shift | seed >>> -shift;
            key ^= (long) shift;
            index++;
            // A high bitMixM result enters a switch on a constant selector. Each case returns null
            // after its calls, re-enters the loop, or breaks out to reload skins and then return
            // null.
            if (GlassHands$processor.bitMixM(461539209, -1814783156, null, null) >= 908909611) {
                while (true) {
                    switch ((0xe51adf2c | 0x1981681c) & (~427911196 | ~-451223764)) {
                        case -56903890:
                            if (GlassHands$processor.bitMixP(773594304, -749446601, null, null) > 297544643) {
                                continue;
                            }
                            ItemRender.clearCache();
                            return null;
                        case -56903889:
                            {
                                if (GlassHands$processor.bitMixQ(773139725, 348513144, null, null) != 558930625) {
                                    break;
                                }
                                MoveUtil.isMoving();
                                InventoryUtils.selectSlot(-1242925913);
                                return null;
                            }
                        case -56903888:
                            if (GlassHands$processor.bitMixR(1168389506, 823057512, null, null) >= 161978563) {
                                ProxyServer.setEnabled(false);
                                return null;
                            }
                            PlayerInteractionHelper.resetInteraction();
                            Render3D.restoreState();
                            return null;
                        case -56903887:
                            Render2D.setLineWidth(0.24138212F);
                            return null;
                        case -56903886:
                            break;
                        default:
                            continue;
                    }
                    SkinManager.reloadSkins();
                    return null;
                }
            }
            // A high bitMixO result also ends decoding early with null.
            if (GlassHands$processor.bitMixO(-1925030987, 721172045, null, null) >= 318698157) {
                WindowStyle.enableDarkTitleBar(-8491970898145834829L);
                return null;
            }
        }
        // After the loop, bitMixN decides between wrapping the decoded characters in a new String
        // and initialising the arc pipeline and returning null.
        if (GlassHands$processor.bitMixN(2523448, 439653190, null, null) > 188399985) {
            return new String(chars);
        }
        ArcOutline2D.initPipeline();
        return null;
    }

    private static void initStrings() {
        // All 18 slots are filled in index order, each with its own key and seed pair passed to
        // decryptString20.
        stringTable[0] = decryptString20("".toCharArray(), 33426L, 1404681547);
        stringTable[1] = decryptString20("".toCharArray(), 39649L, 336522536);
        stringTable[2] = decryptString20("".toCharArray(), 61435L, 1105205417);
        stringTable[3] = decryptString20("".toCharArray(), 9367L, 357657300);
        stringTable[4] = decryptString20("".toCharArray(), 20806L, 538766305);
        stringTable[5] = decryptString20("".toCharArray(), 85439L, 539525887);
        stringTable[6] = decryptString20("".toCharArray(), 39207L, -1500172558);
        stringTable[7] = decryptString20("".toCharArray(), 59908L, -343130277);
        stringTable[8] = decryptString20("".toCharArray(), 66076L, 1050364900);
        stringTable[9] = decryptString20("".toCharArray(), 66358L, 160909155);
        stringTable[10] = decryptString20("".toCharArray(), 87399L, -1498114195);
        stringTable[11] = decryptString20("".toCharArray(), 51985L, -1637575298);
        stringTable[12] = decryptString20("".toCharArray(), 93230L, -1899852956);
        stringTable[13] = decryptString20("".toCharArray(), 78925L, -1438109479);
        stringTable[14] = decryptString20("".toCharArray(), 90635L, 1336940113);
        stringTable[15] = decryptString20("".toCharArray(), 68325L, -730255105);
        stringTable[16] = decryptString20("".toCharArray(), 98173L, -1422357787);
        stringTable[17] = decryptString20("".toCharArray(), 93592L, 1551865366);
    }

    static {
        // Runs once when the class is initialised, before any constructor, so the setting fields
        // built from stringTable see the filled table.
        GlassHands.initStrings();
    }
}
