package unnamed;

// One dex file's entry in an ART profile.
public final class ProfileClass {
}
