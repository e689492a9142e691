/*
 * JSON-mapped settings for an optional navigation page: a flag that starts false and a URL that
 * starts at a built-in default. JSONField names them "enable" and "url", so fastjson can fill them
 * through the setters.
 */
package face.verify;

import com.alibaba.fastjson.annotation.JSONField;

public final class NavigatePage {

    @JSONField(name = "enable")
    private boolean enable = false;
    @JSONField(name = "url")
    private String url = "https://render.alipay.com/p/f/fd-j8l9yjja/index.html";

    public String getUrl() {
        return url;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "NavigatePage{"
            + "enable=" + enable
            + ", url='" + url + '\''
            + '}';
    }
}
