/*
 * Navigation destination content lambda that ignores its back-stack entry and draws nothing.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

val EmptyComposeDestinationContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {}
