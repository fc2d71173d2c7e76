/*
 * Keeps a tick counter and a queue of tasks ordered by descending priority, and yields the payload
 * of the best live task. Callers advance the counter with advanceTicks and submit with addTask.
 * addTask replaces any task from the same provider and converts the new task's expiry into an
 * absolute tick. processTasks examines the head repeatedly, polling entries whose deadline has
 * passed or whose provider is disabled, and stops at the first entry that survives. It returns
 * that entry's value, or null on other paths, including an empty queue. Both fields are public and
 * carry no synchronisation.
 */
package dark.util.math;

import dark.client.draggables.Drag;
import dark.events.api.EventManager;
import dark.screens.account.SkinManager;
import dark.screens.clickgui.impl.autobuy.items.ItemRegistry;
import dark.util.ColorUtil;
import dark.util.config.impl.ConfigPath;
import dark.util.inventory.InventoryUtils;
import dark.util.inventory.SwapManager;
import dark.util.network.Network;
import dark.util.network.NetworkUtility;
import dark.util.render.Render2D;
import dark.util.render.Render3D;
import dark.util.render.gif.GifRender;
import dark.util.render.item.ItemRender;
import dark.util.render.shader.Scissor;
import dark.util.repository.staff.StaffUtils;
import dark.util.sounds.SoundManager;
import dark.util.window.WindowStyle$DwmApi;

import java.util.PriorityQueue;

public class TaskProcessor<T> {

    /**
     * Changes only through advanceTicks; a negative argument moves it back. As an int it wraps
     * past 2147483647.
     */
    public int tickCounter = 0;
    /**
     * The comparator swaps its arguments, so priority 5 comes before 2. Equal priorities have no
     * defined order.
     */
    public PriorityQueue<TaskProcessor$Task<T>> activeTasks = new PriorityQueue<>((a, b) -> Integer.compare(b.priority, a.priority)); // Higher priority first

    // Tick the counter
    public void advanceTicks(int ticks) {
        // Stored deadlines are not changed; moving past a task's deadline lets processTasks drop
        // that task on its next call.
        tickCounter += ticks;
    }

    // Add a task
    public void addTask(TaskProcessor$Task<T> task) {
        // Remove existing task with same provider
        activeTasks.removeIf(t -> t.provider.equals(task.provider));
        // Example: with tickCounter 100 and expiresIn 20 the deadline becomes 120, and the task is
        // dropped once tickCounter reaches 120, since the test is <=.
        task.expiresIn += tickCounter; // Calculate absolute expiration time
        // Removing before inserting keeps one entry per provider; removeIf scans the whole queue.
        activeTasks.add(task);
    }

