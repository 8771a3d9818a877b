package secret

import com.oblavan.caminobrillante.models.Beneficio
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.oblavan.caminobrillante.view.elements.BrillianteBenefitCard

/**
 * Lets the card be passed as a composable lambda; benefits is untyped, so element types are not
 * checked here.
 */
class BenefitCardContent2(
    private val benefits: List<*>,
    private val title: String,
    private val backgroundColor: Color,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BrillianteBenefitCard(
            data = benefits.filterIsInstance<Beneficio>(),
            title = title,
            backgroundColor = backgroundColor,
            onClick = onClick
        )
    }
}
