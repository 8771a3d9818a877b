/*
 * A suspending function object that conceals the given backdrop scaffold's back layer when
 * invoked, ignoring the coroutine scope it receives.
 */
package secret

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
class ConcealBackdropLambda(
    val state: BackdropScaffoldState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        state.conceal()
    }
}
