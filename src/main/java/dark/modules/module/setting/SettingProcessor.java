package dark.modules.module.setting;

public class SettingProcessor {
}
