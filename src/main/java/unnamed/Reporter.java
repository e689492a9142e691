/*
 * Contract for a sink that reports whether it is ready, takes log messages and accepts AccountInfo
 * items.
 */
package unnamed;

public interface Reporter {
    boolean isReady();

    void log(String message);

    void addItems(AccountInfo... accountInfoArr);
}
