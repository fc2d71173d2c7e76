package dark.modules.impl.combat.aura.attack;

public class StrikerConstructor$AttackPerpetratorConfigurable$processor {
}
