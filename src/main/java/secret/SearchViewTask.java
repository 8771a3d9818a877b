/*
 * Performs one of two SearchView actions picked by action: 0 calls k(), and any other value clears
 * the suggestions cursor when the adapter is a SuggestionsCursorAdapter.
 */
package secret;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

public final class SearchViewTask implements Runnable
{
    public final int action;
    public final SearchView searchView;
    
    public SearchViewTask(final SearchView searchView, final int action) {
        this.action = action;
        this.searchView = searchView;
    }
    
    @Override
    public final void run() {
        final int action = this.action;
        final SearchView searchView = this.searchView;
        switch (action) {
            case 0: {
                searchView.k();
                return;
            }
            default: {
                final CursorAdapter adapter = searchView.R_2;
                if (adapter instanceof SuggestionsCursorAdapter) {
                    // Passing null to changeCursor closes the previous cursor and leaves the
                    // adapter with no data.
                    adapter.changeCursor(null);
                }
                return;
            }
        }
    }
}
