package unnamed;

/**
 * Consumers added here get multi-window mode changes until removed.
 */
public interface MultiWindowModeSource {
    
    void addOnMultiWindowModeChangedListener(ResultConsumer resultConsumer);

    void removeOnMultiWindowModeChangedListener(ResultConsumer resultConsumer);
}
