package secret

import androidx.compose.runtime.Composable
import com.oblavan.home.view.home.components.BonusBannerComponent
import com.oblavan.home.view.home.components.MyAcademyComponent

internal class ComponentContentLambda2(
    private val titleRes: Int,
    private val title: String,
    private val onClick: () -> Unit,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // kind 0 shows the bonus banner; every other value, negatives included, shows the academy
        // component.
        when (kind) {
            0 -> BonusBannerComponent(titleRes, title, onClick)
            else -> MyAcademyComponent(titleRes, title, onClick)
        }
    }
}
