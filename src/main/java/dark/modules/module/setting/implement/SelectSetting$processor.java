package dark.modules.module.setting.implement;

/**
 * Declares no fields or methods; the class carries nothing but its name.
 */
public class SelectSetting$processor {
}
