/*
 * Draws a slider track for the given positions with the stored colors and enabled flag.
 */
package secret

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable

// Class: SliderTrackRenderer
class SliderTrackRenderer(
    private val colors: SliderColors,
    private val enabled: Boolean,
    private val flags: Int,
    private val variant: Int,
) {
    @Composable
    fun drawTrack(positions: SliderPositions) {
        // variant selects a branch, and every branch, else included, calls SliderDefaults.Track
        // with the same arguments, so any Int yields the same track.
        when (variant) {
            0 -> SliderDefaults.Track(positions, colors = colors, enabled = enabled)
            1 -> SliderDefaults.Track(positions, colors = colors, enabled = enabled)
            2 -> SliderDefaults.Track(positions, colors = colors, enabled = enabled)
            else -> SliderDefaults.Track(positions, colors = colors, enabled = enabled)
        }
    }
}
