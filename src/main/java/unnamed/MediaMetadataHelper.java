/*
 * Static helper that points a MediaMetadataRetriever at a MediaDataSource.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaMetadataHelper {

  public static void setRetrieverDataSource(MediaMetadataRetriever retriever, MediaDataSource source) {
    retriever.setDataSource(source);
  }

}
