/*
 * Submits the search query whenever the bound TextView reports an editor action, passing the
 * stored controller and listener to SearchViewController.submitQuery.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    private SearchViewController submitter;
    private SearchView.read listener;

    public SearchEditorListener(SearchViewController searchViewController, SearchView.read listener) {
        this.submitter = searchViewController;
        this.listener = listener;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // actionId and event are ignored; the returned boolean tells the TextView whether the
        // action was consumed.
        return SearchViewController.submitQuery(this.submitter, this.listener, view);
    }
}
