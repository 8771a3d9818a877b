package secret

import com.oblavan.capabilities.remoteconfig.data.Event
import com.oblavan.home.intent.HomeNavEffect

/**
 * Open custom event lambda: builds the navigation effect to the event's destination.
 *
 * @property nextEveEvent event whose redirection destination is opened
 */
class OpenCustomEventLambda(private val nextEveEvent: Event) : Function0<HomeNavEffect> {

    /**
     * The destination is read when this is invoked, not when the lambda is created.
     */
    override fun invoke(): HomeNavEffect =
        HomeNavEffect.OpenCustomEventScreen(destination = nextEveEvent.redirectionDestination)
}
