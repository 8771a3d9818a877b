/*
 * Handles picking a deletion motive by storing the choice in Compose state, then delegating to
 * onOptionSelected with the callbacks, the motive list and the chosen text.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete

import androidx.compose.runtime.MutableState

import biz.eltara.consultoras.yiro.model.AnalyticsEvent

class OptionSelected(
    private val optionSelected: MutableState<String>,
    private val onSendEvent: (AnalyticsEvent.Builder, String?) -> Unit,
    private val onUpdateOptionSelected: (String) -> Unit,
    private val listOfMotives: List<String>,
    ) : (String) -> Unit {
    override fun invoke(it: String) {
        // The Compose state is written before the delegate is called.
        optionSelected.value = it
        onOptionSelected(onSendEvent, onUpdateOptionSelected, listOfMotives, it)
    }
}
