package unnamed;

/**
 * Pass the same listener instance to add and remove.
 */
public interface PipModeListenerRegistry {
    void addOnPictureInPictureModeChangedListener(ResultConsumer listener);

    void removeOnPictureInPictureModeChangedListener(ResultConsumer listener);
}
