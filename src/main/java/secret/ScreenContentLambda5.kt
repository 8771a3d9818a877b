/*
 * Chooses between two screens at composition time from screenType: 0 renders the bonus
 * destination, and any other value, such as 1 or -1, renders the product detail components. The
 * six untyped fields are cast to whatever the chosen branch needs, and showFlag goes last to both.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.oblavan.bonus.intents.BonusNavEffect
import com.oblavan.bonus.intents.BonusViewStates
import com.oblavan.bonus.navigation.BonusScreenDestination
import com.oblavan.bonus.viewmodels.BonusViewModel
import com.oblavan.capabilities.presentation.model.pdp.chooseoption.ChooseProductOptionDataModel
import com.oblavan.capabilities.presentation.model.pdp.response.Components
import com.oblavan.capabilities.presentation.model.pdp.response.ComponentsOptions
import com.oblavan.capabilities.presentation.model.pdp.response.ProductListResponseData
import com.oblavan.capabilities.presentation.reusableComponents.pdp.element.ProductDetailsComponents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The type of each argument depends on screenType; a plain type mismatch throws ClassCastException
 * during composition, while generic casts such as Flow<BonusNavEffect>, MutableState<Boolean> or
 * function types are unchecked, so a wrong type argument only fails later where the value is used.
 */
class ScreenContentLambda5(
    private val primaryArg: Any?,
    private val secondaryArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    private val fifthArg: Any?,
    private val sixthArg: Any?,
    private val showFlag: Boolean,
    private val screenType: Int
) {
    @Composable
    operator fun invoke() {
        when (screenType) {
            0 -> BonusScreenDestination(
                primaryArg as BonusViewModel,
                secondaryArg as BonusViewStates,
                thirdArg as Flow<BonusNavEffect>,
                fourthArg as NavController,
                fifthArg as DrawerState,
                sixthArg as CoroutineScope,
                showFlag
            )
            else -> ProductDetailsComponents(
                primaryArg as ProductListResponseData,
                secondaryArg as MutableState<ComponentsOptions?>,
                thirdArg as MutableState<Boolean>,
                fourthArg as MutableState<List<ChooseProductOptionDataModel>>,
                fifthArg as (Components) -> Unit,
                sixthArg as (Components) -> Unit,
                showFlag
            )
        }
    }
}
