package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of activity_face_result (FaceResultActivity; built by the mapper). Ids: resultButton =
 * finish, resultText = result, resultImage = resultIcon. No variables are bound: executeBindings
 * only clears the flags.
 */
public final class ActivityFaceResultBinding extends BaseViewHolder2 {
    /**
     * Slot of each view id in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.finish, 1);
        viewsWithIds.put(ViewIds.result, 2);
        viewsWithIds.put(ViewIds.resultIcon, 3);
    }

    public final TextView resultButton;
    public final TextView resultText;
    public final ImageView resultImage;

    public ActivityFaceResultBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 4, viewsWithIds));
    }

    private ActivityFaceResultBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.resultButton = (TextView) bindings[1];
        this.resultText = (TextView) bindings[2];
        this.resultImage = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
