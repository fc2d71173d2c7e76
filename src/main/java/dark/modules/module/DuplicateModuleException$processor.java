package dark.modules.module;

public class DuplicateModuleException$processor {
}
