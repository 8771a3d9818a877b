package secret

import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.viewModels.TroubleshootViewModel

internal class TroubleshootBackNavigation(private val viewModel: TroubleshootViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.performAction(TroubleshootIntent.NavigateToPreviousScreen)
    }
}
