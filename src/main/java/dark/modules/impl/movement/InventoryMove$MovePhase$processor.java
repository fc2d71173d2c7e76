package dark.modules.impl.movement;

public class InventoryMove$MovePhase$processor {
}
