package dark.util.interfaces;

/**
 * Per built chunk animation state (fade/slide-in progress), added to the game's built chunk by a mixin.
 */
public interface IBuiltChunkAnimator {
    float getAnimation();

    void setAnimation(float value);
}
