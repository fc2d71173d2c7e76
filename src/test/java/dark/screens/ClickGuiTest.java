package dark.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.Initialization;
import dark.modules.module.ModuleStructure;
import dark.modules.module.category.ModuleCategory;
import dark.modules.module.setting.implement.BindSetting;
import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.ColorSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import dark.screens.clickgui.ClickGui;
import dark.screens.clickgui.impl.settingsrender.BindComponent;
import dark.screens.clickgui.impl.settingsrender.CheckboxComponent;
import dark.screens.clickgui.impl.settingsrender.ColorComponent;
import dark.screens.clickgui.impl.settingsrender.SelectComponent;
import dark.screens.clickgui.impl.settingsrender.SliderComponent;
import dark.util.interfaces.AbstractSettingComponent;

import dark.screens.clickgui.impl.configs.handler.ConfigDataHandler;
import dark.util.config.ConfigSystem;
import dark.util.config.impl.ConfigPath;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_11246;
import net.minecraft.class_11905;
import net.minecraft.class_11909;
import net.minecraft.class_11910;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The click GUI on the stand-in client (its window has a GL context) as the game drives it: a frame through
 * renderOverlay, then clicks in the game's mouse space (window pixels = 2 x the GUI's units). In the stand-in
 * game the frame never reaches the GUI: GameRendererMixin.isBlockedScreen tests the screen's class name with
 * contains(hidden string ""), true for every screen, so onRenderGui returns before renderOverlay.
 * Every frame ends in the sidebar avatar: GifRender's concat bootstrap is looked up by a hidden (empty) name.
 */
class ClickGuiTest {
    private ClickGui gui;
    private class_310 client;

    @BeforeEach
    void open() {
        client = class_310.method_1551() == null ? new class_310() : class_310.method_1551();
        if (Initialization.getInstance() == null) new Initialization();
        Initialization.getInstance().getManager().initModules();
        gui = new ClickGui();
        gui.openGui();
        frame();
    }

    private void frame() {
        try {
            gui.renderOverlay(new class_332(client, new class_11246(), 0, 0), client.method_61966());
        } catch (NoSuchMethodError hidden) {
            // Only a NoSuchMethodError from GifRender is accepted; any other message fails the
            // test.
            assertTrue(hidden.getMessage().contains("GifRender"), hidden.toString());
        }
    }

    // The settings panel slides its rows in; a few frames over 200 ms place them
    private void settle() {
        frame();
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        frame();
    }

    private boolean click(double guiX, double guiY, int button) {
        // The GUI is addressed in its own units and doubled into window pixels: GUI (60, 58) is
        // sent as (120, 116).
        client.field_1729.setPos(guiX * 2, guiY * 2);
        boolean handled = gui.method_25402(mouse(guiX * 2, guiY * 2, button), false);
        // Every press is followed by a release, so no widget stays held (a slider still dragging)
        // into the next click; a frame then applies the result.
        gui.method_25406(mouse(guiX * 2, guiY * 2, button));
        frame();
        return handled;
    }

    // Panel: centred horizontally (13.5), clamped to the top; tabs 18 px apart from y 50; module rows 24 px
    // apart from y 43 in the list at x 105.5..225.5
    private boolean clickTab(int tab) {
        return click(60, 58 + 18 * tab, 0);
    }

    private boolean clickRow(int row, int button) {
        return click(160, 54 + 24 * row, button);
    }

    private List<ModuleStructure> shown() {
        return gui.getModuleComponent().getModules();
    }

    // Opens the settings of the first shown module that has a setting of the given type.
    private void openFirstWith(Class<?> settingType) {
        // Button 1 (right click) opens a module's settings, where button 0 toggles the module.
        clickRow(shown().indexOf(shown().stream().filter(m -> m.getSettings().stream().anyMatch(settingType::isInstance))
                .findFirst().orElseThrow()), 1);
        settle();
    }

    @SuppressWarnings("unchecked")
    private <T extends AbstractSettingComponent> T widget(Class<T> type) {
        // Only widgets whose setting is visible count, because hidden settings are not placed
        // where a click could reach them.
        return (T) gui.getModuleComponent().getSettingComponents().stream().filter(type::isInstance)
                .filter(c -> c.getSetting().isVisible()).findFirst().orElseThrow();
    }

