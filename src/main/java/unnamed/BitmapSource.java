package unnamed;

/**
 * Declares no members beyond those of DataSource.
 */
public interface BitmapSource extends DataSource {
}
