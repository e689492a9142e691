package unnamed;

import androidx.emoji2.text.flatbuffer.Table;

/**
 * Declares no members and behaves exactly as Table.
 */
public final class EmptyCustomView extends Table {
}