    @Test
    void aClickTogglesTheModuleOfItsRowInTheSelectedCategory() {
        // The first tab, combat, is selected when the GUI opens.
        assertTrue(shown().stream().allMatch(m -> m.getCategory() == ModuleCategory.COMBAT));
        ModuleStructure first = shown().get(0);
        boolean firstState = first.isEnabled();
        assertTrue(clickRow(0, 0));
        assertNotEquals(firstState, first.isEnabled());
        clickRow(0, 0);
        assertEquals(firstState, first.isEnabled());
        assertTrue(clickTab(1));
        assertTrue(shown().stream().allMatch(m -> m.getCategory() == ModuleCategory.MOVEMENT));
        ModuleStructure movement = shown().get(0);
        clickRow(0, 0);
        assertTrue(movement.isEnabled());
        // Switched off by hand, so no module is left on for the other tests.
        movement.setState(false);
        assertEquals(firstState, first.isEnabled());
    }

    @Test
    void settingsWidgetsChangeTheirSettings() {
        assertTrue(clickRow(1, 1), "right click opens the settings of the second combat module");
        ModuleStructure module = gui.getModuleComponent().getSelectedModule();
        assertEquals(shown().get(1), module);
        settle();

        SliderComponent slider = widget(SliderComponent.class);
        SliderSettings range = (SliderSettings) slider.getSetting();
        // Near the right end the value becomes the maximum, and 62 units to the left of that it
        // becomes the minimum; the +3.5 puts the click on the bar's row.
        click(slider.x + slider.width - 2, slider.y + slider.height / 2 + 3.5, 0);
        assertEquals(range.getMax(), range.getValue(), 1e-4);
        click(slider.x + slider.width - 62, slider.y + slider.height / 2 + 3.5, 0);
        assertEquals(range.getMin(), range.getValue(), 1e-4);

        CheckboxComponent checkbox = widget(CheckboxComponent.class);
        BooleanSetting flag = (BooleanSetting) checkbox.getSetting();
        boolean before = flag.isValue();
        click(checkbox.x + checkbox.width / 2, checkbox.y + checkbox.height / 2, 0);
        assertNotEquals(before, flag.isValue());

        SelectComponent select = widget(SelectComponent.class);
        SelectSetting choice = (SelectSetting) select.getSetting();
        // Starts from "before", so the check below sees a change to list entry 1 rather than a
        // value already held.
        choice.setSelected("before");
        click(select.x + 5, select.y + 8, 0);
        // The first click opens the list; the second lands on the second entry, 16 + 10 + 5 = 31
        // below the widget's top.
        click(select.x + 5, select.y + 16 + 10 + 5, 0);
        assertEquals(choice.getList().get(1), choice.getSelected());

        gui.method_25419();
        // A fresh GUI, so the settings opened above do not cover the tab-4 list.
        gui = new ClickGui();
        gui.openGui();
        frame();
        clickTab(4);
        openFirstWith(BindSetting.class);
        BindComponent bind = widget(BindComponent.class);
        click(bind.x + bind.width / 2, bind.y + bind.height / 2, 0);
        // The key pressed after the click on the bind widget becomes the bound key.
        gui.keyPressed(71, 0);
        assertEquals(71, ((BindSetting) bind.getSetting()).getKey());
    }

    // The colour widget: its preview square (right) expands the picker; drawing the expanded picker builds its
    // texts with a string-concat bootstrap looked up by a hidden (empty) name
    @Test
    void theColourWidgetExpandsAndItsPickerStopsAtAHiddenName() {
        clickTab(2);
        openFirstWith(ColorSetting.class);
        ColorComponent colour = widget(ColorComponent.class);
        // Press only, with no release or frame, so the expanded state is read before anything else
        // runs.
        gui.method_25402(mouse((colour.x + colour.width - 10) * 2, (colour.y + colour.height / 2) * 2, 0), false);
        assertTrue(colour.isExpanded());
        String failure = "";
        // Up to 15 frames, 30 ms apart, ending early once the failure names ColorComponent.
        for (int i = 0; i < 15 && !failure.contains("ColorComponent"); i++) {
            try {
                Thread.sleep(30);
                gui.renderOverlay(new class_332(client, new class_11246(), 0, 0), client.method_61966());
            } catch (NoSuchMethodError | InterruptedException e) {
                failure = e.toString();
            }
        }
        assertTrue(failure.contains("ColorComponent"), "once the picker opens: " + failure);
    }

