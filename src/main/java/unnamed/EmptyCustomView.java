package unnamed;

/**
 * Declares no members and behaves exactly as ByteTable.
 */
public final class EmptyCustomView extends ByteTable {
}
