package unnamed;

// ViewPager2's accessibility provider of page actions (scroll forward, backward) for its pager.
public class PageAccessibilityProvider {
    public Object viewPager;

    public PageAccessibilityProvider(Object viewPager) {
        this.viewPager = viewPager;
    }
}
