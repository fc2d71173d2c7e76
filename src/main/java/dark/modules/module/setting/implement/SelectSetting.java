package dark.modules.module.setting.implement;

import dark.modules.module.setting.Setting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * One option out of a list.
 */
public class SelectSetting extends Setting {
    private final List<String> list = new ArrayList<>();
    private String selected;

    public SelectSetting(String name, String description) {
        super(name, description);
    }

    /**
     * The first option becomes the selection only while none is set, so a select() made before or
     * after this call keeps its choice.
     */
    public SelectSetting withOptions(String... options) {
        list.clear();
        list.addAll(Arrays.asList(options));
        if (selected == null && !list.isEmpty()) {
            selected = list.get(0);
        }
        return this;
    }

    /**
     * Not checked against the list; null clears the selection, and then isSelected is false for
     * every option.
     */
    public SelectSetting select(String option) {
        this.selected = option;
        return this;
    }

    public List<String> getList() {
        return list;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public boolean isSelected(String option) {
        return selected != null && selected.equals(option);
    }

    public boolean is(String option) {
        return isSelected(option);
    }

    public SelectSetting visibleWhen(Supplier<Boolean> visible) {
        setVisible(visible);
        return this;
    }
}