    // Drop expired tasks and tasks whose provider is disabled, then return the top task's value
    public T processTasks() {
        // Each pass looks only at the head; polling a dead head exposes the next highest priority
        // task for the following pass.
        scan: while (!activeTasks.isEmpty() && activeTasks.peek() != null) {
            int state;
            classify: {
                // A task is expired when its absolute deadline is at or before the current tick,
                // for example deadline 120 at tick 120.
                if (activeTasks.peek().expiresIn <= tickCounter) {
                    if (TaskProcessor$processor.maskBitsD(827651358, 1012396848, null, null) > 577311862) {
                        // 36236 + 4785 = 41021, the state that dispatch rewrites to 41019, which
                        // then reaches poll through the default case.
                        state = 36236 + 4785;
                        if (TaskProcessor$processor.maskBitsB(1019329407, -1631112237, null, null) > 315575776) {
                            while (true) {
                                switch (0x9dc63040 & ~-1340004355 | 0xb02127fd & ~-1647955904) {
                                    case 770119611:
                                        {
                                            MathUtils.computeBounds(0.8193530500040631, 0.8612802528295013, 0.2859241303662696,
                                                    0.6261963358861905, 0.4461327574113989, 0.006484696353322494);
                                            Scissor.reset();
                                            return null;
                                        }
                                    case 770119612:
                                        break;
                                    case 770119613:
                                        if (TaskProcessor$processor.maskBitsJ(-1982497712, 177933879, null, null) != 134349330) {
                                            InventoryUtils.syncInventory();
                                            return null;
                                        }
                                        // Leaves the block with state still 41021, so control
                                        // reaches dispatch.
                                        break classify;
                                    case 770119614:
                                        if (TaskProcessor$processor.maskBitsK(411149027, -246736237, null, null) != 1070064619) {
                                            Drag.release();
                                            SoundManager.stopAll();
                                            return null;
                                        }
                                        break;
                                    default:
                                        continue;
                                }
                                Render3D.prepare();
                                Render2D.drawGradientRect(0.5979285F, 0.5548414F, 0.15096033F, 0.9180398F, 0.6160498F, 0.048944235F,
                                        -232128253);
                                return null;
                            }
                        }
                        if (TaskProcessor$processor.maskBitsF(889328228, 601038386, null, null) == 64593497) {
                            Render3D.setLineWidth(0.66468513F);
                            Render2D.beginBatch();
                            return null;
                        }
                        ColorUtil.applyAlpha(677510873, 0.2579981F);
                        Render2D.endBatch();
                        return null;
                    }
                    StaffUtils.refreshStaff();
                    SkinManager.reloadSkins();
                    return null;
                }
                // 0xa23c & 0xe0e7e1bc keeps 0xa03c = 41020, the state for an unexpired head whose
                // provider dispatch checks next.
                state = 0xa23c & 0xe0e7e1bc;
                if (TaskProcessor$processor.maskBitsA(-422724800, 959332063, null, null) == 289554157) {
                    NetworkUtility.clearCache();
                    EventManager.setActive(true);
                    return null;
                }
                if (TaskProcessor$processor.maskBitsE(148133813, 529261408, null, null) != 242387196) {
                    Render2D.endBatch();
                    return null;
                }
            }
            dispatch: while (true) {
                switch (state) {
                    case 41020:
                        // An enabled provider keeps the task at the head. A disabled one falls to
                        // the break below and is polled.
                        if (activeTasks.peek().provider.isEnabled()) {
                            if (TaskProcessor$processor.maskBitsG(2084412936, 467363291, null, null) == 1071644635) {
                                while (true) {
                                    switch ((0xc9b4310b | 0xf408847a) - (0xc9b4310b & 0xf408847a)) {
                                        case 1035777390:
                                            break;
                                        case 1035777391:
                                            if (TaskProcessor$processor.maskBitsL(836671411, 86084342, null, null) > 721077785) {
                                                ItemRender.beginItems();
                                                Render2D.flush();
                                                return null;
                                            }
                                            break;
                                        case 1035777394:
                                            if (TaskProcessor$processor.maskBitsN(189804264, 1031044138, null, null)
                                                    == 943470970) {
                                                InventoryUtils.updateInventory();
                                                WindowStyle$DwmApi.applyStyle();
                                                return null;
                                            }
                                        case 1035777392:
                                            Render2D.resetState();
                                            return null;
                                        case 1035777393:
                                            if (TaskProcessor$processor.maskBitsM(-1553303705, 358197281, null, null)
                                                    >= 788865647) {
                                                InventoryUtils.swapSlots(-1112102342, -800162259);
                                                return null;
                                            }
                                            // Leaves dispatch and then scan through the break
                                            // after it, leaving the enabled head in place for the
                                            // value lookup.
                                            break dispatch;
                                        default:
                                            continue;
                                    }
                                    SwapManager.tick();
                                    return null;
                                }
                            }
                            GifRender.update();
                            return null;
                        }
                        break;
                    case 41021:
                        // 65698 - 24679 = 41019, which matches no case, so the next round takes
                        // the default case and polls the expired head.
                        state = 65698 - 24679;
                        continue;
                    default:
                        break;
                }
                // Removes the head just found expired or disabled.
                activeTasks.poll();
                if (TaskProcessor$processor.maskBitsC(-752430455, 412093769, null, null) <= 1009519480) {
                    if (TaskProcessor$processor.maskBitsH(370387316, -557524945, null, null) >= 369910478) {
                        // Goes back to examine the new head.
                        continue scan;
                    }
                    Render3D.setLineWidth(0.47140676F);
                    return null;
                }
                Render2D.drawShadow(0.755355F, 0.8294036F, 0.5735143F, 0.846352F, 0.82500744F, 2109489105, 0.23592329F,
                        0.7404814F, 0.7330188F);
                return null;
            }
            // Reached only through break dispatch, with an enabled, unexpired task at the head.
            break;
        }
        // The scan also ends when the queue runs empty; every exit in this branch returns null.
        if (activeTasks.isEmpty()) {
            while (true) {
                switch (0xa4b5d690 & ~2140864792 | 0x7f9b0118 & ~-1531586928) {
                    case -617687160:
                        break;
                    case -617687159:
                        if (TaskProcessor$processor.maskBitsP(228480532, 2131911849, null, null) != 79680516) {
                            break;
                        }
                        InventoryUtils.clickSlot(-1636993818, 1238698487);
                        return null;
                    default:
                        continue;
                }
                if (TaskProcessor$processor.maskBitsO(859607439, 1858147505, null, null) >= 248541325) {
                    return null;
                }
                Render2D.drawGradientRect(0.23888111F, 0.14130747F, 0.70980775F, 0.557265F, 0.07720119F, 0.54140514F, 1325784636);
                return null;
            }
        }
        if (TaskProcessor$processor.maskBitsI(675140818, -602190805, null, null) < 422912709) {
            while (true) {
                switch (0x4f787990 & ~320783670 | 0x131ec536 & ~1333295504) {
                    case 1550236834:
                        {
                            Network.refresh();
                            ItemRegistry.ensureInitialized();
                            return null;
                        }
                    case 1550236835:
                        {
                            MathUtils.computeDelta(0.10996359937752631, 0.22372307728654817);
                            Render2D.setBlend(true);
                            return null;
                        }
                    case 1550236836:
                        break;
                    case 1550236837:
                        if (TaskProcessor$processor.maskBitsQ(-260190600, 855326519, null, null) >= 541097152) {
                            break;
                        }
                        SwapManager.clearAll();
                        InventoryUtils.selectSlot(663411543);
                        return null;
                    case 1550236838:
                        if (TaskProcessor$processor.maskBitsR(-671182715, 250750508, null, null) == 870920021) {
                            // Checks peek for null again before reading value; the payload itself
                            // may also be null.
                            if (activeTasks.peek() != null) {
                                return activeTasks.peek().value;
                            }
                            return null;
                        }
                        Render2D.resetState();
                        return null;
                    default:
                        continue;
                }
                InventoryUtils.dropSlot(-864326264);
                return null;
            }
        }
        // This path returns null as well.
        ColorUtil.blend(-488589613, -1167909883);
        ConfigPath.init();
        return null;
    }
}
