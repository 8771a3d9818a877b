/*
 * Builds a callback that wraps a chosen prize in a BonusIntent.AddPrizeToCart and passes it to
 * onSelected, doing nothing for a null prize. The lambda reads selectedPrize, bonusData and levels
 * only when it runs, so it sees their current values, and it ends with Unit on both paths.
 */
package secret

import androidx.compose.runtime.MutableState
import com.oblavan.bonus.intents.BonusIntent
import com.oblavan.common.model.bonus.levels.Prizes
import com.oblavan.common.model.bonuses.BonusResponseData
import com.oblavan.common.model.bonuses.levels.Levels
import com.oblavan.core.utils.getValueOrEmpty

/**
 * Wrapper lambda for adding prize to cart.
 */
fun AddPrizeToCartLambda(onSelected: (BonusIntent.AddPrizeToCart) -> Unit, selectedPrize: MutableState<Prizes?>, bonusData: MutableState<BonusResponseData>, index: Int, levels: Levels) =
    { addToCartData: Prizes? ->
        addToCartData?.let {
            // The operation text depends on whether a prize is already selected, so one callback
            // serves both a first pick and a change of choice.
            onSelected(
                BonusIntent.AddPrizeToCart(
                    prizes = it,
                    operation = if (selectedPrize.value == null) "elegir" else "cambiar eleccion",
                    filterName = bonusData.value.filterName.getValueOrEmpty(),
                    index = index,
                    selectedPoints = levels.pointsLevel.getValueOrEmpty()
                )
            )
        }
        Unit
    }
