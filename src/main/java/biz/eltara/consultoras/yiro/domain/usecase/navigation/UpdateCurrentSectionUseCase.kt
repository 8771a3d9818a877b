/*
 * Records a newly visited route as the current section in NavigationSectionHelper, mapping routes
 * to screen names through the sealed Screen hierarchy and skipping redundant or main-graph
 * updates.
 */
package biz.eltara.consultoras.yiro.domain.usecase.navigation

import biz.eltara.consultoras.yiro.navigation.Graph
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.NavigationSectionHelper
import javax.inject.Inject

class UpdateCurrentSectionUseCase @Inject constructor(
    private val helper: NavigationSectionHelper
) {
    suspend fun updateCurrentSection(
        value: String,
    ) {
        val screens = Screen::class.sealedSubclasses.map { it.objectInstance as Screen }
        
        val currentSectionName = helper.getCurrentSection()
        val currentSection = screens.find {
            it.screenName == currentSectionName
        }?.screenName ?: currentSectionName
        // Get the screen based on the route
        val currentScreen = screens.find {
            it.route == value
        }?.screenName ?: value

        // The main graph route never becomes a section, and if the resolved name equals the stored
        // one, the helper write is skipped.
        if (
            value == Graph.Main.route ||
            currentScreen == currentSection
        ) return

        // Update the current section
        helper.updateCurrentSection(currentScreen)
    }
}
