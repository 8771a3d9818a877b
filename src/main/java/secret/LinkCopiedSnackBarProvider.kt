/*
 * Wraps the captured link-copied intent's message in a show-snackbar effect; any other intent type
 * makes the cast throw.
 */
package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.intent.HomeNavEffect

class LinkCopiedSnackBarProvider(
    private val intent: HomeIntent
) : () -> Any { // LinkCopiedSnackBarProvider

    override fun invoke(): Any {
        return HomeNavEffect.ShowSnackBar((intent as HomeIntent.ShowLinkCopiedSnackBar).message)
    }
}
