// Stand-in for Minecraft's namespaced identifier, which prints as namespace:path.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {

    public static Identifier fromNamespaceAndPath(final String namespace, final String path) {
        return new Identifier(namespace, path);
    }

    /** Reads namespace:path; a bare path is in the minecraft namespace. */
    public static Identifier parse(final String id) {
        int colon = id.indexOf(':');
        // No character check here; Minecraft's parse throws on invalid ids.
        return colon < 0 ? new Identifier("minecraft", id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
