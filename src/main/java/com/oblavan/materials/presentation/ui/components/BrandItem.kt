/*
 * Draws one brand name as a clickable text label whose font family, weight, underline and colour
 * all depend on the caller's values. The caller owns the selection. It passes isSelected in and
 * receives taps through onClick, so the label changes only when it is recomposed with a new
 * isSelected.
 */
package com.oblavan.materials.presentation.ui.components

import android.graphics.Typeface
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.oblavan.capabilities.presentation.theme.horizontalSpacingLarge
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.subtitle1
import com.oblavan.capabilities.presentation.theme.text_light_grey

/**
 * One brand of the brand row: its name in the brand's own font family (the system font when
 * [fontFamily] is empty), bold, underlined and in the primary colour while selected.
 */
@Composable
fun BrandItem(
    brand: String,
    fontFamily: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The selected state swaps three things together. For example, fontFamily "" with isSelected
    // true keeps subtitle1's family and draws the name bold, underlined and in primary. Any
    // non-empty name goes through Typeface.create in normal style, and weight is then applied on
    // top.
    Text(
        text = brand,
        style = subtitle1.copy(
            fontFamily = if (fontFamily.isEmpty()) subtitle1.fontFamily
            else FontFamily(Typeface.create(fontFamily, Typeface.NORMAL)),
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            textDecoration = if (isSelected) TextDecoration.Underline else TextDecoration.None,
            color = if (isSelected) primary else text_light_grey
        ),
        modifier = Modifier
            .padding(horizontal = horizontalSpacingLarge)
            .semantics {
                // The name and selected state are exposed to accessibility services, so selection
                // is reported and not shown only through colour and underline.
                contentDescription = brand
                selected = isSelected
            }
            .clickable(onClick = onClick)
    )
}
