/*
 * Composable lambda that passes a stored boolean to one of four composables chosen by kind, with
 * the stored changed flags re-marked for recomposition.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.caminobrillante.view.elements.HorizontalLine
import com.oblavan.capabilities.presentation.reusableComponents.loader.CircularProgressBarComponent
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.dropdownArrowIcon
import com.oblavan.capabilities.presentation.reusableComponents.search.arrowIcon

class ComponentLambda(private val flag: Boolean, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, flags: Int) {
        // Kind 0, 1 and 2 pick HorizontalLine, CircularProgressBarComponent and dropdownArrowIcon.
        // Any other value, such as 3 or -1, falls through to arrowIcon.
        when (kind) {
           // OR-ing 1 sets the lowest changed bit, which updateChangedFlags keeps as the
           // force-recomposition marker.
           0 -> return HorizontalLine(flag, composer, updateChangedFlags(changed or 1))
           1 -> return CircularProgressBarComponent(flag, composer, updateChangedFlags(changed or 1))
           2 -> return dropdownArrowIcon(flag, composer, updateChangedFlags(changed or 1))
        }
        return arrowIcon(flag, composer, updateChangedFlags(changed or 1))
    }
}
