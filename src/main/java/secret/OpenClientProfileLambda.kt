package secret

import com.oblavan.clients.clients.presentation.intents.ClientsIntent
import com.oblavan.clients.clients.presentation.intents.ClientsNavEffect

/** Builds the navigation effect that opens the profile of the client carried by [intent]. */
public class OpenClientProfileLambda(public val intent: ClientsIntent) : () -> ClientsNavEffect {
  override fun invoke(): ClientsNavEffect {
    // The cast throws ClassCastException if [intent] is any other ClientsIntent subtype.
    return ClientsNavEffect.OpenClientProfileScreen((intent as ClientsIntent.OpenClientProfileScreen).clientId)
  }
}
