/*
 * Abstracts starting activities, optionally tagging each launch with a request code for results.
 */
package unnamed;

import android.content.Intent;

public interface ActivityLauncher {
    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);
}
