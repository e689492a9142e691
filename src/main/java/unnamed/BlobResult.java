/*
 * A ResultData that carries one BlobData payload.
 */
package unnamed;

public final class BlobResult extends ResultData {
    public final BlobData data;

    public BlobResult(BlobData data) {
        this.data = data;
    }
}
