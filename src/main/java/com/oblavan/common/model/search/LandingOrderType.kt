/*
 * Groups string constants, each a lowercase hyphenated token, for comparing against or sending as
 * plain text.
 */
package com.oblavan.common.model.search

object LandingOrderType {
    const val TEXTO_BUSCADO = "texto-buscado"
    const val LANDING_PALANCA = "landing-palanca"
    const val LANDING_GANA_MAS = "landing-gana-mas"
    const val LANDING_FAVORITOS = "landing-favoritos"
    const val LANDING_NUESTRAS_MARCAS = "landing-nuestras-marcas"
}
