/*
 * Produces HomeNavEffect.OpenUnBeatableLPPage with no input every time it is invoked.
 */
package secret

import com.oblavan.home.intent.HomeNavEffect

internal object OpenUnBeatableLpPageLambda : () -> HomeNavEffect {
    override fun invoke(): HomeNavEffect {
        return HomeNavEffect.OpenUnBeatableLPPage
    }
}
