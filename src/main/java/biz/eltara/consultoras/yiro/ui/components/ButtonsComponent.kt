/*
 * Defines a set of Compose Material button styles, each wrapping Button, OutlinedButton or the
 * Material TextButton with zero elevation, rounded corners and fixed fuchsiaBlue colors. Several
 * variants remember a MutableInteractionSource and read it through collectIsPressedAsState. A
 * press then recomposes the button and swaps its background or text color while it is held. Every
 * (String) callback receives the button's own label, except in FilledIconButton, which passes a
 * fixed string. TwinButtons combines the outlined and filled variants into a two-button row, and
 * ButtonsPreview lays out the other variants under IndigoTheme.
 */
package biz.eltara.consultoras.yiro.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import biz.eltara.consultoras.yiro.R
import biz.eltara.consultoras.yiro.ui.theme.IndigoTheme

/**
 * Stacks the variants in a column with 16dp padding and 10dp spacers so they can be compared under
 * IndigoTheme; every onClick is a no-op.
 */
@Composable
fun ButtonsPreview() {
    IndigoTheme {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Spacer(Modifier.height(10.dp))
            OutlineTransparentButton(
                modifier = Modifier, buttonText = "outlined transparent", onClick = {}
            )
            Spacer(Modifier.height(10.dp))
            Row {
                FilledSmallLightButton(
                    modifier = Modifier, buttonText = "PRÓXIMO", onClick = {}
                )
                Spacer(Modifier.width(10.dp))
                // The embedded newline gives a two-line label, which FilledMediumLightButton
                // centers with a 20sp line height.
                FilledMediumLightButton(
                    modifier = Modifier, buttonText = "OBTENER\nSIGUIENTE", onClick = {}
                )
            }
            Spacer(Modifier.height(10.dp))
            Row {
                // With only modifier, buttonText and onClick, this call resolves to the TextButton
                // defined below, not the Material one, whose parameters differ.
                TextButton(
                    modifier = Modifier, buttonText = "Regresar", onClick = {}
                )
                Spacer(Modifier.width(10.dp))
                TextWhiteButton(
                    modifier = Modifier, buttonText = "Omitir", onClick = {}
                )
                Spacer(Modifier.width(10.dp))
                FilledWhiteButton(
                    modifier = Modifier, buttonText = "Regresar", onClick = {}
                )
            }
        }
    }
}

/**
 * Full-width, 52dp tall primary button that hands its own label to onClick, so one handler can
 * tell several buttons apart.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    isEnabled: Boolean = true,
    onClick: (String) -> Unit,
) {
    // Remembered so the same source survives recomposition; collectIsPressedAsState turns its
    // press interactions into state that recomposes this function on press and on release.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Example: while the button is held, pressed is true and the background becomes
    // fuchsiaBlue_950; on release it returns to the theme's primary color.
    val backgroundColor = if (pressed) fuchsiaBlue_950 else MaterialTheme.colors.primary

    Button(
        onClick = { onClick(buttonText) },
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor, // Color de fondo para el estado normal
            contentColor = white, // Color de texto para el estado normal
            disabledBackgroundColor = fuchsiaBlue_800_op30, // Color de fondo para el estado bloqueado
            disabledContentColor = fuchsiaBlue_50 // Color de texto para el estado bloqueado
        )
    ) {
        Text(text = buttonText)
    }
}

/**
 * Icon-only variant with the same colors as FilledButton; it sets no width, so its width comes
 * from the caller's modifier or the button's minimum size.
 */
