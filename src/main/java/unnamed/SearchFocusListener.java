/*
 * Forwards focus changes to the SearchView's query-text focus listener when one is set. It passes
 * the SearchView itself as the view, not the child that changed focus.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        SearchView sv = this.searchView;
        View.OnFocusChangeListener listener = sv.mOnQueryTextFocusChangeListener;
        if (listener != null) {
            listener.onFocusChange(sv, hasFocus);
        }
    }
}
