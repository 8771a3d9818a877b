/*
 * Draws one row of a lazy movements list. It merges the caller's changed flags with the composer's
 * checks on the item scope, the index and the Transaction at that index. It then either calls
 * TransactionItem with the size of resultingMovements or skips the group.
 */
package biz.eltara.consultoras.yiro.ui.movements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import biz.eltara.consultoras.yiro.model.Transaction
import biz.eltara.consultoras.yiro.ui.components.customs.movements.TransactionItem

internal class IndexedTransactionItem(
    private val items: List<Any?>,
    private val resultingMovements: List<*>
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        nullableComposer: Composer?,
        changed: Int
    ) {
        val composer = nullableComposer!!
        var dirty = changed
        // When the caller leaves the scope bits unset, the composer fills them: 0x4 if the scope
        // changed, otherwise 0x2.
        if (changed and 0xe == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 0x4 else
                0x2
        }
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else
                0x10
        }
        if (dirty and 0x2db != 0x92 || !composer.skipping) {
            val item = items[index]
            val itemChanged = (dirty and 0x70) or (dirty and 0xe)
            // Throws ClassCastException unless the item at index is a Transaction.
            val transaction = item as Transaction
            var itemDirty = itemChanged
            if (itemChanged and 0x70 == 0) {
                itemDirty = itemChanged or if (composer.changed(index)) 0x20 else
                    0x10
            }
            // itemChanged holds only bits 0xe and 0x70, so this check always passes.
            if (itemChanged and 0x380 == 0) {
                itemDirty = itemDirty or if (composer.changed(transaction)) 0x100 else
                    0x80
            }
            if (itemDirty and 0x16d1 != 0x490 || !composer.skipping) {
                // Shifting itemDirty right by 6 moves the transaction flags into 0xe, so 0x100
                // becomes 0x4. The index bits in 0x70 are kept alongside them.
                TransactionItem(
                    movement = transaction,
                    index = index,
                    size = resultingMovements.size,
                    composer = composer,
                    changed = (itemDirty shr 0x6 and 0xe) or (itemDirty and 0x70),
                    default = 8
                )
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
