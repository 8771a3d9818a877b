package secret

import com.oblavan.order.quickview.intent.QuickViewIntent

/**
 * Each call sends NavigateToPreviousScreen through onIntent.
 */
fun rememberReactionChanneldialog(
    onIntent: (QuickViewIntent) -> Unit
): () -> Unit = {
    onIntent(QuickViewIntent.NavigateToPreviousScreen)
}
