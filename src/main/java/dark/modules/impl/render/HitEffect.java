/*
 * Draws a short-lived outline ring that spreads over the blocks around whatever the player
 * attacks. onAttack passes the target's position to startWave, which picks an origin and adds a
 * timestamped WaveEffect to a shared list. onWorldRender walks that list every frame, removing
 * effects older than their duration and rendering the rest. Each WaveEffect computes its map of
 * block distances once, on its first render, and then outlines only the blocks whose distance
 * falls in a band around a radius that grows with elapsed time.
 */
package dark.modules.impl.render;

import dark.events.api.EventHandler;
import dark.events.impl.AttackEvent;
import dark.events.impl.WorldRenderEvent;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.ColorSetting;
import dark.util.ColorUtil;
import dark.util.Instance;
import dark.util.render.Render3D;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;

public class HitEffect extends ModuleStructure {
    /**
     * Filled by startWave and pruned by onWorldRender; each entry stays until isExpired reports
     * true on a rendered frame.
     */
    private final List<WaveEffect> waveEffects = Collections.synchronizedList(new ArrayList<>());
    /**
     * Outline colour, by default opaque RGB 137, 97, 72; render replaces its alpha for each block
     * it draws.
     */
    public ColorSetting colorSetting = new ColorSetting(HitEffect.strings[2], HitEffect.strings[3])
            .setArgb(new Color(137, 97, 72, 255).getRGB());
    /**
     * Static and filled in the static block, so it is ready before the colorSetting initializer
     * reads entries 2 and 3 and the constructor reads entries 0 and 1.
     */
    private static String[] strings = new String[4];

    static {
        initStrings();
    }

    public static HitEffect getInstance() {
        return Instance.getModuleInstance(HitEffect.class);
    }

    public HitEffect() {
        super(strings[1], strings[0], ModuleCategory.RENDER);

        // Registers colorSetting so it is listed among the module's settings.
        settings(colorSetting);
    }

    public void startWave(class_2338 pos) {
        // Does nothing when no world is loaded or no position is given.
        if (mc.field_1687 == null || pos == null) return;

        class_2338 center = findWaveOrigin(pos);
        if (center != null) {
            // The start time stamped here is what isExpired and render measure the wave's age
            // from.
            waveEffects.add(new WaveEffect(center, System.currentTimeMillis()));
        }
    }

    /**
     * Tries pos and the positions pos.method_10087(i) returns for i from 1 to 10, eleven
     * candidates in all, and returns the first that passes method_24794 and whose state is not
     * method_26215. If none qualifies it returns pos itself, so a non-null input never gives a
     * null result.
     */
    private class_2338 findWaveOrigin(class_2338 pos) {
        for (int i = 0; i <= 10; i++) {
            class_2338 checkPos = pos.method_10087(i);
            if (mc.field_1687.method_24794(checkPos) && !mc.field_1687.method_8320(checkPos).method_26215()) {
                return checkPos;
            }
        }
        return pos;
    }

    @EventHandler
    public void onAttack(AttackEvent event) {
        // Attacks made while the module is off start no wave.
        if (!isEnabled()) return;

        if (event.getTarget() != null) {
            startWave(event.getTarget().method_24515());
        }
    }

    @EventHandler
    public void onWorldRender(WorldRenderEvent e) {
        if (waveEffects.isEmpty() || mc.field_1687 == null) return;

        // An explicit iterator lets expired effects be removed in the same pass that renders the
        // live ones.
        Iterator<WaveEffect> iterator = waveEffects.iterator();
        while (iterator.hasNext()) {
            WaveEffect effect = iterator.next();
            if (effect.isExpired()) {
                iterator.remove();
            } else {
                effect.render();
            }
        }
    }

