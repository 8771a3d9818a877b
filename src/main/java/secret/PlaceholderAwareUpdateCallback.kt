/*
 * Turns change events computed over the loaded items of two null-padded lists into events for the
 * full list, placeholders included. Each position is shifted by the current count of leading
 * placeholders. Inserts and removals at either end become changes between placeholders and items
 * where the counts allow. The placeholder counts and the loaded size start from the old list and
 * are updated by every event. Events must therefore arrive in diff order, each relative to the
 * list as already changed by the earlier ones.
 */
package secret

import androidx.paging.DiffingChangePayload
import androidx.paging.NullPaddedList
import androidx.recyclerview.widget.ListUpdateCallback

class PlaceholderAwareUpdateCallback(
    private val callback: ListUpdateCallback,
    private val oldList: NullPaddedList<out Any>,
    private val newList: NullPaddedList<out Any>,
) : ListUpdateCallback {

    /**
     * Running counts of leading and trailing placeholders. Edge inserts use them up and edge
     * removals add to them.
     */
    private var placeholdersBeforeCount: Int = oldList.placeholdersBefore
    private var placeholdersAfterCount: Int = oldList.placeholdersAfter
    /**
     * Loaded item count after the events so far. It decides whether an event reaches the end.
     */
    private var currentSize: Int = oldList.storageCount

    // 1: placeholders untouched, 2: placeholders added by a removal, 3: placeholders consumed by an insertion
    private var lastBeforeOp: Int = 1
    private var lastAfterOp: Int = 1

    /**
     * An insert at or past the end first turns trailing placeholders into items, unless a removal
     * has already added placeholders to the tail. For example, with 2 placeholders before, 3 after
     * and size 5, inserting 4 at 5 changes 3 placeholders at 7, then inserts 1 item at 10.
     */
    override fun onInserted(position: Int, count: Int) {
        if (position >= currentSize && lastAfterOp != 2) {
            val placeholdersConverted = minOf(count, placeholdersAfterCount)
            if (placeholdersConverted > 0) {
                lastAfterOp = 3
                callback.onChanged(
                    placeholdersBeforeCount + position,
                    placeholdersConverted,
                    DiffingChangePayload.PLACEHOLDER_TO_ITEM,
                )
                placeholdersAfterCount -= placeholdersConverted
            }
            val insertions = count - placeholdersConverted
            if (insertions > 0) {
                callback.onInserted(
                    position + placeholdersConverted + placeholdersBeforeCount,
                    insertions,
                )
            }
        } else if (position > 0 || lastBeforeOp == 2) {
            // A middle insert, or any insert after a removal added leading placeholders, is only
            // shifted.
            callback.onInserted(position + placeholdersBeforeCount, count)
        } else {
            // For an insert at position 0, the placeholders next to the items become items and the
            // rest is inserted at the new head. For example, with 2 before, inserting 3 at 0
            // changes positions 0 and 1, then inserts 1 item at 0.
            val placeholdersConverted = minOf(count, placeholdersBeforeCount)
            if (placeholdersConverted > 0) {
                lastBeforeOp = 3
                callback.onChanged(
                    0 - placeholdersConverted + placeholdersBeforeCount,
                    placeholdersConverted,
                    DiffingChangePayload.PLACEHOLDER_TO_ITEM,
                )
                placeholdersBeforeCount -= placeholdersConverted
            }
            val insertions = count - placeholdersConverted
            if (insertions > 0) {
                callback.onInserted(
                    placeholdersBeforeCount,
                    insertions,
                )
            }
        }
        // Counts every inserted element, including those that replaced placeholders.
        currentSize += count
    }

    /**
     * A removal reaching the end turns up to as many items into placeholders as the new list has
     * trailing placeholders beyond the current count, unless an insert already used up trailing
     * placeholders. For example, with 0 before, 1 after, 3 after in the new list and size 5,
     * removing 3 at 2 changes 2 items at 2, then removes 1 at 4.
     */
    override fun onRemoved(position: Int, count: Int) {
        if (position + count >= currentSize && lastAfterOp != 3) {
            val newPlaceholdersAfter = newList.placeholdersAfter
            val placeholdersUsed = minOf(newPlaceholdersAfter - placeholdersAfterCount, count)
            // Clamped at zero, so a new list with fewer trailing placeholders gives plain
            // removals.
            val placeholdersAdded = placeholdersUsed.coerceAtLeast(0)
            val actualRemovals = count - placeholdersAdded
            if (placeholdersAdded > 0) {
                lastAfterOp = 2
                callback.onChanged(
                    placeholdersBeforeCount + position,
                    placeholdersAdded,
                    DiffingChangePayload.ITEM_TO_PLACEHOLDER,
                )
                placeholdersAfterCount += placeholdersAdded
            }
            if (actualRemovals > 0) {
                callback.onRemoved(
                    position + placeholdersAdded + placeholdersBeforeCount,
                    actualRemovals,
                )
            }
        } else if (position > 0 || lastBeforeOp == 3) {
            // A middle removal, or any removal after an insert used up leading placeholders, is
            // only shifted.
            callback.onRemoved(position + placeholdersBeforeCount, count)
        } else {
            // For a removal from position 0, the removal is reported before the change so that
            // both use the old leading count. For example, with 1 before and 3 before in the new
            // list, removing 4 at 0 removes 2 at 1, then changes 2 at 1, leaving 3 leading
            // placeholders.
            val newPlaceholdersBefore = newList.placeholdersBefore
            val placeholdersUsed = minOf(newPlaceholdersBefore - placeholdersBeforeCount, count)
            val placeholdersAdded = placeholdersUsed.coerceAtLeast(0)
            val actualRemovals = count - placeholdersAdded
            if (actualRemovals > 0) {
                callback.onRemoved(
                    placeholdersBeforeCount,
                    actualRemovals,
                )
            }
            if (placeholdersAdded > 0) {
                lastBeforeOp = 2
                callback.onChanged(
                    placeholdersBeforeCount,
                    placeholdersAdded,
                    DiffingChangePayload.ITEM_TO_PLACEHOLDER,
                )
                placeholdersBeforeCount += placeholdersAdded
            }
        }
        // Counts the whole range, whether removed or turned into placeholders, since none of it
        // stays loaded.
        currentSize -= count
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Moves and content changes leave the placeholder counts alone and need only the leading
        // shift.
        val offset = placeholdersBeforeCount
        callback.onMoved(fromPosition + offset, toPosition + offset)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        val offset = placeholdersBeforeCount
        callback.onChanged(position + offset, count, payload)
    }
}
