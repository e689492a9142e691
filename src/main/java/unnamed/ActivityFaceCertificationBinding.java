package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of activity_face_certification (FaceCertificationActivity; built by the mapper). Ids:
 * backButton, agreementText, agreementCheck = agreementCheckBox, startButton =
 * startFaceVerificationButton. No variables are bound: executeBindings only clears the flags.
 */
public final class ActivityFaceCertificationBinding extends BaseViewHolder2 {
    /**
     * Slot of each view id in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.agreementCheckBox, 1);
        viewsWithIds.put(ViewIds.agreementText, 2);
        viewsWithIds.put(ViewIds.backButton, 3);
        viewsWithIds.put(ViewIds.startFaceVerificationButton, 4);
    }

    public final ImageView agreementCheck;
    public final TextView agreementText;
    public final ImageView backButton;
    public final TextView startButton;

    public ActivityFaceCertificationBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 5, viewsWithIds));
    }

    private ActivityFaceCertificationBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.agreementCheck = (ImageView) bindings[1];
        this.agreementText = (TextView) bindings[2];
        this.backButton = (ImageView) bindings[3];
        this.startButton = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
