/*
 * Composable lambda that renders UnBeatableSetsProductScreen with the captured home state, view
 * model, action and two mutable states. It ignores the changed argument it receives. Instead it
 * passes the captured flags, with the lowest bit set, through updateChangedFlags.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.view.navigation.UnBeatableSetsProductScreen
import com.oblavan.home.viewmodels.HomeViewModel

class UnBeatableSetsProductLambda(
    val homeViewState: HomeViewStates.LoadedData,
    val viewModel: HomeViewModel,
    val action: Function1<Any?, Unit>,
    val state: MutableState<Any?>,
    val state2: MutableState<Any?>,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        UnBeatableSetsProductScreen(
            homeViewState,
            viewModel,
            action,
            state,
            state2,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
