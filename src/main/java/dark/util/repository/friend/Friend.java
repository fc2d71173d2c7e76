/*
 * Holds a friend's name, with equality and hash that ignore case, so "Steve" and "steve" count as
 * one friend.
 */
package dark.util.repository.friend;

import java.util.Objects;

/**
 * A player on the friend list, by name.
 */
public class Friend {
    private final String name;

    public Friend(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Friend friend && name.equalsIgnoreCase(friend.name);
    }

    @Override
    public int hashCode() {
        // Lower-casing keeps the hash consistent with the case-blind equals.
        return Objects.hashCode(name == null ? null : name.toLowerCase());
    }

    @Override
    public String toString() {
        return name;
    }
}
