/*
 * Maps the register layout's views into a binding: the public constructor gathers them by id into
 * a twelve-slot array, and the private one casts each slot for RegisterBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * activity_register as the mapper builds it. No variables are bound: executeBindings only clears
 * the flags.
 */
public final class ActivityRegisterBinding extends RegisterBinding {
    /**
     * Slot of each view id in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 11 follow the ids' alphabetical order and must match the argument order
        // passed to RegisterBinding's constructor below.
        viewsWithIds.put(ViewIds.agreementCheckBox, 1);
        viewsWithIds.put(ViewIds.agreementTextView, 2);
        viewsWithIds.put(ViewIds.backButton, 3);
        viewsWithIds.put(ViewIds.codeEditText, 4);
        viewsWithIds.put(ViewIds.getCodeButton, 5);
        viewsWithIds.put(ViewIds.passwordEditText, 6);
        viewsWithIds.put(ViewIds.passwordLoginTextView, 7);
        viewsWithIds.put(ViewIds.passwordToggle, 8);
        viewsWithIds.put(ViewIds.phoneEditText, 9);
        viewsWithIds.put(ViewIds.referrerPhoneEditText, 10);
        viewsWithIds.put(ViewIds.registerButton, 11);
    }

    public ActivityRegisterBinding(View root) {
        // Twelve is slot 0 for the root plus the eleven ids, so it grows with the map.
        this(root, BaseViewHolder2.mapBindings(root, 12, viewsWithIds));
    }

    private ActivityRegisterBinding(View root, Object[] bindings) {
        // Each cast must fit the layout's view type; slot 5, getCodeButton, is read as a TextView,
        // and a mismatch throws ClassCastException here.
        super(root,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (EditText) bindings[4],
                (TextView) bindings[5],
                (EditText) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (EditText) bindings[9],
                (EditText) bindings[10],
                (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
