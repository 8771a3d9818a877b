/*
 * Zero-argument action that sends the search landing navigation intent to onNavigate.
 */
package secret

import com.oblavan.offers.intents.OfferIntent

class NavigateToSearchAction(val onNavigate: (OfferIntent) -> Unit) : () -> Unit { override fun invoke() { onNavigate.invoke(OfferIntent.NavigateToSearchLandingScreen) } }
