/*
 * Maps file and image ids to URLs for the paths a rule covers.
 */
package unnamed;

public interface UrlRewriteRule {
    boolean covers(String path);

    String fileUrl(String fileId, String bizName);

    String imageUrl(String fileId, String zoom, String bizName);
}
