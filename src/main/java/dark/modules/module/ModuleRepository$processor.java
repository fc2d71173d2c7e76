package dark.modules.module;

public class ModuleRepository$processor {
}
