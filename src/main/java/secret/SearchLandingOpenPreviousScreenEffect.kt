/*
 * Supplies the search landing screen's open-previous-screen navigation effect and returns the same
 * object on every call.
 */
package secret

import com.oblavan.home.search.intent.SearchLandingNavEffect

internal object SearchLandingOpenPreviousScreenEffect : () -> SearchLandingNavEffect.OpenPreviousScreen {
    override fun invoke(): SearchLandingNavEffect.OpenPreviousScreen = SearchLandingNavEffect.OpenPreviousScreen
}
