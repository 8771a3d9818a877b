/*
 * Maps a ViewInfo to the size of the list its allChildren call returns.
 */
package secret

import androidx.compose.ui.tooling.ViewInfo

private val childCount: (ViewInfo) -> Int = { it.allChildren().size }
