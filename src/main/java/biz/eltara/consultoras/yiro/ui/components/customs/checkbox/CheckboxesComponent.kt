/*
 * Compose checkbox components that pair a Material checkbox with a label, each using the same
 * fuchsiaBlue checked, unchecked and checkmark colors. None of them hold checked state: the caller
 * passes `checked` in and gets changes back through callbacks, so a box only changes after the
 * caller recomposes it with a new value. TwinCheckboxes builds a yes/no pair from OneTwinCheckbox,
 * deriving each box's checked flag from one selected index and sending that index back with every
 * change. LabelledCheckbox shows either an annotated clickable label or a plain text label.
 * ButtonTextCheckbox puts its label inside a flat text button.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_300
import biz.eltara.consultoras.yiro.ui.components.fuchsiaBlue_800
import biz.eltara.consultoras.yiro.ui.components.white
import biz.eltara.consultoras.yiro.ui.components.TextBody2
import biz.eltara.consultoras.yiro.ui.components.typography
import biz.eltara.consultoras.yiro.ui.components.customs.password.lawAndContractTermsStyle
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

/**
 * Tapping the label runs onClickedLabel, not onCheckedChange, so the box toggles only when the
 * checkbox itself is tapped.
 */
@Composable
fun ButtonTextCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkboxLabel: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isUnderlined: Boolean = false,
    onClickedLabel: () -> Unit = {},
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The checkbox does not flip by itself; the caller must store the Boolean from
        // onCheckedChange and pass it back as `checked`.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = fuchsiaBlue_800,
                uncheckedColor = fuchsiaBlue_300,
                checkmarkColor = white,
            ),
            enabled = enabled,
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Zero elevation in every state, transparent backgrounds (disabled too) and zero content
        // padding make the button look like plain text while still handling the click.
        TextButton(
            onClick = onClickedLabel,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = Color.Transparent,
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            // The label is underlined only when isUnderlined is true.
            val textDecoration = if (isUnderlined) {
                TextDecoration.Underline
            }
            else {
                TextDecoration.None
            }

            TextBody2(
                modifier = Modifier.padding(0.dp),
                text = checkboxLabel,
                textDecoration = textDecoration,
            )

        }
    }
}

/**
 * Preview that renders one of each variant under IndigoTheme with fixed values.
 */
@Composable
fun CheckboxWithLabelExample() {
    val checked = remember { mutableStateOf(false) }
    IndigoTheme {
        Column(verticalArrangement = Arrangement.Top) {
            OneTwinCheckbox(
                checked = true,
                onCheckedChange = { index, bool -> },
                checkboxLabel = "No",
                index = 0,
            )
            // optionSelected = 1 matches index 1, so "No" shows checked and "Si" unchecked.
            TwinCheckboxes(
                optionSelected = 1,
                onCheckedChange = { index, bool -> },
            )
            LabelledCheckbox(
                checked = true,
                onCheckedChange = { checked.value = it },
                checkboxLabelAnnotated = lawAndContractTermsStyle(),
            )
            ButtonTextCheckbox(
                checked = true,
                isUnderlined = false,
                onCheckedChange = { checked.value = it },
                checkboxLabel = "Al continuar estoy aceptando los Términos y Condiciones.",
            )
        }
    }
}

@Composable
fun LabelledCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checkboxLabel: String = "",
    checkboxLabelAnnotated: AnnotatedString? = null,
    enabled: Boolean = true,
    isUnderlined: Boolean = false,
    alignment: Alignment.Vertical = Alignment.Top,
    onClickedLabel: (String) -> Unit = {},
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = alignment,
    ) {
        // Padding comes before background, so the 20dp white rounded square sits 4dp inside the
        // slot as a backdrop for the checkbox.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .background(shape = RoundedCornerShape(4.dp), color = white)
                .size(20.dp),
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = fuchsiaBlue_800,
                    uncheckedColor = fuchsiaBlue_300,
                    checkmarkColor = white,
                ),
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        // A non-null annotated label takes this branch, and checkboxLabel and isUnderlined are
        // then ignored; otherwise the plain text branch below runs.
        checkboxLabelAnnotated?.run {
            // Using start = end = offset returns only the annotations that cover the tapped
            // character. Only the first one's item goes to onClickedLabel, and taps on text with
            // no annotation do nothing.
            ClickableText(
                text = checkboxLabelAnnotated,
                style = typography.body2,
                onClick = { offset: Int ->
                    // Looks for any string annotation attached to the text at the clicked position
                    checkboxLabelAnnotated.getStringAnnotations(
                        start = offset,
                        end = offset,
                    ).firstOrNull()?.let { annotation ->
                        onClickedLabel.invoke(annotation.item)
                        // Writes the annotation item to standard output on each matching tap.
                        println("Clicked on ${annotation.item}")
                    }
                },
            )
        } ?: run {
            // Plain label path: underlined only when isUnderlined is true.
            val textDecoration = if (isUnderlined) {
                TextDecoration.Underline
            }
            else {
                TextDecoration.None
            }
            // The plain label has no annotations to report, so a tap calls onClickedLabel with an
            // empty string.
            TextBody2(
                modifier = Modifier.clickable(
                    onClick = { onClickedLabel("") },
                ),
                text = checkboxLabel,
                textDecoration = textDecoration,
            )
        }
    }
}

/**
 * One option of a yes/no pair. The caller's modifier goes on the inner Row (fixed 52dp tall), not
 * on the outer Box.
 */
@Composable
fun OneTwinCheckbox(
    checked: Boolean,
    index: Int,
    onCheckedChange: (Int, Boolean) -> Unit,
    checkboxLabel: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isUnderlined: Boolean = false,
) {

    // The background turns fuchsiaBlue_300 when checked and white otherwise. Padding is applied
    // after the background, so the 40dp side padding stays inside the coloured shape.
    Box(
        modifier = Modifier
            .background(
                shape = RoundedCornerShape(10.dp),
                color = if (checked) fuchsiaBlue_300 else white,
            )
            .padding(start = 40.dp, end = 40.dp),
    ) {
        Row(
            modifier = modifier.height(52.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = { isChecked -> onCheckedChange(index, isChecked) },
                colors = CheckboxDefaults.colors(
                    checkedColor = fuchsiaBlue_800,
                    uncheckedColor = fuchsiaBlue_300,
                    checkmarkColor = white,
                ),
                enabled = enabled,
            )
            val textDecoration = if (isUnderlined) {
                TextDecoration.Underline
            }
            else {
                TextDecoration.None
            }
            // IntrinsicSize.Max sizes the label to the width of its text.
            TextBody2(
                modifier = Modifier.width(IntrinsicSize.Max),
                text = checkboxLabel,
                textDecoration = textDecoration,
            )
        }
    }
}

/**
 * optionSelected is the index of the checked option. The default -1 matches no index, so both
 * boxes start unchecked.
 */
@Composable
fun TwinCheckboxes(
    modifier: Modifier = Modifier,
    optionSelected: Int = -1,
    onCheckedChange: (Int, Boolean) -> Unit,
) {

    // Options are 16dp apart and centered horizontally in the row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
    ) {
        // "Si" gets index 0 and "No" index 1, and each is checked only when optionSelected equals
        // its index: with optionSelected = 0, "Si" is checked. Unchecking the selected box sends
        // (index, false), and the caller decides the next optionSelected.
        listOf("Si", "No").forEachIndexed { index, it ->
            OneTwinCheckbox(
                checked = optionSelected == index,
                onCheckedChange = onCheckedChange,
                index = index,
                checkboxLabel = it,
                isUnderlined = false,
            )
        }
    }
}
