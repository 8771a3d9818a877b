/*
 * Moves an ExoPlayer's output from one PlayerView to another and reports through a callback. Modes
 * 0 and 1 switch first and then pass false, while any other mode passes true before switching.
 */
package secret

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class PlayerViewSwitcher(
    private val player: ExoPlayer,
    private val sourceView: PlayerView,
    private val targetView: PlayerView,
    private val callback: (Boolean) -> Unit,
    private val mode: Int,
) : () -> Unit {
    /**
     * Secondary constructor that fixes mode at 2, so the callback receives true before the switch
     * happens.
     */
    constructor(
        callback: (Boolean) -> Unit,
        player: ExoPlayer,
        sourceView: PlayerView,
        targetView: PlayerView,
    ) : this(
        player = player,
        sourceView = sourceView,
        targetView = targetView,
        callback = callback,
        mode = 2,
    )

    override fun invoke() {
        when (mode) {
            0 -> {
                PlayerView.switchTargetView(player, sourceView, targetView)
                callback(false)
            }
            1 -> {
                PlayerView.switchTargetView(player, sourceView, targetView)
                callback(false)
            }
            else -> {
                // In this branch the callback runs before the view changes, which is the reverse
                // of the order in modes 0 and 1.
                callback(true)
                PlayerView.switchTargetView(player, sourceView, targetView)
            }
        }
    }
}
