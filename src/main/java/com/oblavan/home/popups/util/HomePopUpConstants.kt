/*
 * Groups the fixed Spanish copy for two home bottom sheets and the integer codes that identify
 * each pop-up kind.
 */
package com.oblavan.home.popups.util

internal object HomePopUpConstants {

    object InformativePopUpBottomSheet {
        const val TITLE = "¡Felicidades hoy empiezas tu tercera campaña!"
        const val SUBTITLE = "En esta campaña tendrás un beneficio especial y podrás pasar dos pedidos!"
        const val BUTTON_LABEL = "Elegir"
        const val NEVER_SHOW_BUTTON_LABEL = "No volver a mostrar este anuncio"
    }

    object MultibillingBottomSheet {
        const val TITLE = "¡Felicidades!"
        /**
         * The embedded line breaks force this text onto several lines where it is shown, unlike
         * the informative sheet's single-line subtitle.
         */
        const val SUBTITLE = "En esta campaña tendrás un beneficio \n especial y podrás pasar dos pedidos!"
        const val DESCRIPTION ="Mira las fechas junto a tu información de\n  campaña."
        const val BUTTON_LABEL = "Entendido"
    }

    object PopUpCode {
        /**
         * Zero means no pop-up, and the other codes run from 1 to 6 with no repeats, so a single
         * value picks one kind.
         */
        const val NO_POPUP = 0
        const val LEGAL_TERMS = 1
        const val TRANSACTIONAL_SUGGESTED_CART = 2
        const val TRANSACTIONAL_UNBEATABLE_SETS = 3
        const val UPDATE_PROFILE = 4
        const val MULTIBILLING_POPUP = 5
        const val INFORMATIVE_POPUPS = 6
    }

}
