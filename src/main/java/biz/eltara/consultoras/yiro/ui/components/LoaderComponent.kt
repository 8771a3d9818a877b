package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Full-screen loading overlay: a translucent scrim that swallows touches, so the screen below
 * cannot be used while loading, with a progress indicator pinned to the centre by
 * LoaderComponentConstraints.
 */
@Composable
fun LoaderComponent() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(black_op50)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
    ) {
        val loader = createRef()
        CircularProgressIndicator(
            modifier = Modifier.constrainAs(loader, LoaderComponentConstraints),
            color = fuchsiaBlue_800
        )
    }
}

/**
 * Loading overlay of a bottom sheet: drawn next to the sheet's content, it covers it with a
 * translucent white layer and a centred progress indicator, leaving the content in place.
 */
@Composable
fun LoaderBottomSheetComponent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white_op50),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = fuchsiaBlue_800)
    }
}
