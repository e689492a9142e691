/*
 * Carries the result of a Coil fetch: the image source, an optional MIME type and where the data
 * came from, with value-style equality, hashing and text. equals and hashCode use all three
 * fields, so two results match as map keys only when source, MIME type and data source all agree.
 */
package unnamed;

import coil3.decode.DataSource;
import coil3.decode.ImageSource;
import coil3.fetch.FetchResult;

public final class SourceFetchResult implements FetchResult {
   public final ImageSource source;
   public final String mimeType;
   public final DataSource dataSource;

   public SourceFetchResult(ImageSource source, String mimeType, DataSource dataSource) {
      this.source = source;
      this.mimeType = mimeType;
      this.dataSource = dataSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceFetchResult)) {
         return false;
      } else {
         SourceFetchResult result = (SourceFetchResult) other;
         if (!this.source.equals(result.source)) {
            return false;
         } else if (!ConfigSwitch.areEqual(this.mimeType, result.mimeType)) {
            return false;
         } else {
            // dataSource is compared by reference, which is enough for Coil's enum constants.
            return this.dataSource == result.dataSource;
         }
      }
   }

   @Override
   public final int hashCode() {
      int base = this.source.hashCode() * 31;
      int mimeHash = 0;
      String mimeType = this.mimeType;
      if (mimeType != null) {
         mimeHash = mimeType.hashCode();
      }

      // For example, a source hash of 2, a null MIME type and a data-source hash of 5 give (2*31 +
      // 0)*31 + 5 = 1927.
      return (base + mimeHash) * 31 + this.dataSource.hashCode();
   }

   @Override
   public final String toString() {
      return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
   }
}
