/*
 * Draws a 42dp stage icon, choosing the stage's active or default drawable by isActive. The stage
 * name serves as the accessibility description.
 */
package secret

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.oblavan.caminobrillante.models.CaminoBrillanteStage

@Composable
fun CaminoStageImage(isActive: Boolean, stage: CaminoBrillanteStage) {
    Image(
        painter = painterResource(if (isActive) stage.activeState else stage.defaultState),
        contentDescription = stage.name,
        modifier = Modifier.size(42.dp)
    )
}
