/*
 * Creates a callback that sends the navigate-to-previous-screen intent to onIntent.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewIntent

fun navigateBackAction(
    onIntent: (QuickViewIntent) -> Unit
): () -> Unit = {
    onIntent(QuickViewIntent.NavigateToPreviousScreen)
}
