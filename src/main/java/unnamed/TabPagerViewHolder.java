/*
 * Holds references to an icon, a tab strip and a ViewPager2 for one item view; the constructor
 * passes the item view to the base holder and stores the three views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerViewHolder extends BaseViewHolder2
{
    public final ImageView icon;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    
    public TabPagerViewHolder(final View view, final ImageView icon, final TabLayout tabs, final ViewPager2 pager) {
        super(null, view, 0);
        this.icon = icon;
        this.tabs = tabs;
        this.pager = pager;
    }
}
