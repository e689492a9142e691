package unnamed;

import java.util.HashSet;
import java.util.Set;

// An image load that one or more requests wait on.
public class ImageLoadTask {
    public final Set requests = new HashSet();
}
