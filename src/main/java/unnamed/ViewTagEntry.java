package unnamed;

// Marks the first element of the tag list that a system bar scrim view carries.
public final class ViewTagEntry {
}
