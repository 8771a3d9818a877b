/*
 * Renders a centred level label built from an optional Levels value's code and points, tagged with
 * BonusesChipSemantics.
 */
package secret

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.oblavan.capabilities.presentation.theme.buttonXSmall
import com.oblavan.common.model.bonuses.levels.Levels
import com.oblavan.core.utils.getValueOrEmpty

@Composable
fun LevelLabelContent(levels: Levels?) {
    // The code and points are joined into one string, so codeLevel 2 and pointsLevel 500 read "2º
    // Nivel: 500 Puntos".
    val stringResource =
        levels?.codeLevel.getValueOrEmpty().toString() + "º Nivel: " + levels?.pointsLevel.getValueOrEmpty() + " Puntos"
    Text(
        text = stringResource,
        modifier = Modifier.semantics(properties = BonusesChipSemantics),
        textAlign = TextAlign.Center,
        style = buttonXSmall
    )
}
