package unnamed;

// What a download fetches (url), its cache key and its stored record.
public class DownloadConfig {
    public String key;
    public String url;
    public DownloadRecord record = new DownloadRecord();
}
