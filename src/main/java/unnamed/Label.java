package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface Label {
    ClipData getClip2();

    int getFlags2();

    int getSource();

    ContentInfo unwrap();
}
