/*
 * Renders a two-tab header row from the screen data model, and a single boolean,
 * isPreviousTabSelected, decides which tab is highlighted. Clicks are only forwarded to the
 * caller's callbacks, and the composable holds no state, so the highlight changes only when the
 * caller passes a new model.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.oblavan.capabilities.presentation.theme.septuplee_internal_spacing_1
import com.oblavan.order.myorder.models.MyOrderScreenDataModel
import com.oblavan.order.view.elements.TabText

@Composable
fun MyOrderTabLayout(
    content: MyOrderScreenDataModel,
    onLeftTabClick: () -> Unit,
    onRightTabClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(septuplee_internal_spacing_1)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left tab is selected when isPreviousTabSelected is true. Weight 1f on both tabs
        // splits the row width equally between them. The tab text doubles as the accessibility
        // description.
        TabText(
            text = content.tabText1,
            onClick = { onLeftTabClick() },
            selected = content.isPreviousTabSelected,
            modifier = Modifier
                .weight(1f)
                .semantics { contentDescription = content.tabText1 }
        )
        // Negating the same flag means the right tab is selected exactly when the left one is not,
        // so the two tabs can never be both selected or both unselected.
        TabText(
            text = content.tabText2,
            onClick = { onRightTabClick() },
            selected = !content.isPreviousTabSelected,
            modifier = Modifier
                .weight(1f)
                .semantics { contentDescription = content.tabText2 }
        )
    }
}
