// Stand-in for the Font Awesome Compose library (com.guru.fontawesomecomposelib), which no registry serves: only the members this app calls.
// The Font Awesome font is not bundled: each icon is drawn with the Material icon of the same meaning.
package com.guru.fontawesomecomposelib

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/**
 * One icon, with the picture it is drawn with.
 */
class FaIconType internal constructor(val imageVector: ImageVector)

/**
 * The icons the app uses.
 */
object FaIcons {
    /** The "close" (times) icon. */
    val Close: FaIconType = FaIconType(Icons.Filled.Close)
}

/**
 * Draws [faIcon] at [size], tinted with [tint].
 */
@Composable
fun FaIcon(
    faIcon: FaIconType,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    tint: Color = Color.Black,
    contentDescription: String? = null,
) {
    Icon(
        imageVector = faIcon.imageVector,
        contentDescription = contentDescription,
        modifier = modifier.size(size),
        tint = tint,
    )
}
