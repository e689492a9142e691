package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of layout activity_user_info (UserInfoActivity). DataBinderMapperImpl maps the views
 * itself (case 17: mapBindings with viewsWithIds, then the multi-view constructor, dirtyFlags,
 * rootLayout's tag, the binding tag and requestRebind). Field <- id: avatarImage <- avatar,
 * backButton <- backButton, saveButton <- btn_save, genderText <- genderEditText (a TextView that
 * opens the gender picker), rootLayout <- main, nicknameText <- nikename, mobileText <- pone.
 */
public final class ActivityUserInfoBinding extends BaseViewHolder2 {
    /** Slot of each view id in the mapper's bindings array; slot 0 is the root (tag layout/activity_user_info_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.avatar, 2);
        viewsWithIds.put(ViewIds.nikename, 3);
        viewsWithIds.put(ViewIds.genderEditText, 4);
        viewsWithIds.put(ViewIds.pone, 5);
        viewsWithIds.put(ViewIds.btn_save, 6);
    }

    public final ImageView avatarImage;
    public final ImageView backButton;
    public final TextView saveButton;
    public final TextView genderText;
    public final LinearLayout rootLayout;
    public final EditText nicknameText;
    public final EditText mobileText;

    public ActivityUserInfoBinding(View root, ImageView avatar, ImageView backButton, TextView btnSave,
                                   TextView genderEditText, LinearLayout main, EditText nikename, EditText pone) {
        super(null, root, 0);
        this.avatarImage = avatar;
        this.backButton = backButton;
        this.saveButton = btnSave;
        this.genderText = genderEditText;
        this.rootLayout = main;
        this.nicknameText = nikename;
        this.mobileText = pone;
    }
}
