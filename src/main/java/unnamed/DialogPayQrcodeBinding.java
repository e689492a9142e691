package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of the pay-QR dialog layout dialog_pay_qrcode, built by DataBinderMapperImpl.
 * RepayActivity and RenewRepayActivity read the same views with findViewById.
 */
public final class DialogPayQrcodeBinding extends BaseViewHolder2 {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/dialog_pay_qrcode_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.ivClose, 1);
        viewsWithIds.put(ViewIds.ivQrCode, 2);
        viewsWithIds.put(ViewIds.btn_save, 3);
        viewsWithIds.put(ViewIds.btn_liulanqi, 4);
    }

    public final ImageView ivClose;
    public final ImageView ivQrCode;
    public final TextView btnSave;
    public final TextView btnLiulanqi;

    public DialogPayQrcodeBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 5, viewsWithIds));
    }

    private DialogPayQrcodeBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivClose = (ImageView) bindings[1];
        this.ivQrCode = (ImageView) bindings[2];
        this.btnSave = (TextView) bindings[3];
        this.btnLiulanqi = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
