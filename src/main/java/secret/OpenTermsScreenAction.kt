/*
 * Builds the navigation effect that opens the terms and conditions screen, using the current user
 * code and the pagerState string.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect
import com.oblavan.home.viewmodels.HomeViewModel

class OpenTermsScreenAction(
    private val viewModel: HomeViewModel,
    private val pagerState: String
): () -> HomeNavEffect {
    override fun invoke(): HomeNavEffect {
        // Throws a NullPointerException if userCode is null, so no effect is returned.
        return HomeNavEffect.OpenTermsAndConditionsScreen(
            viewModel.consultoraUtils.userCode!!,
            pagerState
        )
    }
}
