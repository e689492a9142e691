package unnamed;

import android.os.IInterface;

/**
 * The callback interface a remote call hands over to the other process.
 */
public interface RecordingState extends IInterface {
}
