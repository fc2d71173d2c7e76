package dark.modules.impl.movement;

public class InventoryMoveMovePhaseProcessor {
}
