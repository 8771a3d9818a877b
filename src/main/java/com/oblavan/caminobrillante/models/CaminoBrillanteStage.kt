/*
 * Describes one stage of a progression: its states, name, amount range, benefits, indicators and
 * points. Every property has a default, so a stage can be built with no arguments.
 */
package com.oblavan.caminobrillante.models

import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.presentation.theme.brillantelevel_color

/**
 * Only the five trailing var properties can be reassigned after construction.
 */
data class CaminoBrillanteStage(

    val defaultState: Int = 0,
    val achievedState: Int = 0,
    val activeState: Int = 0,
    val name: String = "",
    val levelId: String = "",
    val MontoMinimo: String = "",
    val MontoMaximo: String = "",
    val Beneficios: List<Beneficio> = emptyList(),
    val isActiveStep: Boolean = false,
    val periodId: String = "",
    val Indicators: List<Indicadore> = emptyList(),
    val MontoFaltante: Double = 0.0,
    var iconColor: Color = brillantelevel_color,
    var isCurrentStep: Int = 0,
    var Puntaje: Int = 0,
    var EsConsultoraNuevaCB: Int = 0,
    var PuntajeAcumulado: Int = 0,
)