@Composable
fun FilledIconButton(
    modifier: Modifier = Modifier,
    iconResource: ImageVector,
    isEnabled: Boolean = true,
    onClick: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = if (pressed) fuchsiaBlue_950 else MaterialTheme.colors.primary

    // The callback always receives the fixed string "Compartir", whatever icon is shown.
    Button(
        onClick = { onClick("Compartir") },
        modifier = modifier
            .height(52.dp),
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor, // Color de fondo para el estado normal
            contentColor = white, // Color de texto para el estado normal
            disabledBackgroundColor = fuchsiaBlue_800_op30, // Color de fondo para el estado bloqueado
            disabledContentColor = fuchsiaBlue_50 // Color de texto para el estado bloqueado
        ),
    ) {
        // fillMaxSize lets the icon fill the space left inside the button's default content
        // padding.
        Icon(
            imageVector = iconResource,
            contentDescription = "Compartir",
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Pill-shaped light button sized by its content: no width or height is set and contentPadding is
 * zero, so the text alone decides the size.
 */
@Composable
fun FilledMediumLightButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // A 70dp radius is larger than half the height of these buttons, so the ends render fully
    // rounded.
    val customShape = RoundedCornerShape(70.dp)

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled, // Habilitar o deshabilitar el botón
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = customShape, // Forma del botón
        colors = ButtonDefaults.buttonColors(
            backgroundColor = fuchsiaBlue_200, // Color de fondo para el estado normal
            contentColor = fuchsiaBlue_800, // Color de texto para el estado normal
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // Example: "OBTENER\nSIGUIENTE" renders as two centered lines of 20sp each, about 40sp of
        // text with no padding around it.
        Text(
            text = buttonText,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = typography.button
        )
    }
}

/**
 * Same pill look and colors as the medium variant, but fixed at 27dp tall and keeping the default
 * content padding, for short one-line labels.
 */
@Composable
fun FilledSmallLightButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    Button(
        onClick = onClick,
        modifier = modifier.height(27.dp),
        enabled = isEnabled, // Habilitar o deshabilitar el botón
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(70.dp), // Forma del botón
        colors = ButtonDefaults.buttonColors(
            backgroundColor = fuchsiaBlue_200, // Color de fondo para el estado normal
            contentColor = fuchsiaBlue_800, // Color de texto para el estado normal
        )
    ) {
        // The overline style with a 14sp line height keeps a single line of text inside the 27dp
        // height.
        Text(
            text = buttonText,
            lineHeight = 14.sp,

            style = typography.overline
        )

    }
}

/**
 * Light full-width button with an optional leading image. Its background goes from fuchsiaBlue_50
 * to fuchsiaBlue_200 while pressed, and it returns its label to onClick.
 */
@Composable
fun FilledWhiteButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    isEnabled: Boolean = true,
    hasIcon: Boolean = false,
    icon: Int = R.drawable.ic_whatsapp_yiro_sdk,
    onClick: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = if (pressed) fuchsiaBlue_200 else fuchsiaBlue_50

    Button(
        onClick = { onClick(buttonText) },
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        enabled = isEnabled, // Habilitar o deshabilitar el botón
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(10.dp), // Forma del botón
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor, // Color de fondo para el estado normal
            contentColor = fuchsiaBlue_800, // Color de texto para el estado normal
            disabledBackgroundColor = fuchsiaBlue_50_op30, // Color de fondo para el estado bloqueado
            disabledContentColor = fuchsiaBlue_800 // Color de texto para el estado bloqueado
        )
    ) {
        // The icon resource is loaded only when hasIcon is true; the 8dp end padding separates the
        // image from the label in the button's row.
        if (hasIcon) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "icon",
                modifier = Modifier.padding(end = 8.dp)
            )
        }
        Text(text = buttonText)
    }
}

/**
 * Transparent full-width outlined button. It has no interaction source, so its colors follow
 * isEnabled only and do not change on press.
 */
@Composable
fun OutlineTransparentButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    isEnabled: Boolean = true,
    onClick: (String) -> Unit
) {

    // The border uses fuchsiaBlue_700 when enabled and fuchsiaBlue_700_op30 when disabled, the
    // same pair used for the text color below.
    val borderStroke = BorderStroke(
        1.dp,
        if (isEnabled) fuchsiaBlue_700 else fuchsiaBlue_700_op30
    ) // Ajusta el color y grosor según tu diseño
    OutlinedButton(
        onClick = { onClick(buttonText) },
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        enabled = isEnabled, // Habilitar o deshabilitar el botón
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(10.dp), // Forma del botón
        border = borderStroke, // Borde del botón
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent, // Color de fondo para el estado normal
            contentColor = fuchsiaBlue_700, // Color de texto para el estado normal
            disabledBackgroundColor = Color.Transparent, // Color de fondo para el estado bloqueado
            disabledContentColor = fuchsiaBlue_700_op30 // Color de texto para el estado bloqueado
        )
    ) {
        Text(text = buttonText)
    }
}

