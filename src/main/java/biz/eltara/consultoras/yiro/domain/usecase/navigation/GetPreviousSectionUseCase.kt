/*
 * Exposes the previous navigation section by delegating to NavigationSectionHelper; Hilt keeps one
 * instance per activity-retained scope, so it survives configuration changes.
 */
package biz.eltara.consultoras.yiro.domain.usecase.navigation

import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class GetPreviousSectionUseCase @Inject constructor(
    private val helper: NavigationSectionHelper
) {
    suspend fun getPreviousSection(): String = helper.getPreviousSection()
}
