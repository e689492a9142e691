package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects a descriptor's element names and descriptors before it is built.
public final class DescriptorBuilder {
    public final String serialName;
    public final List<String> elements = new ArrayList<>();
    public final List<ElementType> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }
}
