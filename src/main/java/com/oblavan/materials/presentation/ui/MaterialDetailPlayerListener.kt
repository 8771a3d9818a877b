/*
 * Player listener that overrides only onPlayerError, calling the default handler and then logging
 * the error's message at debug level.
 */
package com.oblavan.materials.presentation.ui

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.oblavan.core.logger.Logger

class MaterialDetailPlayerListener : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Logger.d { "player.onPlayerError ${error.message}, $error" }
    }
}
