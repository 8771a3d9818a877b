/*
 * Wraps MovementsComponent as a composable content lambda. It passes the captured state and
 * callbacks through unchanged and rebuilds the child's changed flags from the captured dirty
 * value. It skips the group only when changed and 0xb equals 2 and the composer is skipping.
 */
package biz.eltara.consultoras.yiro.ui.movements

import androidx.compose.runtime.Composer

import biz.eltara.consultoras.yiro.model.state.MovementsState

internal class MovementsComponentContent(
    private val uiState: MovementsState,
    private val fetchTransactions: suspend (Int) -> Unit,
    private val onLoadNextPage: () -> Unit,
    private val onUpdateExistMovements: (existMovements: Boolean) -> Unit,
    private val dirty: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
         nullableComposer: Composer?,
         changed: Int
    ) {
        // A null composer throws NullPointerException.
        val composer = nullableComposer!!
        if (changed and 0xb != 2 || !composer.skipping) {
            val state: MovementsState = uiState
            val fetch: suspend (Int) -> Unit = fetchTransactions
            val loadNextPage: () -> Unit = onLoadNextPage
            val updateExistMovements: (existMovements: Boolean) -> Unit = onUpdateExistMovements
            // changed keeps dirty's 0xe bits and moves higher bits down. For example, dirty 0x400
            // shifted right by 3 gives 0x80, which lands in 0x380.
            MovementsComponent(
                    uiState = state,
                    fetchTransactions = fetch,
                    onLoadNextPage = loadNextPage,
                    onUpdateExistMovements = updateExistMovements,
                    composer = composer,
                    changed = ((dirty
                    and 0xe)
                        or (dirty shr 0x3
                        and 0x70)
                        or (dirty shr 0x3
                        and 0x380)
                        or (dirty shr 0x9
                        and 0x1c00)
            )
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
