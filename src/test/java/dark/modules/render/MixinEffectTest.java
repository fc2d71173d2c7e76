package dark.modules.render;

import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.GameRun;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Render modules read by the game's mixed-in methods, seen through a frame render and a tick. */
class MixinEffectTest {
    private static List<String> out;

    @BeforeAll
    static void probe() throws Exception {
        out = GameRun.probe(MixinProbe.class.getName(), "inGame");
    }

    private static void expect(String line) {
        assertTrue(out.contains("probe " + line), line + " in " + String.join("\n", out));
    }

    @Test
    void fullBrightLightsTheLightmapOnAFrame() {
        expect("brightness.off=0.5");
        expect("brightness.fullbright=200.0");
    }

    @Test
    void noRenderTakesTheDarknessEffectOffTheLightmap() {
        expect("brightness.darkness=0.0");
        expect("brightness.darkness.norender=0.5");
    }

    @Test
    void noRenderDropsTheHudOverlays() {
        expect("overlays=3");
        expect("overlays.norender=0");
    }

    @Test
    void hudElementsTickOncePerClientTick() {
        expect("hud.ticks=1");
    }

    // The mod's loading screen takes the splash's place; the game still learns how the reload ended.
    @Test
    void loadingScreenHandsTheReloadErrorOn() {
        expect("splash.reload=[Optional[java.lang.IllegalStateException: broken pack]]");
    }

    @Test
    void ambienceHoldsTheWorldTimeOnATick() {
        expect("time.tick=1");
        expect("time.ambience=13000");
    }

    // A section new on the frame is drawn 90 blocks lower (progress 0.1) and rises as it fades in.
    @Test
    void chunkAnimatorLetsNewChunksRiseIntoPlace() {
        expect("chunk.y=64");
        expect("chunk.y.animated.first=-26");
        expect("chunk.y.animated.tenth=64");
    }

    @Test
    void espTakesThePlayersNameTagsAway() {
        expect("label=Alex");
        expect("label.esp=null");
    }

    // The item model's up axis (matrix m11) stays up without it and is laid flat on the ground with it.
    @Test
    void itemPhysicLaysDroppedItemsFlatOnTheGround() {
        expect("item.m11=1");
        expect("item.m11.physic=0");
    }

    // With its sword check off (see PlayerModulesTest), a frame drops the entity under the crosshair.
    @Test
    void noEntityTraceLooksThroughEntities() {
        expect("crosshair=true");
        expect("crosshair.noentitytrace=false");
    }

    // The hat layer the player renderer gets at its construction draws 32 quads over another player.
    @Test
    void chinaHatDrawsAConeOverPlayers() {
        expect("chinahat.vertices=128");
    }

    // A key press on the game's keyboard reaches the repository's key-bind switcher.
    @Test
    void aBoundKeyOnTheGamesKeyboardSwitchesTheModule() {
        expect("bind.on=true");
        expect("bind.off=false");
    }

    // An invisible player is drawn see-through (alpha 0x26); SeeInvisible halves that alpha.
    @Test
    void seeInvisibleSetsTheAlphaOfInvisiblePlayers() {
        expect("invisible.alpha=38");
        expect("invisible.alpha.seeinvisible=19");
    }
}
