package dark.util.inventory;

// The guard methods name this class only as a parameter type.
public class ItemSearcher {
}
