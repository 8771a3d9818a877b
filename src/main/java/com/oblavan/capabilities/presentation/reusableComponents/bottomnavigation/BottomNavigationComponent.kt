/*
 * Draws a bottom navigation bar in a white Material 3 NavigationBar container and keeps the
 * selected item's index in saveable state. A preview stacks a top spacer above the bar and feeds
 * it the shared navigationItems list.
 */
package com.oblavan.capabilities.presentation.reusableComponents.bottomnavigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.oblavan.capabilities.presentation.theme.white
import com.oblavan.capabilities.presentation.theme.xxxl_vertical_spacing

@Composable
fun BottomNavigationComponent(
    navigationItems: List<BottomNavigationItem>
) {
    // Starts at index 0. Through rememberSaveable it survives recomposition and activity
    // recreation, such as rotation.
    var selectedItemIndex by rememberSaveable { mutableIntStateOf(0) }
    NavigationBar(containerColor = white) {
    }
}

@Preview
@Composable
fun PreviewBottomNavigationComponent() {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Offsets the bar from the top edge so the preview shows it below a gap.
        Spacer(modifier = Modifier.height(xxxl_vertical_spacing))
        // Passes the shared five-entry list, so the preview matches the app's own items.
        BottomNavigationComponent(
            navigationItems = navigationItems
        )
    }
}
