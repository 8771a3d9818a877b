package com.oblavan.caminobrillante.models

import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.theme.brillantelevel_color

/**
 * The Camino Brillante levels by their level code ("1" to "6"), with the stage images drawn for a
 * level not yet reached, reached and current, and the colour of the level's name.
 */
enum class Level(
    val code: String,
    val defaultState: Int,
    val achievedState: Int,
    val activeState: Int,
    val iconColor: Color = brillantelevel_color
) {
    CONSULTORA("1", R.drawable.consultora_unachieved, R.drawable.consultora_achieved, R.drawable.consultora_active),
    CORAL("2", R.drawable.coral_unachieved, R.drawable.coral_achieved, R.drawable.coral_active),
    AMBAR("3", R.drawable.ambar_unachieved, R.drawable.ambar_achieved, R.drawable.ambar_active),
    PERLA("4", R.drawable.perla_unachieved, R.drawable.perla_achieved, R.drawable.perla_active),
    TOPACIO("5", R.drawable.topacio_unachieved, R.drawable.topacio_achieved, R.drawable.topacio_active),
    BRILLANTE("6", R.drawable.briliante_unachieved, R.drawable.briliante_achieved, R.drawable.briliante_active);

    companion object {
        /**
         * The level with this code; an unknown code gives the first level, CONSULTORA.
         */
        fun fromCode(code: String): Level = entries.firstOrNull { it.code == code } ?: CONSULTORA
    }
}
