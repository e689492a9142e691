package unnamed;

// The stored state of one download: its status (2 = cancelled) and how far it got.
public class DownloadRecord {
    public String key;
    public int status;
    public long totalSize;
    public long currentSize;

    public int getStatus() {
        return status;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }
}
