/*
 * Holds fourteen untyped captured values, two change masks and a branch number; invoking it casts
 * the values to the types the chosen call needs, so a value of the wrong type throws
 * ClassCastException.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.capabilities.presentation.reusableComponents.bottomsheet.SuggestAIProductBottomSheet

/**
 * Re-runs either a 13-argument composable lambda or SuggestAIProductBottomSheet
 * with the captured arguments.
 */
class SuggestAIProductBottomSheetLambda(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Any?,
    private val arg8: Any?,
    private val arg9: Any?,
    private val arg10: Any?,
    private val arg11: Any?,
    private val arg12: Any?,
    private val arg13: Any?,
    private val changed: Int,
    private val changed1: Int,
    /** Discriminator — selects which call is made. */
    private val branch: Int,
) {
    @Composable
    operator fun invoke(): Unit {
        when (branch) {
            // Here arg0 is the composable itself and arg1 to arg13 are its thirteen inputs; the
            // first change mask passes through updateChangedFlags and gets its lowest bit set,
            // while the second only passes through updateChangedFlags.
            0 -> (arg0 as ComposableLambdaImpl).invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, currentComposer, updateChangedFlags(changed) or 1, updateChangedFlags(changed1))
            else -> SuggestAIProductBottomSheet(arg0 as String, arg1 as String, arg2 as String, arg3 as String, arg4 as String, arg5 as String, arg6 as String, arg7 as String, arg8 as String, arg9 as String, arg10 as Function0<Unit>, arg11 as Function0<Unit>, arg12 as Function0<Unit>, arg13 as Function0<Unit>)
        }
    }
}
