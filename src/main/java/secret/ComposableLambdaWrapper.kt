/*
 * Adapts a composable lambda that takes ten arguments into a (Composer, Int) -> Unit function. It
 * captures the arguments and a changed-flags value when it is built, and replays them each time it
 * is invoked.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableLambdaWrapper(
    private val content: ComposableLambdaImpl,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
    private val seventhArg: Any?,
    private val eighthArg: Any?,
    private val ninthArg: Any?,
    private val tenthArg: Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored flags are passed twice. The first copy has bit 0 set, so a stored value of 4
        // goes in as 5 and then as 4.
        content.invoke(firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, eighthArg,ninthArg, tenthArg, composer, changed or 1, changed)
    }
}
