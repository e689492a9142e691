/*
 * Builder that takes extras, flags and a URI, then builds a NamedWrapper.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface RequestBuilder2 {
    void setExtras(Bundle bundle);

    void setFlags2(int i);

    void setUri(Uri uri);

    NamedWrapper build();
}
