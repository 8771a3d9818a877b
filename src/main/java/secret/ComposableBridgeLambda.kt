/*
 * Holds a composable lambda as an untyped value together with twelve nullable arguments, and calls
 * it later from a parameterless composable invoke.
 */
package secret

import androidx.compose.runtime.Composable

internal class ComposableBridgeLambda(
    private val composable: Any,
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
    private val eleventhArg: Any?,
    private val twelfthArg: Any?
) {
    @Composable
    operator fun invoke() {
        // The unchecked cast expects the stored value to be a composable taking exactly twelve
        // arguments, and a value of any other type makes the cast fail at call time; arguments go
        // in declaration order, first to twelfth.
        @Suppress("UNCHECKED_CAST")
        (composable as @Composable (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)
            .invoke(
                firstArg,
                secondArg,
                thirdArg,
                fourthArg,
                fifthArg,
                sixthArg,
                seventhArg,
                eighthArg,
                ninthArg,
                tenthArg,
                eleventhArg,
                twelfthArg
            )
    }
}
