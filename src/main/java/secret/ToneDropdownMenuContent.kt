/*
 * Draws one DropdownMenuItem per option in a ColumnScope. Each item shows
 * ToneSelectorOptionContent with the shared title. Its background is highlighted when its cuv
 * equals the selected option's. A click hands the pending option, the option, the selected option
 * and the selected tone state to MultiActionLambda.
 */
package secret

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.theme.welcome_card_background_light

// Content of the tone selector dropdown: one item per option, the selected option highlighted.
class ToneDropdownMenuContent(
    private val expanded: MutableState<Boolean>,
    private val options: List<ComponentsOptions>,
    private val selectedOption: MutableState<ComponentsOptions?>,
    private val title: String,
    private val pendingOption: MutableState<Any?>,
    private val selectedTone: MutableState<Any?>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Choosing an option runs MultiActionLambda kind 7, which stores it and sets the menu's
        // expanded state (its fourth argument) to false.

        val title = this.title
        for (option in options) {
            // Reading selectedOption.value here makes the menu recompose when the selection
            // changes. With no selection the left side is null, so only options whose cuv is null
            // are highlighted.
            val selectedBackground = if(selectedOption.value?.cuv == option.cuv) welcome_card_background_light else Color.Transparent
            // Semantics keep mergeDescendants false and use ComponentSemanticsLambda built from
            // the title, this option and 0.
            DropdownMenuItem(
                text = {
                    ToneSelectorOptionContent(
                        option = option,
                        title = title
                    )
                },
                onClick = MultiActionLambda(
                    7,
                    pendingOption,
                    option,
                    selectedOption,
                    selectedTone
                ),
                modifier = Modifier.background(selectedBackground).semantics(mergeDescendants = false, ComponentSemanticsLambda(title, option, 0))
            )
        }
    }
}
