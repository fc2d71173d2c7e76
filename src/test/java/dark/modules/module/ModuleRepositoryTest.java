package dark.modules.module;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.events.api.EventManager;
import dark.events.impl.KeyEvent;
import dark.modules.impl.player.NoDelay;
import dark.modules.impl.render.FullBright;
import dark.modules.impl.render.Hud;
import java.util.HashSet;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_418;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The repository built at start and the key binds that switch its modules. */
class ModuleRepositoryTest {
    private ModuleRepository repository;

    @BeforeEach
    void start() {
        ModuleWorld.join();
        repository = ModuleWorld.repository();
    }

    private static void key(int code, int action) {
        class_310 client = ModuleWorld.client();
        EventManager.post(new KeyEvent(client.field_1755, class_3675.class_307.field_1668, code, action));
    }

    @Test
    void startCreatesEveryModuleOnceAndSwitchedOff() {
        List<ModuleStructure> modules = repository.getModules();
        int count = modules.size();
        assertEquals(count, new HashSet<>(modules.stream().map(Object::getClass).toList()).size());
        assertTrue(modules.stream().noneMatch(ModuleStructure::isEnabled));
        assertSame(repository.getModule(FullBright.class), modules.stream().filter(FullBright.class::isInstance).findFirst().orElseThrow());

        repository.init();
        assertEquals(count, repository.getModules().size());
        assertThrows(DuplicateModuleException.class, () -> repository.register(new Hud()));
        assertThrows(UnsupportedOperationException.class, () -> modules.add(new Hud()));
    }

    // Module names are hidden (empty) strings: a lookup by name answers the first module for "" and none otherwise.
    @Test
    void lookupByHiddenNameGivesTheFirstModule() {
        assertSame(repository.getModules().get(0), repository.getModuleByName(""));
        assertEquals(null, repository.getModuleByName("FullBright"));
    }

    @Test
    void aKeyPressTogglesTheModuleBoundToItOnlyWithNoScreenOpen() {
        NoDelay noDelay = repository.getModule(NoDelay.class);
        noDelay.setKey(78);
        try {
            key(78, 1);
            assertTrue(noDelay.isEnabled());
            key(78, 0);
            assertTrue(noDelay.isEnabled(), "a release does not toggle");
            key(77, 1);
            assertTrue(noDelay.isEnabled());
            key(78, 1);
            assertFalse(noDelay.isEnabled());

            ModuleWorld.client().method_1507(new class_418(class_2561.method_30163(""), false));
            key(78, 1);
            assertFalse(noDelay.isEnabled());
        } finally {
            noDelay.setKey(-1);
        }
    }

}
