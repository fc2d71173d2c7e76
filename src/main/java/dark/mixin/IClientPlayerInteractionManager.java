package dark.mixin;

public interface IClientPlayerInteractionManager {
    void meteor$syncSelected();
}
