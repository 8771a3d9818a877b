package secret

import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.navigation.onUserAction
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel

internal class TroubleshootBackNavigation(private val viewModel: TroubleshootViewModel) :
    Function0<Unit> {
    override fun invoke() {
        val onEvent1 = onUserAction(viewModel)
        onEvent1(TroubleshootIntent.NavigateToPreviousScreen)
    }
}
