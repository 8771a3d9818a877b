/*
 * Holds shared string constants: offer-type codes, a platform tag and the Spanish titles,
 * subtitle, suffixes, delimiter and call-to-action labels used by bottom sheets. All of them are
 * compile-time constants, so callers inline their values.
 */
package com.oblavan.common.util

object Constants {

    const val DIGITAL_OFFER = "Digital"
    const val CATALOG_OFFER = "Catalogo"
    const val OFFER_TYPE_CAT = "CAT"
    const val OFFER_TYPE_EV = "EV"
    const val APP_SO = "appso:Android"
    const val BOTTOMSHEET_TITLE_FESTIVAL_LEVEL_DOWNGRADE = "¿Estás seguro?"
    const val BOTTOMSHEET_CTA_LABEL_REMOVE_PRODUCT = "Si, eliminar"
    const val BOTTOMSHEET_ALTERNATIVE_REPLACEMENT_TITLE_SUFFIX = "se ha agotado"
    const val BOTTOMSHEET_TITLE_END = ". "
    const val BOTTOMSHEET_ALTERNATIVE_REPLACEMENT_SUBTITLE = "En su reemplazo te estará llegando un producto similar:"
    const val BOTTOMSHEET_TITLE_DELIMITER = "|"
    const val BOTTOMSHEET_CTA_LABEL_REWARD = "Elegir pack exclusivos"
    const val BOTTOMSHEET_TITLE_REWARD_MODIFICATION = "¿Quieres cambiar el pack exclusivo que ya tienes?"
    const val BOTTOMSHEET_CTA_LABEL_REWARD_MODIFICATION = "Cambiar"
}
