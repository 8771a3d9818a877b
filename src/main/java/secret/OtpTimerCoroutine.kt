package secret

import androidx.compose.runtime.MutableState
import com.oblavan.onboarding.forgotpassword.viewModels.OtpViewModel
import kotlinx.coroutines.delay

/**
 * One countdown step: hides the timer once [remaining] has run out, otherwise
 * waits a second and takes 1000 off [remaining].
 */
suspend fun OtpViewModel.startTimer(remaining: MutableState<Int>) {
  if (remaining.value <= 0) {
    timerVisibility.value = false
    return
  }
  delay(1000L)
  // Counts in milliseconds. From 30000 it takes 30 calls to reach 0, and a 31st call hides the
  // timer.
  remaining.value = remaining.value - 1000
}
