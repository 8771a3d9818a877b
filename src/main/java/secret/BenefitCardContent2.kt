/*
 * Builds a composable lambda that shows a BrillianteBenefitCard. Elements of the untyped list that
 * are not Beneficio are dropped silently, so a list with none of them gives the card an empty
 * list.
 */
package secret

import com.oblavan.caminobrillante.models.Beneficio
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.oblavan.caminobrillante.view.elements.BrillianteBenefitCard

fun BenefitCardContent2(
    benefits: List<*>,
    title: String,
    backgroundColor: Color,
    onClick: () -> Unit
): @Composable () -> Unit = {
    BrillianteBenefitCard(
        data = benefits.filterIsInstance<Beneficio>(),
        title = title,
        backgroundColor = backgroundColor,
        onClick = onClick
    )
}
