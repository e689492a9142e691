/*
 * Resubmits the SearchView's current query on any editor action and consumes the event.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchSubmitListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Passing true to setQuery submits the unchanged query text; the action id and key event
        // are ignored.
        this.searchView.setQuery(this.searchView.getQuery(), true);
        return true;
    }
}
