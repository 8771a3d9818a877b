/*
 * Returns composable content that shows the bonus banner when kind is 0 and the academy component
 * for any other kind, with the same title and click handler.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.home.view.home.components.BonusBannerComponent
import com.oblavan.home.view.home.components.MyAcademyComponent

internal fun ComponentContentLambda2(
    titleRes: Int,
    title: String,
    onClick: () -> Unit,
    kind: Int,
): @Composable () -> Unit = {
    when (kind) {
        0 -> BonusBannerComponent(titleRes, title, onClick)
        else -> MyAcademyComponent(titleRes, title, onClick)
    }
}
