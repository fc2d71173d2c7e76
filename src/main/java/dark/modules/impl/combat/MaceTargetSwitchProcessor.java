package dark.modules.impl.combat;

public class MaceTargetSwitchProcessor {
}
