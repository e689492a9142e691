package unnamed;

// R.dimen ids in non-final static fields, copied from R.dimen when the class is initialized.
public abstract class Dimens {
    public static int abc_cascading_menus_min_smallest_width = R.dimen.abc_cascading_menus_min_smallest_width;
    public static int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;
    public static int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;
}
