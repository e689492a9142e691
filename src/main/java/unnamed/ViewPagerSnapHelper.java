/*
 * A PagerSnapHelper tied to a ViewPager2. Snap-view lookup is delegated unchanged to the
 * superclass after calling isFakeDragging on the pager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerSnapHelper extends PagerSnapHelper {

	public final ViewPager2 viewPager;

	public ViewPagerSnapHelper(ViewPager2 viewPager) {
		this.viewPager = viewPager;
	}

	@Override
	public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
		// Reads the pager's internal state; the value itself is not used.
		Object state = viewPager.isFakeDragging();
		// The view returned, which may be null, comes straight from PagerSnapHelper.
		return super.findSnapView(layoutManager);
	}

}
