/*
 * Function object that places every measured page, in list order, into the placement scope it is
 * invoked with.
 */
package secret

import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.ui.layout.Placeable

internal class PlaceMeasuredPagesLambda(measuredPages: ArrayList<MeasuredPage>) : Function1<Placeable.PlacementScope, Unit> {
    val measuredPages: List<MeasuredPage> = measuredPages

    override fun invoke(scope: Placeable.PlacementScope) {
        measuredPages.forEach { it.place(scope) }
    }
}
