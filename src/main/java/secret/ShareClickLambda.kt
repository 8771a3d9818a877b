/*
 * Share click handler that passes a message and the selected text to shareMessage, and does
 * nothing when the selected text is null or empty.
 */
package secret

import androidx.compose.runtime.MutableState

import com.oblavan.capabilities.network.rest.models.SuggestedMessage
import com.oblavan.core.utils.getValueOrEmpty

class ShareClickLambda(
	private val selectedText: MutableState<CharSequence?>,
	private val shareMessage: Function2<Any?, CharSequence?, Unit>,
	private val selectedSuggestedMessage: MutableState<Any?>,
	// 0 shares the title of a suggested message, any other value shares the state's value as is
	private val mode: Int
) : Function0<Unit> {
	override fun invoke() {
		when (mode) {
			0 -> {
				if (!selectedText.value.isNullOrEmpty()) {
					// The stored value is cast to SuggestedMessage, so in mode 0 the state must
					// hold one, or the cast throws. Its title goes through getValueOrEmpty before
					// it is shared.
					shareMessage.invoke(getValueOrEmpty((selectedSuggestedMessage.value as SuggestedMessage).title), selectedText.value)
				}
			}

			else -> {
				if (!selectedText.value.isNullOrEmpty()) {
					shareMessage.invoke(selectedSuggestedMessage.value, selectedText.value)
				}
			}
		}
	}
}
