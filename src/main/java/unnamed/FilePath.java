/*
 * Wraps a path string with equality on that exact text and simple '/'-based name and child
 * operations; nothing is normalized, so "a/b" and "a//b" differ.
 */
package unnamed;

import java.io.File;

/**
 * A file-system path kept as its text (okio's Path).
 */
public final class FilePath {
    public static final String SEPARATOR = File.separator;
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    public String getName() {
        // Text after the final '/', or the whole text when there is none; "a/b/" gives "".
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public FilePath resolve(String child) {
        // Adds a '/' only when missing: "a" and "a/" with child "b" both give "a/b".
        return new FilePath(path.endsWith("/") ? path + child : path + "/" + child);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && ((FilePath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }

    /**
     * The path's text; data is the path itself.
     */
    public final FilePath data = this;

    public String asString() {
        return path;
    }
}
