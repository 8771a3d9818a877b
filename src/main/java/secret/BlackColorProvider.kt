/*
 * Supplies a lambda that always returns Color.Black when invoked.
 */
package secret

import androidx.compose.ui.graphics.Color

fun provideBlackColor(): () -> Color = {
    Color.Black
}
