package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Any number of options out of a list.
 */
public class MultiSelectSetting extends Setting {
    private final List<String> list = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();

    public MultiSelectSetting(String name, String description) {
        super(name, description);
    }

    /**
     * Replaces all options at once and leaves the current selection untouched, even entries no
     * longer listed.
     */
    public MultiSelectSetting withList(String... options) {
        list.clear();
        list.addAll(Arrays.asList(options));
        return this;
    }

    public MultiSelectSetting withSelected(String... options) {
        selected.clear();
        selected.addAll(Arrays.asList(options));
        return this;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Returns the live list, so changes made through it change the selection.
     */
    public List<String> getSelected() {
        return selected;
    }

    /**
     * The entries are copied in after clearing, so passing getSelected() itself leaves the
     * selection empty.
     */
    public void setSelected(List<String> selected) {
        this.selected.clear();
        this.selected.addAll(selected);
    }

    public boolean isSelected(String option) {
        return selected.contains(option);
    }

    public boolean contains(String option) {
        return isSelected(option);
    }

    public boolean isMode(String option) {
        return isSelected(option);
    }

    public boolean isOptionEnabled(String option) {
        return isSelected(option);
    }

    /**
     * remove drops only the first match; if nothing was removed the option is appended, so two
     * calls restore the state.
     */
    public void toggle(String option) {
        if (!selected.remove(option)) {
            selected.add(option);
        }
    }

    public MultiSelectSetting visibleWhen(Supplier<Boolean> visible) {
        setVisible(visible);
        return this;
    }
}
