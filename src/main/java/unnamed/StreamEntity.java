/*
 * Apache HTTP entity that streams from an InputStream of a declared length, passing both to
 * InputStreamEntity.
 */
package unnamed;

import java.io.InputStream;

import org.apache.http.entity.InputStreamEntity;

public final class StreamEntity extends InputStreamEntity {

  public StreamEntity(final InputStream in, final long length) {
    super(in, length);
  }
}
