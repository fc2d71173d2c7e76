// Stand-in for the game class class_2960 (intermediary name): plain state, no game logic.
package net.minecraft;

public final class class_2960 {
    private final String field_13353;
    private final String field_13355;

    /**
     * No characters are checked here; the game rejects an invalid namespace or path with an
     * exception.
     */
    private class_2960(String namespace, String path) {
        this.field_13353 = namespace;
        this.field_13355 = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    // "namespace:path", or a bare path in the default namespace.
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon >= 0 ? new class_2960(id.substring(0, colon), id.substring(colon + 1)) : method_60656(id);
    }

    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    public String method_12832() { return field_13355; }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && field_13353.equals(other.field_13353) && field_13355.equals(other.field_13355);
    }

    @Override
    public int hashCode() { return 31 * field_13353.hashCode() + field_13355.hashCode(); }

    @Override
    public String toString() { return field_13353 + ":" + field_13355; }
}