    // Decodes one entry of the string table
    private static String decrypt(char[] cs, long l, int i) {
        int i1 = 0x57f48d91 ^ i;
        for (int i2 = 0; i2 < cs.length; i2++) {
            // Each character is XORed with a rolling value built from l, i, the index and the
            // array length, and i and l are changed after every character, so each output
            // character depends on all the steps before it.
            i1 = -(i1 ^ (int) l ^ ~i2 ^ i - i2 * cs.length) * i | i2;
            cs[i2] ^= i1;
            int i3 = i2 & 0xff;
            i = i << i3 | i >>> -i3;
            l ^= (long) i3;
        }
        return new String(cs);
    }

    /**
     * Each table entry is decoded with its own pair of key values.
     */
    private static void initStrings() {
        strings[0] = decrypt("".toCharArray(), 60755L,
                -1811170173);
        strings[1] = decrypt("".toCharArray(), 48116L,
                -655660160);
        strings[2] = decrypt("".toCharArray(), 66316L, -963029862);
        strings[3] = decrypt(""
                .toCharArray(), 90723L, 377384018);
    }

    /**
     * Not static, so it can reach mc and colorSetting on the enclosing module. A wave lasts 475 ms
     * and reaches at most 8 steps from its start.
     */
    class WaveEffect {
        private final class_2338 centerPos;
        private final long startTime;
        private final long duration = 475;
        private final int maxRadius = 8;
        /**
         * Maps a packed position from method_10063 to its step count from the start; it stays null
         * until the first render.
         */
        private Map<Long, Integer> reachableBlocks;
        /**
         * Set before the walk begins, so later calls return at once even when the walk found no
         * blocks.
         */
        private boolean calculated = false;

        public WaveEffect(class_2338 center, long start) {
            this.centerPos = center;
            this.startTime = start;
        }

        public boolean isExpired() {
            // Strictly greater, so an effect is still drawn at exactly 475 ms, where progress is 1
            // and fade is 0.
            return (System.currentTimeMillis() - startTime) > duration;
        }

        // Breadth-first walk over solid blocks; through an air neighbour it steps one block down or up
        private void calculateReachable() {
            if (calculated) return;
            calculated = true;
            reachableBlocks = new HashMap<>();

            Queue<class_2338> queue = new LinkedList<>();
            Map<Long, Integer> distances = new HashMap<>();

            class_2338 start = centerPos;
            // If the origin's state is method_26215, the start moves to the first of
            // method_10087(1) to method_10087(5) whose state is not; if all five fail, the walk
            // starts at the origin.
            if (mc.field_1687.method_8320(start).method_26215()) {
                for (int i = 1; i <= 5; i++) {
                    class_2338 checkPos = start.method_10087(i);
                    if (!mc.field_1687.method_8320(checkPos).method_26215()) {
                        start = checkPos;
                        break;
                    }
                }
            }

            queue.add(start);
            // Holds the best step count known for each position and also serves as the visited
            // set.
            distances.put(start.method_10063(), 0);

            while (!queue.isEmpty()) {
                class_2338 current = queue.poll();
                int dist = distances.get(current.method_10063());

                // Keeps processing within maxRadius steps.
                if (dist > maxRadius) continue;

                class_2680 state = mc.field_1687.method_8320(current);
                // Only positions with a non-empty state and a shape that is not method_1110 are
                // recorded for drawing.
                if (!state.method_26215()) {
                    class_265 shape = state.method_26218(mc.field_1687, current);
                    if (!shape.method_1110()) {
                        reachableBlocks.put(current.method_10063(), dist);
                    }
                }

                for (class_2350 dir : class_2350.values()) {
                    class_2338 next = current.method_10093(dir);

                    // Positions that fail method_24794 are neither entered nor recorded.
                    if (!mc.field_1687.method_24794(next)) continue;

                    long nextLong = next.method_10063();
                    int nextDist = dist + 1;

                    // Skips a neighbour already reached in as many steps or fewer, which prevents
                    // revisits and keeps the shortest count.
                    if (distances.containsKey(nextLong) && distances.get(nextLong) <= nextDist) {
                        continue;
                    }

                    if (nextDist > maxRadius) continue;

                    class_2680 nextState = mc.field_1687.method_8320(next);

                    // A neighbour with a non-empty state is queued at dist + 1. An empty neighbour
                    // is never queued itself; instead its method_10074 and method_10084 positions
                    // are tried at that same cost, so from a block at distance 3 an empty side
                    // neighbour can let the block beside it enter at distance 4.
                    if (!nextState.method_26215()) {
                        distances.put(nextLong, nextDist);
                        queue.add(next);
                    } else {
                        class_2338 below = next.method_10074();
                        if (mc.field_1687.method_24794(below) && !mc.field_1687.method_8320(below).method_26215()) {
                            long belowLong = below.method_10063();
                            if (!distances.containsKey(belowLong) || distances.get(belowLong) > nextDist) {
                                distances.put(belowLong, nextDist);
                                queue.add(below);
                            }
                        }

                        class_2338 above = next.method_10084();
                        if (mc.field_1687.method_24794(above) && !mc.field_1687.method_8320(above).method_26215()) {
                            long aboveLong = above.method_10063();
                            if (!distances.containsKey(aboveLong) || distances.get(aboveLong) > nextDist) {
                                distances.put(aboveLong, nextDist);
                                queue.add(above);
                            }
                        }
                    }
                }
            }
        }

