/*
 * Forwards each list change to the adapter twice: first with only the new list, then with both the
 * previous and the new list.
 */
package secret

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

class CurrentListChangedListener(  private val adapter : PagedListAdapter<Any, RecyclerView.ViewHolder>) :
    ((PagedList<Any>?, PagedList<Any>?) -> Unit) {
    override fun invoke(previousList: PagedList<Any>?, currentList: PagedList<Any>?) {
        adapter.onCurrentListChanged(currentList)
        adapter.onCurrentListChanged(previousList, currentList)
    }
}
