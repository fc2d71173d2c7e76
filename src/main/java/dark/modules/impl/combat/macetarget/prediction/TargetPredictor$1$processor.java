package dark.modules.impl.combat.macetarget.prediction;

public class TargetPredictor$1$processor {
}
