/*
 * Renders one stage of a path as a clickable column holding a 42 dp circle with the stage image,
 * the stage name, and an optional underline as wide as the name. The active flag sets the colors:
 * a white circle and black text when active, gray for both otherwise. CaminoStage passes clicks on
 * to the caller's onClick and hands the label to TextWithAdjustableLine, which measures its text
 * after layout and then sizes the underline to match. HorizontalLine draws a small fixed bar whose
 * color also follows active.
 */
package com.oblavan.caminobrillante.view.elements

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.oblavan.caminobrillante.models.CaminoBrillanteStage
import secret.CaminoStageImage
import com.oblavan.capabilities.presentation.theme.Subtitle1

@Composable
fun CaminoStage(
    step: CaminoBrillanteStage,
    active: Boolean,
    index: Int,
    onClick: () -> Unit,
    showLine: Boolean
) {
    var clicked by remember { mutableStateOf(false) }

    // The semantics role makes accessibility services announce the whole column, circle and label
    // together, as a single button.
    Column(modifier = Modifier
        .semantics { role = Role.Button }
        .clickable {
            clicked = true
            onClick()
        }, horizontalAlignment = Alignment.CenterHorizontally) {

        // The image inside gets the same active flag as the circle color, so both switch together.
        Surface(
            modifier = Modifier.size(42.dp),
            shape = CircleShape,
            color = if (active) Color.White else Color.Gray
        ) {
            CaminoStageImage(isActive = active, stage = step)
        }

        Spacer(modifier = Modifier.height(4.dp))


        // The label uses active for its text color, so the circle and the text change state at the
        // same time.
        TextWithAdjustableLine(text = step.name,  active =  active, showLine = showLine)
        }
}

@Composable
fun HorizontalLine(active:Boolean) {
    // drawRect with no size fills the whole 15 by 4 dp canvas, so the bar is exactly that size.
    Canvas(modifier = Modifier
        .height(4.dp)
        .width(15.dp), onDraw = {
        drawRect(color = if (active) Color.Black else Color.Gray)
    })
}

@Composable
fun TextWithAdjustableLine(text: String, active: Boolean, showLine: Boolean) {
    // Measured width of the text, used to size the underline
    var textWidth by remember { mutableIntStateOf(0) }


    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // textWidth is set in pixels after this Text is laid out, and the change recomposes the
        // column so the underline picks up the width; maxLines = 1 keeps that width to a single
        // line.
        Text(
            text = text,
            modifier = Modifier.onGloballyPositioned { textWidth = it.size.width },
            color = if (active) Color.Black else Color.Gray,
            fontSize = 8.sp,
            maxLines = 1,
            style = Subtitle1
        )
        Spacer(modifier = Modifier.height(4.dp))
        if (showLine) {
            // Until the first layout pass textWidth is 0, so the underline starts with zero width;
            // toDp converts pixels using the screen density, so 60 px at density 2.0 gives 30 dp.
            Box(
                modifier = Modifier
                    .width(with(LocalDensity.current) { textWidth.toDp() })
                    .height(2.dp)
                    .background(Color.Black)
            )
        }
    }
}
