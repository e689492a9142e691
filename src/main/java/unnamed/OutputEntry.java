package unnamed;

// One output of a capture session (CameraX's OutputConfigurationCompat).
public final class OutputEntry {
    public final OutputConfigImpl impl;

    public OutputEntry(OutputConfigImpl impl) {
        this.impl = impl;
    }
}
