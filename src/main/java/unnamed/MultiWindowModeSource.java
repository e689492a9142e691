/*
 * Lets callers add and remove Consumer callbacks for multi-window mode changes.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface MultiWindowModeSource {
    
    void addOnMultiWindowModeChangedListener(Consumer resultConsumer);

    void removeOnMultiWindowModeChangedListener(Consumer resultConsumer);
}
