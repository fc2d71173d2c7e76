package dark.modules.impl.combat;

public class MaceTarget$1$processor {
}