        public void render() {
            if (mc.field_1687 == null) return;

            calculateReachable();
            // Nothing is drawn when the walk recorded no blocks.
            if (reachableBlocks == null || reachableBlocks.isEmpty()) return;

            long elapsed = System.currentTimeMillis() - startTime;
            // Goes from 0 at the start to 1 at 475 ms; for example, at 237 ms progress is about
            // 0.5 and radius about 4.0.
            float progress = (float) elapsed / duration;

            float radius = progress * maxRadius;
            float ringWidth = 2.5f;

            float fade = 1.0f - progress;
            // The square root keeps the ring bright for longer: at progress 0.75, fade is 0.5
            // instead of 0.25.
            fade = (float) Math.pow(fade, 0.5);

            int count = 0;
            // Caps the outlines drawn per frame at 500; past the cap, which blocks are dropped
            // follows the HashMap's iteration order.
            int maxCount = 500;

            for (Map.Entry<Long, Integer> entry : reachableBlocks.entrySet()) {
                if (count >= maxCount) break;

                int distance = entry.getValue();

                // The band reaches 2.5 behind the front and 0.5 ahead of it; with radius 4.0 it
                // spans 1.5 to 4.5, so distances 2, 3 and 4 are drawn.
                if (distance < radius - ringWidth || distance > radius + 0.5f) continue;

                class_2338 pos = class_2338.method_10092(entry.getKey());
                class_2680 state = mc.field_1687.method_8320(pos);

                // The world is read again on every frame, so blocks changed since the walk ran are
                // skipped.
                if (state.method_26215()) continue;

                class_265 shape = state.method_26218(mc.field_1687, pos);
                if (shape.method_1110()) continue;

                count++;

                float distFromWave = Math.abs((float) distance - radius);
                // Alpha falls in a straight line from 1 at the front to 0 at 2.5 behind it; with
                // radius 4.0, distance 2 gives 0.2, distance 3 gives 0.6 and distance 4 gives 1.0.
                float alpha = 1.0f - (distFromWave / ringWidth);
                alpha = Math.max(0, Math.min(1, alpha));
                alpha *= fade;

                // Outlines fainter than 0.02 are not drawn.
                if (alpha > 0.02f) {
                    int color = colorSetting.getArgb();
                    // Scales alpha to at most 75 of 255; at distance 4 with radius 4.0 and fade
                    // about 0.707, the alpha byte is 53.
                    int fadedColor = ColorUtil.applyAlpha(color, (int)(alpha * 75));

                    try {
                        // An exception while drawing one block is caught, so the remaining blocks
                        // in the loop are still drawn.
                        Render3D.drawShapeOutline(pos, shape, fadedColor, 1.0f, true, true);
                    } catch (Exception ignored) {}
                }
            }
        }
    }
}
