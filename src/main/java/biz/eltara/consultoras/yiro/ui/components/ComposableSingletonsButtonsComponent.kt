/*
 * Holds a composable sample that stacks one of each shared button style in a top-aligned column,
 * so they can be rendered and compared together. Every button gets a fixed label and an empty
 * click handler, so tapping does nothing and no state changes.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Stored as an internal lambda rather than a named function, so only code in this module can
 * invoke it from a composition.
 */
internal val buttonsPreview: @Composable () -> Unit = { 
    Column(verticalArrangement = Arrangement.Top) {
        FilledMediumLightButton(
            buttonText = "Cerrar",
            onClick = {}
        )

        // Both flags are true, so the sample shows the pair in its enabled state only; the
        // disabled look needs other flag values.
        TwinButtons(
            onClickPrevious = { },
            onClickNext = {},
            isPreviousEnabled = true,
            isNextEnabled = true
        )

        FilledButton(
            buttonText = "Continuar",
            onClick = {}
        )

        FilledSmallLightButton(
            buttonText = "Editar",
            onClick = {}
        )

        FilledWhiteButton(
            buttonText = "Continuar",
            onClick = {}
        )

        OutlineTransparentButton(
            buttonText = "Continuar",
            onClick = {}
        )

        TextWhiteButton(
            buttonText = "Continuar",
            onClick = {}
        )
    } 
}
