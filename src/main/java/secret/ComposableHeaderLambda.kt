package secret

import androidx.compose.runtime.Composable

// kind 0 draws a tone header, any other kind an error card
class ComposableHeaderLambda private constructor(private val kind: Int, private val text: String, private val v: Boolean) : @Composable () -> Unit {
    /**
     * Argument order picks the variant: text first gives the tone header, the flag first gives the
     * error card.
     */
    constructor(text: String, v: Boolean) : this(0, text, v)

    constructor(v: Boolean, text: String) : this(1, text, v)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> com.oblavan.capabilities.presentation.reusableComponents.product.ToneHeader(text, v)
            else -> com.oblavan.onboarding.login.view.ErrorCard(v, text)
        }
    }
}
