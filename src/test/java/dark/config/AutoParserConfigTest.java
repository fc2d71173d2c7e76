package dark.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.util.modules.autoparser.AutoParserConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The auction parser's own store: what it keeps comes back from its file; a broken file leaves the defaults. */
class AutoParserConfigTest {
    @TempDir
    Path dir;

    @Test
    void lowestPricesAndDiscountComeBackFromTheFile() throws Exception {
        Path file = dir.resolve("dark").resolve("autoparser.json");
        AutoParserConfig config = new AutoParserConfig(file);
        assertTrue(config.offerPrice("sphere", 500));
        assertFalse(config.offerPrice("sphere", 600));
        assertTrue(config.offerPrice("sphere", 400));
        config.setDiscount(25);

        AutoParserConfig again = new AutoParserConfig(file);
        assertEquals(400, again.getPrice("sphere"));
        assertEquals(300, again.getBuyBelow("sphere"));
        assertEquals(-1, again.getBuyBelow("talisman"));
    }

    @Test
    void brokenFileOrWrongTypesLeaveTheDefaults() throws Exception {
        Path file = dir.resolve("autoparser.json");
        Files.writeString(file, "{ not json");
        AutoParserConfig broken = new AutoParserConfig(file);
        assertEquals(10, broken.getDiscount());
        assertTrue(broken.copyPrices().isEmpty());

        Files.writeString(file, "{\"discount\": \"many\", \"prices\": {\"sphere\": \"cheap\", \"talisman\": 700}}");
        AutoParserConfig mixed = new AutoParserConfig(file);
        assertEquals(10, mixed.getDiscount());
        assertEquals(-1, mixed.getPrice("sphere"));
        assertEquals(700, mixed.getPrice("talisman"));
    }
}
