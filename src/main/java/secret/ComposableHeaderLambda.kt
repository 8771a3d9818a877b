package secret

import androidx.compose.runtime.Composable

/**
 * Argument order picks the variant: text first gives the tone header.
 */
fun ComposableHeaderLambda(text: String, v: Boolean): @Composable () -> Unit = {
    com.oblavan.capabilities.presentation.reusableComponents.product.ToneHeader(text, v)
}

/**
 * Argument order picks the variant: the flag first gives the error card.
 */
fun ComposableHeaderLambda(v: Boolean, text: String): @Composable () -> Unit = {
    com.oblavan.onboarding.login.view.ErrorCard(v, text)
}
