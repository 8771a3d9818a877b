/*
 * Captures every argument of one composable call so it can run later as a plain (Composer, Int)
 * function. On invoke, the eleven stored values go straight to the wrapped ComposableLambdaImpl
 * along with the current composer. The change masks come from the two stored ints, not from the
 * incoming changedFlags.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

class ComposableWrapperLambda(
    private val composable: ComposableLambdaImpl,
    private val kicker: Any?,
    private val title: Any?,
    private val onBack: Any?,
    private val actions: Any?,
    private val isShowDivider: Any?,
    private val scrolledContainerColor: Any?,
    private val navigationIconContentColor: Any?,
    private val titleContentColor: Any?,
    private val actionIconContentColor: Any?,
    private val content: Any?,
    private val lastArgument: Any?,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // updateChangedFlags adjusts each saved mask for this re-run. The "or 1" sets the low bit
        // of the first mask, which marks the call as forced.
        composable.invoke(
            kicker,
            title,
            onBack,
            actions,
            isShowDivider,
            scrolledContainerColor,
            navigationIconContentColor,
            titleContentColor,
            actionIconContentColor,
            content,
            lastArgument,
            composer,
            updateChangedFlags(changed) or 1,
            updateChangedFlags(changed1),
        )
    }
}