    // Config tab (tab 5): the "new" button (header, right) and Enter copy the saved main config under the typed
    // name, after ConfigSystem.saveConfig. In the game that save logs through Logger (hidden bootstrap name) and
    // ends in NoSuchMethodError before the copy; here ConfigSystem is not started and the copy is refused. Files are listed with a hidden (empty) extension: every file, its name cut by 5 characters;
    // so "zqxyw12345" is listed as "zqxyw" and the delete button of that row deletes the file "zqxyw".
    @Test
    void configTabDeletesTheListedFileAndDoesNotCopyWithoutASavedConfig() throws Exception {
        if (ConfigSystem.getInstance() == null) new ConfigSystem();
        Path configs = ConfigPath.getConfigsDirectory();
        // Noted before the directory is created, so the cleanup removes only a directory this test
        // made.
        boolean made = !Files.exists(configs);
        Files.createDirectories(configs);
        Path listed = Files.writeString(configs.resolve("zqxyw"), "{}");
        // A longer name whose first 5 characters equal "zqxyw": the row named "zqxyw" is shared,
        // and deleting it must remove only the file "zqxyw".
        Path longer = Files.writeString(configs.resolve("zqxyw12345"), "{}");
        try {
            assertTrue(clickTab(5));
            assertTrue(gui.getBackground().isConfigsTab());
            settle();
            ConfigDataHandler data = gui.getConfigsRenderer().getDataHandler();
            int row = data.getConfigs().indexOf("zqxyw");
            assertTrue(row >= 0, data.getConfigs().toString());
            assertFalse(data.getConfigs().contains("zqxyw12345"));

            NoSuchMethodError deleted = assertThrows(NoSuchMethodError.class,
                    () -> gui.method_25402(mouse(380.5 * 2, (88 + 27 * row) * 2, 0), false));
            assertTrue(deleted.getMessage().contains("ConfigListRenderer"), deleted.toString());
            assertFalse(Files.exists(listed));
            assertTrue(Files.exists(longer));

            // (365, 54) is the "new" button in the header.
            click(365, 54, 0);
            assertTrue(data.isCreating());
            "new_cfg1!".chars().forEach(c -> gui.method_25400(new class_11905(c, 0)));
            assertEquals("new_cfg1", data.getNewConfigName(), "letters, digits, _ and - only");
            // Key 257 is Enter.
            assertTrue(gui.keyPressed(257, 0));
            assertFalse(Files.exists(configs.resolve("new_cfg1")));
            assertTrue(data.isCreating(), "not saved: the name box stays open");
        } finally {
            Files.deleteIfExists(listed);
            Files.deleteIfExists(longer);
            // deleteIfExists throws on a directory that is not empty, so the two files are removed
            // first.
            if (made) Files.deleteIfExists(configs);
        }
    }

    // Auto-buy tab (tab 6): its rows come from ItemRegistry.getAllItems, whose sphere provider builds a UUID
    // from a hidden (empty) string, so the catalogue never completes and the tab shows no row
    @Test
    void autoBuyTabAsksTheCatalogueForItsRows() {
        // The press goes straight to the handler with no frame, because the frame is what throws
        // on this tab.
        gui.method_25402(mouse(60 * 2, (58 + 18 * 6) * 2, 0), false);
        assertTrue(gui.getBackground().isAutoBuyTab());
        IllegalArgumentException uuid = assertThrows(IllegalArgumentException.class,
                () -> gui.renderOverlay(new class_332(client, new class_11246(), 0, 0), client.method_61966()));
        assertTrue(Arrays.stream(uuid.getStackTrace()).anyMatch(e -> e.getClassName().endsWith("SphereProvider")),
                uuid.toString());
    }

    private static class_11909 mouse(double x, double y, int button) {
        return new class_11909(x, y, new class_11910(button, 0));
    }
}
