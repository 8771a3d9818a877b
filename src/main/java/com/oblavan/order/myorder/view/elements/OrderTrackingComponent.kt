/*
 * Draws one step of a horizontal progress tracker: a circular marker between two connector lines,
 * with a caption underneath. The flags mostly pick colors rather than removing elements. A
 * connector that is not shown is still drawn, in white, so the step keeps its width and the marker
 * stays in the same horizontal position. Completed steps get a filled primary circle with a check
 * icon and a dark subtitle caption, while pending steps get an outlined circle and a gray body
 * caption. The caller decides, step by step, which connectors appear and whether each is active.
 */
package com.oblavan.order.myorder.view.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.body3
import com.oblavan.capabilities.presentation.theme.couple_internal_spacing
import com.oblavan.capabilities.presentation.theme.couple_large_internal_spacing_2
import com.oblavan.capabilities.presentation.theme.divider_color
import com.oblavan.capabilities.presentation.theme.duodecuple_internal_spacing_l_2
import com.oblavan.capabilities.presentation.theme.nonuple_internal_spacing_l
import com.oblavan.capabilities.presentation.theme.outline_gray
import com.oblavan.capabilities.presentation.theme.primary
import com.oblavan.capabilities.presentation.theme.quadruple_internal_spacing
import com.oblavan.capabilities.presentation.theme.strokeWidthLarge
import com.oblavan.capabilities.presentation.theme.subtitle3
import com.oblavan.capabilities.presentation.theme.text_black
import com.oblavan.capabilities.presentation.theme.white

@Composable
fun OrderTrackingComponent(
    showTopDivider: Boolean,
    isTopDividerActive: Boolean,
    isCompleted: Boolean,
    showBottomDivider: Boolean,
    isBottomDividerActive: Boolean,
    footerText: String
){
    // The fixed-width column centers both the marker row and the caption, and the caption wraps
    // within this width.
    Column (
        modifier = Modifier.width(nonuple_internal_spacing_l),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The row order is left connector, marker, right connector. The "top" and "bottom"
        // parameters map to left and right here, because the layout is horizontal.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically

        ){
            // Connector color rule: primary when the connector is shown and active, divider_color
            // when it is shown but inactive, and white when it is not shown. For example,
            // showTopDivider=true with isTopDividerActive=false gives divider_color.
            if (showTopDivider){
                Divider(
                    modifier = Modifier
                        .height(strokeWidthLarge)
                        .width(couple_large_internal_spacing_2),
                    color = if (isTopDividerActive)
                        primary
                    else
                        divider_color
                )
            }
            else {
                // This white placeholder has the same height and width as a visible connector, so
                // the marker does not shift when a connector is hidden. isTopDividerActive has no
                // effect in this branch.
                Divider(
                    modifier = Modifier
                        .height(strokeWidthLarge)
                        .width(couple_large_internal_spacing_2),
                    color = white
                )
            }
            // isCompleted controls both the marker style here and the caption style further down.
            if (isCompleted){
                Box(
                    modifier = Modifier
                        .width(quadruple_internal_spacing)
                        .height(quadruple_internal_spacing)
                        .clip(CircleShape)
                        .background(primary)
                ){
                    // The check icon is centered inside the filled circle and sized smaller than
                    // it, leaving a primary-colored rim around the icon.
                    Image(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = "",
                        modifier = Modifier
                            .align(alignment = Alignment.Center)
                            .size(couple_internal_spacing)
                            .clip(CircleShape),
                    )
                }
            }
            else {
                // The pending marker takes the same square size as the completed one, so the row
                // height and connector alignment do not change between states. It is only
                // outlined, with nothing inside.
                Box(
                    modifier = Modifier
                        .width(quadruple_internal_spacing)
                        .height(quadruple_internal_spacing)
                        .border(
                            strokeWidthLarge,
                            divider_color,
                            RoundedCornerShape(duodecuple_internal_spacing_l_2)
                        ),
                ) {}
            }
            // The right connector follows the same color rule as the left one, driven by the
            // bottom flags instead.
            if (showBottomDivider){
                Divider(
                    modifier = Modifier
                        .height(strokeWidthLarge)
                        .width(couple_large_internal_spacing_2),
                    color = if (isBottomDividerActive)
                        primary
                    else
                        divider_color
                )
            }
            else {
                Divider(
                    modifier = Modifier
                        .height(strokeWidthLarge)
                        .width(couple_large_internal_spacing_2),
                    color = white
                )
            }
        }
        // A gap equal to the stroke width separates the marker row from the caption.
        Spacer(Modifier.height(strokeWidthLarge))
        // The caption text is the same in both branches; only the style changes. Completed steps
        // use subtitle3 in text_black, and pending ones use body3 in outline_gray. Both are
        // centered and cut off after two lines.
        if (isCompleted){
            Text(
                text = footerText,
                style = subtitle3.copy(text_black),
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
        else {
            Text(
                text = footerText,
                style = body3.copy(outline_gray),
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }

    }
}
