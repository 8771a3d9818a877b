/*
 * Composes the app toolbar alone and checks that giving its search field focus calls
 * onSearchClicked once.
 */
package com.oblavan.capabilities.presentation.reusableComponents.appbar

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Focusing the home toolbar's search field asks for the search (the home opens the search landing). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolbarSearchFocusTest {
    @get:Rule val compose = createComposeRule()

    @Test
    fun focusingTheSearchFieldOpensTheSearch() {
        // Counts calls to onSearchClicked from the toolbar.
        var searches = 0
        compose.setContent {
            AppToolBar(
                onMenuClick = {}, onNotificationClick = {}, onCartClick = {},
                searchQuery = mutableStateOf(""), searchPlaceholder = "Buscar productos",
                onSearchClicked = { searches++ },
            )
        }
        // Requests focus through the tagged node's semantics action, the way accessibility
        // services do, without a tap.
        compose.onNodeWithTag("App Tool Bar Search Field").performSemanticsAction(SemanticsActions.RequestFocus)
        compose.waitForIdle()
        // Exactly one call: a second trigger for the same focus would fail this.
        assertEquals(1, searches)
    }
}
