/*
 * Draws one read-only line of a summary list, with the title at the left and the body at the
 * right. A faint divider goes under it unless it is the last row.
 */
package com.oblavan.payment.agileform.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.oblavan.capabilities.presentation.theme.body2
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.monuple_internal_spacing
import com.oblavan.capabilities.presentation.theme.outline_black
import com.oblavan.capabilities.presentation.theme.xxs_stroke_width

@Composable
internal fun AgileFormRow(
    title: String,
    body: String,
    isLastRow: Boolean = false,
) {
    // The horizontal padding of couple_internal_spacing matches the divider's inset below, so the
    // text and the line share the same edges.
    Row(
        modifier = Modifier.padding(
            horizontal = couple_internal_spacing,
            vertical = monuple_internal_spacing
        ), horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the title all the width the body does not use, which pushes the body to
        // the row's right end. A long title wraps instead of squeezing the body.
        Text(
            text = title,
            style = body2,
            modifier = Modifier.weight(1f)
        )
        Text(
            text = body, style = body2,
        )
    }
    // The divider is a sibling after the Row, so callers need a vertical container. Set
    // isLastRow on the last row to leave it out.
    if (!isLastRow)
        // outline_black at 8% alpha keeps the separator faint.
        Divider(
            modifier = Modifier.padding(horizontal = couple_internal_spacing),
            thickness = xxs_stroke_width,
            color = outline_black.copy(alpha = 0.08f)
        )

}

@Composable
@Preview
fun AgileFormRowPreview() {
    // isLastRow defaults to false, so the preview shows the divider under the row.
    AgileFormRow(title = "Test", body = "Value")
}
