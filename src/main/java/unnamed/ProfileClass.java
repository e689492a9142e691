package unnamed;

// One dex file's entry in an ART profile.
public final class ProfileClass {

    public byte[] version;
    public byte[] body;
    public String apkName;
}
