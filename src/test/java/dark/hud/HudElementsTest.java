package dark.hud;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import dark.Initialization;
import dark.modules.impl.render.BlockOverlay;
import dark.modules.module.ModuleStructure;
import dark.screens.hud.CoolDowns;
import dark.screens.hud.HotKeys;
import dark.screens.hud.Notifications;
import dark.screens.hud.Potions;
import dark.screens.hud.Staff;
import dark.screens.hud.TargetHud;
import dark.util.render.font.Fonts;
import dark.util.repository.staff.StaffUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_640;

import org.junit.jupiter.api.Test;

/**
 * Each HUD element that HudManager.initElements() adds, drawn as the frame draws it (render with the tick
 * delta) after its ticks, in the stand-in client with a joined world. A stand-in game frame can't show them: the
 * Hud module is off and only the ClickGUI switches it, a frame in a world stops in the world render before the
 * HUD (GameRendererMixin's matrices field is never set), and nothing an element draws is printed. Fonts have no
 * atlas (FontRenderer.addFont builds its path with a concatenation found by a hidden name), so text measures 0.
 */
class HudElementsTest {
    @Test
    void potionsListOneLinePerActiveEffect() throws Exception {
        class_310 client = HudWorld.join();
        Potions potions = HudWorld.element(Potions.class);
        potions.tick();
        // With no active effects, the element has nothing to show.
        assertFalse(potions.visible());
        // Amplifier 1 shows as "2" and amplifier 0 as "1"; 1200 ticks is 1:00 and 300 is 0:15 at
        // 20 ticks a second.
        client.field_1724.method_6088().put(class_1294.field_5904, new class_1293(class_1294.field_5904, 1200, 1));
        client.field_1724.method_6088().put(class_1294.field_5910, new class_1293(class_1294.field_5910, 300, 0));
        potions.tick();
        potions.render(HudWorld.context(), 1f);
        assertTrue(potions.visible());
        // 18 plus 11 for each listed line, the same rule as the other lists in this file.
        assertEquals(18 + 2 * 11, potions.getHeight());
        // Text measures 0 here, so the lines are read where the element keeps them: the effect's name comes first.
        Field lines = Potions.class.getSuperclass().getDeclaredField("lines");
        lines.setAccessible(true);
        // Compared as sets, since the order of the two lines is not what is checked.
        assertEquals(Set.of("effect.minecraft.speed 2  1:00", "effect.minecraft.strength 1  0:15"),
                Set.copyOf((List<?>) lines.get(potions)));
    }

    @Test
    void coolDownsListHotbarItemsOnCooldown() {
        class_310 client = HudWorld.join();
        class_1799 pearl = new class_1799(class_1802.field_8634);
        client.field_1724.method_31548().method_5447(2, pearl);
        CoolDowns coolDowns = HudWorld.element(CoolDowns.class);
        coolDowns.tick();
        assertFalse(coolDowns.visible());
        client.field_1724.method_7357().setCoolingDown(pearl, true);
        coolDowns.tick();
        coolDowns.render(HudWorld.context(), 1f);
        assertTrue(coolDowns.visible());
        assertEquals(18 + 11, coolDowns.getHeight());
    }

    @Test
    void staffListsSavedStaffThatAreInThePlayerList() {
        class_310 client = HudWorld.join();
        StaffUtils.addStaff("Moderator");
        Staff staff = HudWorld.element(Staff.class);
        staff.tick();
        assertFalse(staff.visible());
        UUID id = UUID.randomUUID();
        // The saved name "Moderator" matches the list entry "moderator", so the match ignores
        // case.
        client.method_1562().addPlayerListEntry(id, new class_640(new GameProfile(id, "moderator"), false));
        staff.tick();
        staff.render(HudWorld.context(), 1f);
        assertTrue(staff.visible());
        assertEquals(18 + 11, staff.getHeight());
    }

    @Test
    void targetHudPreviewsThePlayerWhileTheHudEditorIsOpen() {
        class_310 client = HudWorld.join();
        client.field_1755 = new class_408("", false);
        TargetHud targetHud = HudWorld.element(TargetHud.class);
        targetHud.tick();
        targetHud.setWidth(0);
        // This waits past the elements' 250 ms show animation, so the final size is drawn.
        HudWorld.pause(260);
        assertDoesNotThrow(() -> targetHud.render(HudWorld.context(), 1f));
        // The size is set by this render: the width was zeroed above.
        assertEquals(112, targetHud.getWidth());
        assertEquals(40, targetHud.getHeight());
        client.field_1755 = null;
    }

    // HotKeys builds its key labels with string concatenations whose bootstrap is found by a hidden (empty)
    // method name (HotKeys.randomKeyMeasureHandle/moduleKeyMeasureHandle: findStatic(HotKeys.class, "")), so
    // drawing it with a bound module fails with NoSuchMethodError.
    @Test
    void hotKeysShowsWhileAModuleWithAKeyIsOnAndFailsOnItsHiddenLabelFormat() {
        HudWorld.join();
        HotKeys hotKeys = HudWorld.element(HotKeys.class);
        hotKeys.tick();
        HudWorld.pause(260);
        assertFalse(hotKeys.visible());
        ModuleStructure module = Initialization.getInstance().getManager().getModules().getModule(BlockOverlay.class);
        // Key 66 binds the module, and the finally block unbinds it with -1.
        module.setKey(66);
        module.setState(true);
        try {
            hotKeys.tick();
            assertTrue(hotKeys.visible());
            HudWorld.pause(260);
            assertThrows(NoSuchMethodError.class, () -> hotKeys.render(HudWorld.context(), 1f));
        } finally {
            module.setState(false);
            module.setKey(-1);
            hotKeys.tick(); // empties its key list: later frames must not reach the failing label
        }
    }

    @Test
    void notificationsStackNewMessagesUnderEachOther() {
        HudWorld.join();
        Notifications notifications = HudWorld.element(Notifications.class);
        notifications.addNotification("Saved", 5000);
        notifications.addNotification("Loaded", 5000);
        HudWorld.pause(750);
        // 120 frames give the stacking springs time to settle on their slots.
        for (int frame = 0; frame < 120; frame++) {
            notifications.render(HudWorld.context(), 1f);
        }
        assertTrue(notifications.visible());
        // two 16-high panels 3 apart, the springs settled on their slots
        assertEquals(16 + 3 + 16, notifications.getHeight());
    }

}
