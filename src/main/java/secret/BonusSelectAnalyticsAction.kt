/*
 * Records a select_content analytics event for a bonus content item, then asks the view model to
 * load bonus data.
 */
package secret

import com.oblavan.bonus.util.getSelectedContentBonuses
import com.oblavan.bonus.viewmodels.BonusViewModel

private class BonusSelectAnalyticsAction(
    private val bonusViewModel: BonusViewModel,
    private val contentTitle: String,
    private val contentCategory: String,
    private val contentPosition: Int,
    private val contentIndex: Int,
    private val contentSection: String
) : () -> Unit {
    override fun invoke() {
        // contentCategory is passed as the section argument and contentSection as contentType;
        // title, position and index pass through under matching names.
        bonusViewModel.analyticsWrapper.trackAnalyticsEvent(
            event = "select_content",
            action = "boton",
            category = "bonificaciones",
            value = getSelectedContentBonuses(
                title = contentTitle,
                section = contentCategory,
                position = contentPosition,
                index = contentIndex,
                contentType = contentSection
            )
        )
        // Runs only after the tracking call returns, so a throw from tracking also skips this
        // reload.
        bonusViewModel.getBonusesData()
    }
}
