package dark.modules.impl.combat.macetarget.armor;

public class ArmorSwapHandler$1$processor {
}
