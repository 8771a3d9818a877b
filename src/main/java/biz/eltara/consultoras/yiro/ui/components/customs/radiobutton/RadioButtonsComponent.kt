/*
 * Draws a vertical list of radio rows from a list of strings and reports the tapped option through
 * a callback. The selection is controlled by the caller: each row is marked by comparing its
 * string with selectedValue, and nothing here stores a choice, so the highlight moves only when
 * the caller passes a new selectedValue. RadioGroupComponent builds each row inline, while
 * RadioGroupComponentOptional hands each option to RadioOption. An empty list draws an empty
 * Column.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.radiobutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_300
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_600
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800

@Composable
fun RadioGroupComponent(
    selectedValue: String,
    listOfOptions: List<String>,
    onSelectionChange: (String) -> Unit
) {
    // Rebuilt only when selectedValue changes. With selectedValue "B" and options ["A","B"], only
    // "B" yields true; duplicate strings would all match, and a value in no option matches
    // nothing.
    val isSelectedItem: (String) -> Boolean = remember(selectedValue) { { selectedValue == it } }

    Column(verticalArrangement = Arrangement.Top) {
        listOfOptions.forEach { option ->
            val modifier = when(isSelectedItem(option)){
                true -> {
                    // Both modifiers use the same 10 dp rounded shape so the outline and the fill
                    // line up.
                    Modifier.border(1.dp, fuchsiaBlue_600, shape = RoundedCornerShape(10.dp))
                        .background(color = fuchsiaBlue_300, shape = RoundedCornerShape(10.dp))
                }
                false -> {
                   // Unselected rows get no border or fill.
                   Modifier
                }
            }

            Row(
                modifier = modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Only the radio button is clickable, not the row or its label, and tapping an
                // already selected option still calls onSelectionChange with the same string.
                RadioButton(
                    selected = isSelectedItem(option),
                    onClick = { onSelectionChange(option) },
                    modifier = Modifier.padding(
                        start = 12.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 16.dp
                    ),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = fuchsiaBlue_800,
                        unselectedColor = fuchsiaBlue_800
                    )
                )
                TextBody2(text = option)

            }
        }
    }
}

/**
 * Same output as RadioGroupComponent, but it computes equality inline per option and delegates
 * each row to RadioOption.
 */
@Composable
fun RadioGroupComponentOptional(
    selectedValue: String,
    listOfOptions: List<String>,
    onSelectionChange: (String) -> Unit
) {

    Column(verticalArrangement = Arrangement.Top) {
        listOfOptions.forEach { text ->

            RadioOption(
                optionText = text,
                isThisOptionSelected = (selectedValue == text),
                onSelectedClick = onSelectionChange
            )
        }
    }
}



@Composable
fun RadioOption(
    optionText: String,
    isThisOptionSelected: Boolean,
    modifier: Modifier = Modifier,
    onSelectedClick: (String) -> Unit
) {

    // When selected, the highlight chain is appended to the modifier parameter.
    val modifierBox = when(isThisOptionSelected){
        true -> {
            modifier.border(1.dp, fuchsiaBlue_600, shape = RoundedCornerShape(10.dp))
                .background(color = fuchsiaBlue_300, shape = RoundedCornerShape(10.dp))
        }

        false -> {
            // Unselected rows keep the caller's modifier unchanged.
            modifier
        }
    }

    Row(
        modifier = modifierBox,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // End padding is 0 because the Row's 8 dp spacing already separates the button from the
        // label; selected and unselected colors match, so the row highlight is what marks the
        // choice.
        RadioButton(
            selected = isThisOptionSelected,
            onClick = { onSelectedClick(optionText) },
            modifier = Modifier.padding(
                start = 12.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 16.dp
            ),
            colors = RadioButtonDefaults.colors(
                selectedColor = fuchsiaBlue_800,
                unselectedColor = fuchsiaBlue_800
            ),
        )
        TextBody2(text = optionText)
    }
}
