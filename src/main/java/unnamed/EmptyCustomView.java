package unnamed;

import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

/**
 * Declares no members and behaves exactly as Table.
 */
public final class EmptyCustomView extends Table {
    public ByteBuffer buffer;
    public int bufferPosition;
    public int vtableStart;
    public int vtableSize;
}
