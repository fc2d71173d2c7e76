package dark.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dark.Initialization;
import dark.modules.impl.render.Particles;
import dark.modules.module.setting.implement.SliderSettings;
import dark.util.config.impl.ConfigSerializer;

import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** ConfigSerializer over the module repository the program builds at start (Initialization's manager). */
class ConfigSerializerTest {
    private Particles module;
    private SliderSettings count;

    @BeforeEach
    void modules() {
        Game.client();
        if (Initialization.getInstance() == null) {
            new Initialization();
        }
        Initialization.getInstance().getManager().initModules();
        module = Initialization.getInstance().getManager().getRepository().getModule(Particles.class);
        count = (SliderSettings) module.findSetting("Count");
        module.setState(false);
        count.setValue(30f);
    }

    // Round trip: the module's state and setting are lost when saving, because every key the serializer writes
    // is a hidden (empty) string; reading its own output then fails on the first key.
    @Test
    void roundTripLosesModulesAndReadingItsOwnOutputThrows() {
        module.setState(true);
        count.setValue(55f);
        String json = new ConfigSerializer().serialize();

        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        assertEquals(Set.of(""), root.keySet());
        assertFalse(json.contains("Particles"), json);

        module.setState(false);
        count.setValue(30f);
        // root.getAsJsonObject("") on the string value: not the JsonSyntaxException deserialize catches
        assertThrows(ClassCastException.class, () -> new ConfigSerializer().deserialize(json));
        assertFalse(module.isEnabled());
        assertEquals(30f, count.getValue());
    }

    // A file in the serializer's layout under the hidden keys: the module's "enabled" value is read first (the
    // saved state is applied, on or off), then the same key is read again as the bind key and the wrong type escapes.
    @Test
    void valueOfTheWrongTypeEscapesAfterTheModuleStateWasApplied() {
        String json = "{\"\": {\"Particles\": {\"\": true}}}";
        assertThrows(NumberFormatException.class, () -> new ConfigSerializer().deserialize(json));
        assertTrue(module.isEnabled());
        assertThrows(NumberFormatException.class, () -> new ConfigSerializer().deserialize(json.replace("true", "false")));
        assertFalse(module.isEnabled());
    }

    // Text that is JSON but no object is not caught by deserialize's catch (that one takes malformed text only).
    @Test
    void jsonThatIsNoObjectIsNotCaught() {
        assertThrows(IllegalStateException.class, () -> new ConfigSerializer().deserialize("[]"));
    }
}
