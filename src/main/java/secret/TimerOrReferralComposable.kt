package secret

import androidx.compose.runtime.Composable
import com.oblavan.onboarding.forgotpassword.view.Timer
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import com.oblavan.referrals.presentation.ui.ReferralCount

// Each class below calls its composable again with the arguments it was created with.

class TimerContent(private val time: Int, private val viewModel: OtpViewModel) {
    /**
     * Replays Timer with the stored time and view model.
     */
    @Composable
    operator fun invoke() {
        Timer(time, viewModel)
    }
}

/**
 * Replays ReferralCount with the stored count and label.
 */
class ReferralCountContent(private val count: Int, private val label: String) {
    @Composable
    operator fun invoke() {
        ReferralCount(count, label)
    }
}
