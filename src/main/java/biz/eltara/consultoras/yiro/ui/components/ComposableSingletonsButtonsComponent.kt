package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Preview content kept as a value. Each button variant is stacked in one non-scrolling Column with
 * no-op handlers, so a tap changes nothing.
 */
internal val buttonsPreview: @Composable () -> Unit = { 
    Column(verticalArrangement = Arrangement.Top) {
        FilledMediumLightButton(
            text = "Cerrar",
            onClick = {}
        )

        TwinButtons(
            onLeftClick = { },
            onRightClick = {},
            leftEnabled = true,
            rightEnabled = true
        )

        FilledButton(
            text = "Continuar",
            onClick = {}
        )

        FilledSmallLightButton(
            text = "Editar",
            onClick = {}
        )

        FilledWhiteButton(
            text = "Continuar",
            onClick = {}
        )

        OutlineTransparentButton(
            text = "Continuar",
            onClick = {}
        )

        TextWhiteButton(
            text = "Continuar",
            onClick = {}
        )
    } 
}
