package dark.modules.module;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dark.modules.module.setting.implement.BooleanSetting;
import dark.modules.module.setting.implement.MultiSelectSetting;
import dark.modules.module.setting.implement.SelectSetting;
import dark.modules.module.setting.implement.SliderSettings;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The setting rules the modules' branches rest on, with option names hidden (empty) as they are at run time. */
class SettingRulesTest {
    @Test
    void aSelectWithHiddenOptionsStartsOnTheFirstAndMatchesEveryHiddenName() {
        SelectSetting mode = new SelectSetting("", "").withOptions("", "");
        assertEquals("", mode.getSelected());
        assertTrue(mode.isSelected(""));
        assertTrue(mode.is(""));
        assertFalse(mode.isSelected("Other"));
        assertNull(new SelectSetting("", "").getSelected());
        assertFalse(new SelectSetting("", "").isSelected(""));
    }

    @Test
    void aMultiSelectMatchesOnlyWhatIsSelectedAndATogglePicksIt() {
        MultiSelectSetting ignore = new MultiSelectSetting("", "").withList("", "", "");
        assertFalse(ignore.isSelected(""));
        ignore.toggle("");
        assertTrue(ignore.isSelected(""));
        assertTrue(ignore.contains("") && ignore.isMode("") && ignore.isOptionEnabled(""));
        ignore.toggle("");
        assertFalse(ignore.isSelected(""));
        assertEquals(List.of(""), new MultiSelectSetting("", "").withSelected("").getSelected());
    }

    @Test
    void anIntegerSliderRoundsAndAVisibilityRuleFollowsItsSupplier() {
        SliderSettings slider = new SliderSettings("", "").setIntegerRange(0, 200).setValue(49.6F);
        assertEquals(50, slider.getIntValue());
        BooleanSetting tint = new BooleanSetting("", "").setValue(false);
        SliderSettings intensity = new SliderSettings("", "").visibleWhen(tint::getValue);
        assertFalse(intensity.isVisible());
        tint.toggle();
        assertTrue(intensity.isVisible());
    }

}
