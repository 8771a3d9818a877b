/*
 * Runs the onSuccess callback of a RemoveFromCart intent; any other HomeIntent subtype makes the
 * cast throw.
 */
package secret

import com.oblavan.home.intent.HomeIntent

public class RemoveFromCartAction(val homeIntent: HomeIntent) : () -> Unit {

    override fun invoke() {
        (homeIntent as HomeIntent.RemoveFromCart).onSuccess.invoke()
    }
}
