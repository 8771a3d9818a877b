/*
 * Creates three composable lambda instances once, when the object initialises, wrapping the
 * listing card's add icon, view-more card and third card content so every use shares the same
 * instances.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsProductListingCard {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-494918199, false, IncreaseCountIconLambda) as Function2<Composer, Int, Unit>

    /**
     * lambda_2 and lambda_3 are cast to take a ColumnScope receiver, unlike lambda_1.
     */
    internal val lambda_2: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-386271523, false, ViewMoreOffersCardLambda) as Function3<ColumnScope, Composer, Int, Unit>

    internal val lambda_3: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-661507414, false, ProductListingCardLambda3) as Function3<ColumnScope, Composer, Int, Unit>
}
