/*
 * Accessibility command arguments with nothing added; ViewCommand's typed perform takes this type.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class ViewCommandArgs extends AccessibilityViewCommand.CommandArguments {
}
