/*
 * Receives page-scroll callbacks: changes of scroll state, and the current position with its
 * fractional and pixel offsets.
 */
package unnamed;

public interface PageChangeCallback {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
