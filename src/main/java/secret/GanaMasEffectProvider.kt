package secret

import com.oblavan.home.intent.HomeNavEffect

/** Returns the effect that opens the Gana Más screen. */
fun giveGanaMasEffect(): HomeNavEffect {
    // Takes no input, so every call requests the same screen.
    return HomeNavEffect.OpenGanaMasScreen
}
