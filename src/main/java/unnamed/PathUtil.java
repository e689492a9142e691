package unnamed;

import java.util.ArrayList;

public abstract class PathUtil {
    public static final ByteSeq SLASH = Session.toBytes("/");
    public static final ByteSeq BACKSLASH = Session.toBytes("\\");
    public static final ByteSeq SLASHES = Session.toBytes("/\\");
    public static final ByteSeq DOT = Session.toBytes(".");
    public static final ByteSeq DOT_DOT = Session.toBytes("..");

    /**
     * A slash wins over a backslash when a path contains both. Returns null when the path has
     * neither.
     */
    public static final ByteSeq volumeRoot(FilePath filePath) {
        if (ByteSeq.firstIndexOf(filePath.bytes, SLASH) != -1) {
            return SLASH;
        }
        ByteSeq bytes = filePath.bytes;
        ByteSeq backslash = BACKSLASH;
        if (ByteSeq.firstIndexOf(bytes, backslash) != -1) {
            return backslash;
        }
        return null;
    }

    /**
     * Drains byteSink into a normalized path. Leading separators fix the root, and "." and empty
     * segments vanish. With collapseParents, ".." pops the previous segment; otherwise it is kept.
     * An empty result becomes ".".
     */
    public static final FilePath normalize(ByteSink byteSink, boolean collapseParents) {
        ByteSink output = new ByteSink();
        ByteSeq separator = null;
        int i = 0;
        // Consume the leading separators, remembering the first one seen
        while (true) {
            if (!byteSink.startsWith(0L, SLASH)) {
                ByteSeq backslash = BACKSLASH;
                if (!byteSink.startsWith(0L, backslash)) {
                    break;
                }
            }
            byte readByte = byteSink.readByte();
            if (separator == null) {
                separator = toSeparator(readByte);
            }
            i++;
        }
        // A UNC root needs at least two leading separators, the first being a backslash, e.g.
        // "\\\\host\\a". Any other leading run collapses to one separator.
        int uncRoot = (i < 2 || !ConfigSwitch.equal(separator, BACKSLASH)) ? 0 : 1;
        ByteSeq slashes = SLASHES;
        if (uncRoot != 0) {
            separator.getClass();
            output.writeBytes(separator);
            output.writeBytes(separator);
        } else if (i > 0) {
            separator.getClass();
            output.writeBytes(separator);
        } else {
            long indexOfAny = byteSink.indexOfAny(slashes);
            if (separator == null) {
                // A relative path takes its separator from the first one found in it, else from
                // the platform default.
                separator = indexOfAny == -1 ? parseSeparator(FilePath.DIRECTORY_SEPARATOR) : toSeparator(byteSink.getByte(indexOfAny));
            }
            // Keep a Windows drive prefix such as "C:" or "C:\"
            if (ConfigSwitch.equal(separator, BACKSLASH) && byteSink.size >= 2 && byteSink.getByte(1L) == 58) {
                char letter = (char) byteSink.getByte(0L);
                if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                    // indexOfAny == 2 means a separator follows the colon, so "C:\" (3 bytes)
                    // becomes the root; otherwise only "C:".
                    if (indexOfAny == 2) {
                        output.write(byteSink, 3L);
                    } else {
                        output.write(byteSink, 2L);
                    }
                }
            }
        }
        boolean rooted = output.size > 0;
        ArrayList arrayList = new ArrayList();
        while (true) {
            if (byteSink.exhausted()) {
                break;
            }
            long indexOfAny2 = byteSink.indexOfAny(slashes);
            ByteSeq readByteString;
            if (indexOfAny2 == -1) {
                readByteString = byteSink.readByteString(byteSink.size);
            } else {
                readByteString = byteSink.readByteString(indexOfAny2);
                byteSink.readByte();
            }
            if (ConfigSwitch.equal(readByteString, DOT_DOT)) {
                // A ".." directly under a root with no segments yet is discarded, since nothing
                // lies above the root.
                if (!rooted || !arrayList.isEmpty()) {
                    // A relative path keeps leading ".." segments: "../../a" stays as is, while
                    // "a/../b" becomes "b".
                    if (collapseParents && (rooted || (!arrayList.isEmpty() && !ConfigSwitch.equal(ListUtils.last(arrayList), DOT_DOT)))) {
                        // Under a UNC root the first segment is never popped.
                        if ((uncRoot == 0 || arrayList.size() != 1) && !arrayList.isEmpty()) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                    } else {
                        arrayList.add(readByteString);
                    }
                }
            } else if (!ConfigSwitch.equal(readByteString, DOT) && !ConfigSwitch.equal(readByteString, ByteSeq.EMPTY)) {
                arrayList.add(readByteString);
            }
        }
        int size = arrayList.size();
        for (int i3 = 0; i3 < size; i3++) {
            if (i3 > 0) {
                output.writeBytes(separator);
            }
            output.writeBytes((ByteSeq) arrayList.get(i3));
        }
        // Guarantees a non-empty result.
        if (output.size == 0) {
            output.writeBytes(DOT);
        }
        return new FilePath(output.readByteString(output.size));
    }

    /**
     * Accepts only '/' (47) and '\\' (92). Any other byte is logged and yields null.
     */
    public static final ByteSeq toSeparator(byte b) {
        if (b == 47) {
            return SLASH;
        }
        if (b == 92) {
            return BACKSLASH;
        }
        DebugLog.log(StringUtils3.concatByte(b, "not a directory separator: "));
        return null;
    }

    public static final ByteSeq parseSeparator(String str) {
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
     * Returns the root prefix length, or -1 when relative. "/" or a lone "\\" gives 1, and "C:\\"
     * gives 3. "C:/" is -1. For "\\\\server\\share" it gives the index of the backslash after the
     * name, 8. A UNC path with no further backslash gives the whole length.
     */
    public static final int rootLength(FilePath filePath) {
        ByteSeq bytes = filePath.bytes;
        if (bytes.length() == 0) {
            return -1;
        }
        if (bytes.byteAt(0) != 47) {
            if (bytes.byteAt(0) == 92) {
                // UNC path: the root runs up to the next backslash
                if (bytes.length() > 2 && bytes.byteAt(1) == 92) {
                    ByteSeq backslash = BACKSLASH;
                    backslash.getClass();
                    int end = bytes.indexOf(2, backslash.data());
                    return end == -1 ? bytes.length() : end;
                }
                return 1;
            } else if (bytes.length() > 2 && bytes.byteAt(1) == 58 && bytes.byteAt(2) == 92) {
                char letter = (char) bytes.byteAt(0);
                if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
                    return 3;
                }
            }
            return -1;
        }
        return 1;
    }

    /**
     * child is returned unchanged when rooted or when child.parent() is non-null. Otherwise it is
     * joined using filePath's separator, falling back to child's, then the platform default.
     */
    public static final FilePath resolve(FilePath filePath, FilePath child, boolean collapseParents) {
        child.getClass();
        if (rootLength(child) != -1 || child.parent() != null) {
            return child;
        }
        ByteSeq volumeRoot = volumeRoot(filePath);
        if (volumeRoot == null && (volumeRoot = volumeRoot(child)) == null) {
            volumeRoot = parseSeparator(FilePath.DIRECTORY_SEPARATOR);
        }
        ByteSink byteSink = new ByteSink();
        byteSink.writeBytes(filePath.bytes);
        // An empty base adds no separator, so the joined path stays relative.
        if (byteSink.size > 0) {
            byteSink.writeBytes(volumeRoot);
        }
        byteSink.writeBytes(child.bytes);
        return normalize(byteSink, collapseParents);
    }
}
