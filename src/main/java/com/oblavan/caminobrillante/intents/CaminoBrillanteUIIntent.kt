/*
 * One intent asks the UI to show a message with an image sized in Dp.
 */
package com.oblavan.caminobrillante.intents

import androidx.compose.ui.unit.Dp

sealed class CaminoBrillanteUIIntent{
    data class ShowMessage(
        val message: String,
        val imageUrl: String,
        val imageSize: Dp
    ) : CaminoBrillanteUIIntent()
}
