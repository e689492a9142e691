/*
 * A RecyclerView scroll listener base that overrides none of its callbacks.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {
}
