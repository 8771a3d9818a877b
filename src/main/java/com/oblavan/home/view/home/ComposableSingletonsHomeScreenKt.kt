/*
 * Holds one composable lambda that draws the accompanist SwipeRefreshIndicator, passing through
 * the refresh state and trigger distance it is given, so one instance can be reused.
 */
package com.oblavan.home.view.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

@Suppress("ClassName", "ObjectPropertyName")
internal object ComposableSingletonsHomeScreenKt {
	internal val `lambda-1`: @Composable (SwipeRefreshState, Dp) -> Unit = { state, trigger ->
		SwipeRefreshIndicator(
			state = state,
			refreshTriggerDistance = trigger
		)
	}
}
