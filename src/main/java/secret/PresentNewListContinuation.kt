/*
 * Forwards a paging list swap to the differ's presentNewList, passing the previous and new
 * null-padded lists, the last accessed index and a callback.
 */
package secret

import androidx.paging.`AsyncPagingDataDiffer$differBase$1`
import androidx.paging.NullPaddedList

private suspend fun PresentNewList(
    differ: `AsyncPagingDataDiffer$differBase$1`,
    previousList: NullPaddedList<Any>,
    newList: NullPaddedList<Any>,
    lastAccessedIndex: Int,
    onListPresented: () -> Unit
){
    differ.presentNewList(
        previousList,
        newList,
        lastAccessedIndex,
        onListPresented
    )
}
