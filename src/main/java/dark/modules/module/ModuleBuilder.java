package dark.modules.module;

public class ModuleBuilder {
}
