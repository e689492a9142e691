/*
 * Immutable value returned as a coil FetchResult, holding a fetched image, whether it was sampled,
 * and its data source.
 */
package unnamed;

import coil3.Image;
import coil3.decode.DataSource;
import coil3.fetch.FetchResult;

public final class ImageFetchResult implements FetchResult {
  public final Image image;
  public final boolean isSampled;
  public final DataSource dataSource;

  public ImageFetchResult(Image image, boolean isSampled, DataSource dataSource) {
    this.image = image;
    this.isSampled = isSampled;
    this.dataSource = dataSource;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ImageFetchResult) {
        ImageFetchResult result = (ImageFetchResult)other;
        // Images are compared with equals, but data sources by reference.
        return this.image.equals(result.image) && this.isSampled == result.isSampled && this.dataSource == result.dataSource;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Folds isSampled into the image hash, then adds the data source hash, so results that are
    // equal here hash equally.
    int result = DebugStrings.hashCombineBool(this.image.hashCode() * 31, 31, this.isSampled);
    return this.dataSource.hashCode() + result;
  }

  @Override
  public final String toString() {
    return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ')';
  }
}
