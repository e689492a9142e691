package unnamed;

import android.content.Context;

// Gives the device's open id (OAID), or null where none can be had.
public interface OpenIdProvider {
    String getOpenId(Context context);
}
