/*
 * Returns a fixed log message for the screen view analytics event.
 */
package secret

object ScreenViewEventLambda : () -> String {

    override fun invoke(): String = "calling screen view event 1 GanaEventScreen"
}
