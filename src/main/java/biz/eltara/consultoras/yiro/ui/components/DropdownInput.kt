/*
 * Draws a labelled selector whose value and expanded state both come from the caller, so the
 * composable keeps no state of its own. The selected text and the chevron direction are read from
 * the parameters on every recomposition. Opening and closing is left to the caller: onClickedIcon
 * reports the tap, and the caller flips mExpanded.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import biz.eltara.consultoras.yiro.R

// Disabled, read-only outlined field with a title above it, a placeholder and a trailing chevron
// that points down when expanded and reports clicks through onClickedIcon.
@Composable
fun DropdownInput(
    modifier: Modifier = Modifier,
    textPlaceholder: String = "",
    selectedValue: String,
    textTitle: String,
    onTextChanged: (String) -> Unit,
    mExpanded: Boolean,
    onClickedIcon: () -> Unit
) {
    // The chevron follows mExpanded alone, so it changes only once the caller updates that flag,
    // for example after handling onClickedIcon; true gives the down chevron, false the right one.
    val icon = if (mExpanded)
        painterResource(id = R.drawable.ic_chevron_down_yiro_sdk)
    else
        painterResource(id = R.drawable.ic_chevron_right_yiro_sdk)
    // The caller's modifier goes on the outer Column, so size and placement apply to the title and
    // the field together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextBody2(
            modifier = Modifier.fillMaxWidth(),
            text = textTitle
        )
        OutlinedTextField(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(
                    color = white,
                    shape = RoundedCornerShape(10.dp)
                ),
            value = selectedValue,
            onValueChange = { onTextChanged(it) },
            placeholder = { TextBody2(text = textPlaceholder) },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = slate_800,
                disabledTextColor = slate_800,
                backgroundColor = white,
                focusedBorderColor = fuchsiaBlue_300,
                unfocusedBorderColor = fuchsiaBlue_300
            ),
            textStyle = typography.body2,
            trailingIcon = {
                Icon(
                    painter = icon,
                    contentDescription = "contentDescription",
                    modifier = Modifier.clickable { onClickedIcon() }
                )
            },
            singleLine = true,
            enabled = false,
            readOnly = true,
            shape = RoundedCornerShape(10.dp)
        )
    }
}
