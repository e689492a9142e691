package unnamed;

import java.util.ArrayList;
import java.util.List;

// The image loader's keyers, each a MapperEntry of a KeyMapper and the data type it keys.
public final class KeyerRegistry {
    public final List keyers = new ArrayList();
}
