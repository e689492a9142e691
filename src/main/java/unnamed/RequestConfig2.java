/*
 * Keeps the context and app identifiers used for requests, stamps AppId and WorkspaceId headers
 * onto messages, and lazily provides the shared AppManager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;

import org.apache.http.Header;

public final class RequestConfig2 {
    public final Context context;
    public final String appId;
    public final String workspaceId;
    public final String accessKey;


    public RequestConfig2(Context context, String accessKey, String appId, String workspaceId) {
        this.accessKey = accessKey;
        this.context = context;
        this.appId = appId;
        this.workspaceId = workspaceId;
    }

    public final void addWorkspaceHeaders(HttpMessage message) {
        // Removing through the iterator avoids ConcurrentModificationException; every existing
        // AppId or WorkspaceId header is dropped so the values added below replace any earlier
        // ones.
        Iterator iterator = message.headers.iterator();
        while(iterator.hasNext()) {
            Header header = (Header)iterator.next();
            if(TextUtils.equals("WorkspaceId", header.getName())) {
                iterator.remove();
            }
            if(TextUtils.equals("AppId", header.getName())) {
                iterator.remove();
            }
        }
        message.addHeader("AppId", this.appId);
        message.addHeader("WorkspaceId", this.workspaceId);
    }

    /**
     * Double-checked lazy singleton: the lock is taken only while no instance exists, and only the
     * context of the call that creates it is used; contexts passed later are ignored.
     */
    public final AppManager getInstance() {
        Context context = this.context;
        AppManager appManager = AppManager.instance;
        if(appManager != null) {
            return appManager;
        }
        synchronized(AppManager.class) {
            AppManager current = AppManager.instance;
            if(current == null) {
                AppManager created = new AppManager(0, false);
                // The context is checked only when an instance is being created, so a null context
                // passes once an instance already exists.
                if(context == null) {
                    throw new IllegalArgumentException("context parameter can\'t be null ");
                }
                created.dispatcher = new RequestDispatcher(context);
                AppManager.instance = created;
                return created;
            }
            return current;
        }
    }
}
