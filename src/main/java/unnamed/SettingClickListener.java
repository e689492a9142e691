/*
 * Click listener that passes each clicked view to the static SettingActivity.onNoOpClick.
 */
package unnamed;

import android.view.View;

import com.example.tools.ui.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        SettingActivity.onNoOpClick(v);
    }
}
