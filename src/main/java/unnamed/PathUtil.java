/*
 * Path helpers over okio byte strings that accept both slash and backslash separators, including
 * UNC roots and Windows drive letters. resolve concatenates a base and a child path with a chosen
 * separator and hands the buffer to normalize, which copies out the root, splits the rest into
 * segments, drops "." and empty segments, applies "..", and rejoins the segments with one
 * separator. volumeRoot and rootLength inspect an existing path to choose its separator or measure
 * its root. toSeparator and parseSeparator map a byte or a string to one of the shared separator
 * constants.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

public abstract class PathUtil {
    public static final ByteString SLASH = ByteString.encodeUtf8("/");
    public static final ByteString BACKSLASH = ByteString.encodeUtf8("\\");
    /**
     * Used with indexOfElement to find the first byte that is either separator.
     */
    public static final ByteString SLASHES = ByteString.encodeUtf8("/\\");
    public static final ByteString DOT = ByteString.encodeUtf8(".");
    public static final ByteString DOT_DOT = ByteString.encodeUtf8("..");

    /**
     * Slash wins, so a path holding both kinds of separator yields SLASH; null means the path
     * holds neither.
     */
    public static final ByteString volumeRoot(Path filePath) {
        if (filePath.getBytes$okio().indexOf(SLASH) != -1) {
            return SLASH;
        }
        ByteString bytes = filePath.getBytes$okio();
        ByteString backslash = BACKSLASH;
        if (bytes.indexOf(backslash) != -1) {
            return backslash;
        }
        return null;
    }

    /**
     * Drains byteSink completely. Example with collapseParents true: "/a/./b/../c" has one leading
     * slash, which is written to output; the segments a, ., b, .., c become [a, c] because ".."
     * pops b, giving "/a/c".
     */
    public static final Path normalize(Buffer byteSink, boolean collapseParents) throws EOFException {
        Buffer output = new Buffer();
        ByteString separator = null;
        int i = 0;
        // Consume the leading separators, remembering the first one seen
        while (true) {
            if (!byteSink.rangeEquals(0L, SLASH)) {
                ByteString backslash = BACKSLASH;
                if (!byteSink.rangeEquals(0L, backslash)) {
                    break;
                }
            }
            // rangeEquals has already confirmed the byte is a separator, so toSeparator cannot
            // return null here; only the first leading separator fixes the join separator.
            byte readByte = byteSink.readByte();
            if (separator == null) {
                separator = toSeparator(readByte);
            }
            i++;
        }
        // Two or more leading separators that start with a backslash form a UNC root, which keeps
        // a double-backslash prefix.
        int uncRoot = (i < 2 || !ConfigSwitch.equal(separator, BACKSLASH)) ? 0 : 1;
        ByteString slashes = SLASHES;
        if (uncRoot != 0) {
            separator.getClass();
            output.write(separator);
            output.write(separator);
        } else if (i > 0) {
            separator.getClass();
            output.write(separator);
        } else {
            // With no leading separator, the join separator comes from the first separator
            // anywhere in the input, or from the platform default when there is none.
            long indexOfAny = byteSink.indexOfElement(slashes);
            if (separator == null) {
                separator = indexOfAny == -1 ? parseSeparator(Path.DIRECTORY_SEPARATOR) : toSeparator(byteSink.getByte(indexOfAny));
            }
            // Keep a Windows drive prefix such as "C:" or "C:\"
            if (ConfigSwitch.equal(separator, BACKSLASH) && byteSink.size() >= 2 && byteSink.getByte(1L) == 58) {
                char letter = (char) byteSink.getByte(0L);
                // '{' and '[' are the characters after 'z' and 'Z', so only ASCII letters pass;
                // byte 58 in the check above is ':'.
                if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                    // A separator right after the colon stays part of the root, so "C:\x" remains
                    // rooted, while "C:x" keeps only "C:" and its segments follow directly.
                    if (indexOfAny == 2) {
                        output.write(byteSink, 3L);
                    } else {
                        output.write(byteSink, 2L);
                    }
                }
            }
        }
        // Any root written so far marks the path as rooted, which changes how ".." is handled
        // below.
        boolean rooted = output.size() > 0;
        ArrayList arrayList = new ArrayList();
        while (true) {
            if (byteSink.exhausted()) {
                break;
            }
            long indexOfAny2 = byteSink.indexOfElement(slashes);
            ByteString readByteString;
            if (indexOfAny2 == -1) {
                readByteString = byteSink.readByteString(byteSink.size());
            } else {
                readByteString = byteSink.readByteString(indexOfAny2);
                // Consumes the separator after the segment; consecutive separators produce empty
                // segments, which are dropped.
                byteSink.readByte();
            }
            if (ConfigSwitch.equal(readByteString, DOT_DOT)) {
                // On a rooted path with no segments left, ".." is discarded because nothing lies
                // above the root.
                if (!rooted || !arrayList.isEmpty()) {
                    // Pops only when collapsing and the ".." can cancel something; on a relative
                    // path a leading run such as "../../x" is kept.
                    if (collapseParents && (rooted || (!arrayList.isEmpty() && !ConfigSwitch.equal(CollectionsKt.last(arrayList), DOT_DOT)))) {
                        // The first segment after a UNC root is never popped.
                        if ((uncRoot == 0 || arrayList.size() != 1) && !arrayList.isEmpty()) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                    } else {
                        arrayList.add(readByteString);
                    }
                }
            } else if (!ConfigSwitch.equal(readByteString, DOT) && !ConfigSwitch.equal(readByteString, ByteString.EMPTY)) {
                arrayList.add(readByteString);
            }
        }
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            if (i3 > 0) {
                output.write(separator);
            }
            output.write((ByteString) arrayList.get(i3));
        }
        // An empty result, for example "a/.." with collapsing, becomes ".".
        if (output.size() == 0) {
            output.write(DOT);
        }
        return new Path(output.readByteString(output.size()));
    }

    /**
     * Bytes 47 and 92 are '/' and '\'; any other byte is logged and yields null.
     */
    public static final ByteString toSeparator(byte b) {
        if (b == 47) {
            return SLASH;
        }
        if (b == 92) {
            return BACKSLASH;
        }
        DebugLog.log(StringUtils3.concatByte(b, "not a directory separator: "));
        return null;
    }

    public static final ByteString parseSeparator(String str) {
        if (ConfigSwitch.equal(str, "/")) {
            return SLASH;
        }
        if (ConfigSwitch.equal(str, "\\")) {
            return BACKSLASH;
        }
        DebugLog.log(StringUtils3.concat("not a directory separator: ", str));
        return null;
    }

    /**
     * Returns the byte length of the root, or -1 for an empty or relative path: "/x" gives 1,
     * "C:\x" gives 3, "C:x" gives -1, and "\\srv\share" gives 5, the index of the backslash after
     * "srv".
     */
    public static final int rootLength(Path filePath) {
        ByteString bytes = filePath.getBytes$okio();
        if (bytes.size() == 0) {
            return -1;
        }
        if (bytes.getByte(0) != 47) {
            if (bytes.getByte(0) == 92) {
                // UNC path: the root runs up to the next backslash
                if (bytes.size() > 2 && bytes.getByte(1) == 92) {
                    ByteString backslash = BACKSLASH;
                    backslash.getClass();
                    int end = bytes.indexOf(backslash.toByteArray(), 2);
                    return end == -1 ? bytes.size() : end;
                }
                // A single leading backslash, or exactly two backslashes and nothing more, counts
                // as a one-byte root.
                return 1;
            } else if (bytes.size() > 2 && bytes.getByte(1) == 58 && bytes.getByte(2) == 92) {
                char letter = (char) bytes.getByte(0);
                if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                    return 3;
                }
            }
            return -1;
        }
        return 1;
    }

    /**
     * child is returned unchanged when rooted or when it names a volume letter. Otherwise it is
     * joined using filePath's separator, falling back to child's, then the platform default.
     */
    public static final Path resolve(Path filePath, Path child, boolean collapseParents) throws EOFException {
        // A null child throws here.
        child.getClass();
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        // volumeRoot prefers '/' when a path contains both kinds of separator.
        ByteString volumeRoot = volumeRoot(filePath);
        if (volumeRoot == null && (volumeRoot = volumeRoot(child)) == null) {
            volumeRoot = parseSeparator(Path.DIRECTORY_SEPARATOR);
        }
        Buffer byteSink = new Buffer();
        byteSink.write(filePath.getBytes$okio());
        // The separator goes in only after a non-empty base, because a leading separator would
        // make the relative child rooted. Example: base "a/b" and child "../c" with collapsing
        // build "a/b/../c", which normalizes to "a/c".
        if (byteSink.size() > 0) {
            byteSink.write(volumeRoot);
        }
        byteSink.write(child.getBytes$okio());
        return normalize(byteSink, collapseParents);
    }
}
