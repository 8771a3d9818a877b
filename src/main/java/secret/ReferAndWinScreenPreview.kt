/*
 * Composable that renders ReferAndWinScreen with loaded data and the refer tab active. User
 * intents are ignored, and the coroutine scope is remembered for this composition.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.oblavan.referrals.presentation.intent.ReferAndWinViewStates
import com.oblavan.referrals.presentation.models.ReferralsTabs
import com.oblavan.referrals.presentation.ui.ReferAndWinScreen

@Composable
fun ReferAndWinScreenPreview() {
    ReferAndWinScreen(
        state = ReferAndWinViewStates.LoadedData(
            tabActive = ReferralsTabs.REFER
        ),
        userIntent = {},
        coroutineScope = rememberCoroutineScope()
    )

}
