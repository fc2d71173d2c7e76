// Stand-in for the game class class_5498 (intermediary name): plain state, no game logic.
package net.minecraft;

public enum class_5498 {
    field_26664(true),
    /**
     * Lacks the game's front-facing third-person value.
     */
    field_26665(false);

    private final boolean firstPerson;

    class_5498(boolean firstPerson) {
        this.firstPerson = firstPerson;
    }

    public boolean method_31034() {
        return firstPerson;
    }
}
