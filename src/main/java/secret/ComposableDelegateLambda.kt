/*
 * Replays a composable call during recomposition. The ten ordinal fields hold the captured
 * arguments, and invoke casts them back to the chosen target's parameter types and passes along
 * the composer it receives as its first argument. Which target is called depends only on
 * delegateReferenceOrdinal, which is fixed at construction.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.home.models.CatalogData
import com.oblavan.home.view.home.components.DigitalCatalogComponent
import com.oblavan.home.view.home.components.OfferOfTheDayBanner
import com.oblavan.order.view.popups.MultiMilestoneSuggestedCart

// Restart lambda that calls one of several composables again with the captured arguments;
// delegateReferenceOrdinal selects the target and changedIntParameterOrdinal holds its changed flags.
internal class ComposableDelegateLambda(
    private val ordinal0: Any?,
    private val ordinal1: Any?,
    private val ordinal2: Any?,
    private val ordinal3: Any?,
    private val ordinal4: Any?,
    private val ordinal5: Any?,
    private val ordinal6: Any?,
    private val ordinal7: Any?,
    private val ordinal8: Any?,
    private val ordinal9: Any?,
    private val changedIntParameterOrdinal: Int,
    private val delegateReferenceOrdinal: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * p2 is not read; only the composer in p1 is used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException if p1 is not a Composer. The same happens for any ordinal
        // whose runtime type does not match the cast for the chosen target.
        val composer = p1 as Composer
        // 0 runs a stored composable lambda, 1 the digital catalog, 2 the offer-of-the-day banner,
        // and any other value falls to the suggested-cart popup.
        when (delegateReferenceOrdinal) {
            // Here ordinal0 is the lambda itself, so only ordinal1 to ordinal9 are its arguments.
            // The lowest changed bit is set on the result of updateChangedFlags.
            0 -> (ordinal0 as ComposableLambdaImpl).invoke(
                ordinal1,
                ordinal2,
                ordinal3,
                ordinal4,
                ordinal5,
                ordinal6,
                ordinal7,
                ordinal8,
                ordinal9,
                composer,
                updateChangedFlags(changedIntParameterOrdinal) or 0b0001
            )
            // For this and the following targets, the lowest bit is set before updateChangedFlags
            // is applied.
            1 -> DigitalCatalogComponent(
                ordinal0 as String?,
                ordinal1 as String?,
                ordinal2 as String?,
                ordinal3 as String?,
                ordinal4 as String?,
                ordinal5 as CatalogData?,
                ordinal6 as (() -> Unit)?,
                ordinal7 as (() -> Unit)?,
                ordinal8 as (() -> Unit)?,
                ordinal9 as (() -> Unit)?,
                composer,
                updateChangedFlags(changedIntParameterOrdinal or 0b0001)
            )
            2 -> OfferOfTheDayBanner(
                ordinal0 as String,
                ordinal1 as String,
                ordinal2 as String,
                ordinal3 as String,
                ordinal4 as String,
                ordinal5 as String,
                ordinal6 as String,
                ordinal7 as String,
                ordinal8 as (() -> Unit)?,
                ordinal9 as (() -> Unit)?,
                composer,
                updateChangedFlags(changedIntParameterOrdinal or 0b0001)
            )
            else -> MultiMilestoneSuggestedCart(
                ordinal0 as String,
                ordinal1 as String,
                ordinal2 as String,
                ordinal3 as String,
                ordinal4 as (() -> Unit)?,
                ordinal5 as String,
                ordinal6 as String,
                ordinal7 as (() -> Unit)?,
                ordinal8 as String?,
                ordinal9 as (() -> Unit)?,
                composer,
                updateChangedFlags(changedIntParameterOrdinal or 0b0001)
            )
        }
        // Returns Unit whichever target ran.
        return Unit
    }
}
