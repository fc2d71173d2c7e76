package dark.modules.impl.combat.macetarget.state;

public class MaceState {}
