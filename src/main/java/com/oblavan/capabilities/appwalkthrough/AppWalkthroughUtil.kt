/*
 * Keeps walkthrough state in a singleton as Compose snapshot state, so any composable reading
 * these properties recomposes when they change, and also holds the fixed text for each page.
 */
package com.oblavan.capabilities.appwalkthrough

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppWalkthroughUtil {

    /**
     * Position and height stay at zero until something assigns the grid's measured bounds.
     */
    var homeEventsGridPosition: Offset by mutableStateOf(Offset.Zero)
    var homeEventsGridHeight: Dp by mutableStateOf(0.dp)
    /**
     * Nullable, so null, the starting value, is a third state besides true and false.
     */
    var showAppWalkthrough: Boolean? by mutableStateOf(null)

    /**
     * Three pages with indexes 0 to 2, each matching the page's position in the list.
     */
    val appWalkthroughPageList = listOf(
        AppWalkthroughPage(
            index = 0,
            title = "¡Nos renovamos para tí!",
            subTitle = "Descubre las novedades",
            cardMessage = "Encuentra aquí tus secciones más importantes",
            currentPageText = "1 de 2"
        ),
        AppWalkthroughPage(
            index = 1,
            title = "",
            subTitle = "",
            cardMessage = "Encuentra aquí tus secciones más importantes y tus ofertas",
            currentPageText = "2 de 2"
        ),
        AppWalkthroughPage(
            index = 2,
            title = "¡Navega y explora",
            subTitle = "todas las novedades!",
            cardMessage = "",
            currentPageText = ""
        )
    )
}
