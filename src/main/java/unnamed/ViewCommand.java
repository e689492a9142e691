/*
 * An accessibility command whose inherited perform passes ViewCommandArgs through unchanged. Any
 * other or null arguments become a fresh, empty ViewCommandArgs.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewCommand extends AccessibilityViewCommand {
    boolean perform(View view, ViewCommandArgs arguments);

    @Override
    default boolean perform(View view, CommandArguments arguments) {
        return perform(view, arguments instanceof ViewCommandArgs ? (ViewCommandArgs) arguments : new ViewCommandArgs());
    }
}
