package unnamed;

import android.app.Activity;

import java.util.List;

// A request that OpenIdHelper.launch starts for an activity.
public interface OpenIdRequest {
    void launch(Activity activity, List permissions, OpenIdListener listener, OpenIdCallback callback);
}