/**
 * Label-only button that shares its name with the Material TextButton. Its body calls the Material
 * version, which overload resolution picks because that call passes enabled, interactionSource and
 * other parameters this function lacks. The label is underlined by default; passing null for
 * textDecoration removes it.
 */
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    isEnabled: Boolean = true,
    color: Color = fuchsiaBlue_50,
    textDecoration: TextDecoration? = TextDecoration.Underline,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent, // Color de fondo transparente para el estado normal
            contentColor = color, // Color de texto para el estado normal
            disabledBackgroundColor = Color.Transparent, // Color de fondo para el estado bloqueado
            disabledContentColor = fuchsiaBlue_50 // Color de texto para el estado bloqueado
        )
    ) {
        // Because color is set directly on Text, the label shows color in both states instead of
        // taking the button's content colors.
        Text(
            text = buttonText,
            color = color,
            textDecoration = textDecoration,
        )
    }
}

/**
 * Full-width, 52dp tall text-only button that returns its label to onClick and changes its text
 * color while pressed.
 */
@Composable
fun TextWhiteButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    isEnabled: Boolean = true,
    color: Color = fuchsiaBlue_50,
    textDecoration: TextDecoration? = TextDecoration.Underline,
    onClick: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // This local shadows the color parameter, so everything below uses the press-aware value:
    // fuchsiaBlue_300 while held, otherwise the caller's color.
    val color = if (pressed) fuchsiaBlue_300 else color

    TextButton(
        onClick = { onClick(buttonText) },
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent, // Color de fondo transparente para el estado normal
            contentColor = color, // Color de texto para el estado normal
            disabledBackgroundColor = Color.Transparent, // Color de fondo para el estado bloqueado
            disabledContentColor = fuchsiaBlue_50 // Color de texto para el estado bloqueado
        )
    ) {
        // No color is set here, so the text takes the button's content color, which is how the
        // pressed color and disabledContentColor reach the label.
        Text(
            text = buttonText,
            textDecoration = textDecoration,
            style = typography.subtitle1
        )
    }
}

/**
 * Row with an outlined "previous" button and a filled "next" button that share the width equally.
 * Labels come from string resources, and each callback receives its resolved label.
 */
@Composable
fun TwinButtons(
    modifier: Modifier = Modifier,
    leftButtonName: Int = R.string.button_previous_yiro_sdk,
    rightButtonName: Int = R.string.button_next_yiro_sdk,
    onClickPrevious: (String) -> Unit,
    onClickNext: (String) -> Unit,
    isPreviousEnabled: Boolean,
    isNextEnabled: Boolean
) {
    Row(
        modifier = modifier.padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
    ) {
        // Resolved during composition, so the labels follow the current configuration, and the
        // same strings are shown on the buttons and passed to the callbacks.
        val leftButton = stringResource(leftButtonName)
        val rightButton = stringResource(rightButtonName)
        // Example: if the row measures 400dp, 20dp of padding per side leaves 360dp. spacedBy puts
        // 10dp between each of the three children, 20dp in all, so each weighted button gets 170dp
        // and the Spacer gets zero width.
        OutlineTransparentButton(
            modifier = Modifier.weight(1f),
            buttonText = leftButton,
            isEnabled = isPreviousEnabled
        ) {
            onClickPrevious(leftButton)
        }
        Spacer(modifier = Modifier.height(10.dp))
        FilledButton(
            modifier = Modifier.weight(1f),
            buttonText = rightButton,
            isEnabled = isNextEnabled
        ){
            // Forwards the resolved right label, matching the text FilledButton displays.
            onClickNext(rightButton)
        }
    }
}
