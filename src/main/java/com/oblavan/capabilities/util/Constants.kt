/*
 * Gathers app-wide fixed values in one singleton: response and error code strings, tag and key
 * names, date and number format patterns, Spanish user-facing text, URL prefixes, placeholder
 * tokens, small integer flags and an injected JavaScript snippet, plus a nested object of labels
 * and ids for one feature. Nearly every member is a const val, so the compiler copies its value
 * into each call site, and changing one means rebuilding the code that reads it. The only
 * non-const member is a list of TermsAndConditions, built once when the object is first
 * initialized. Nothing here is mutable, and no call order is needed.
 */
package com.oblavan.capabilities.util

import com.oblavan.capabilities.presentation.model.TermsAndConditions

/**
 * A Kotlin object, so there is exactly one instance and members are read as Constants.NAME with no
 * construction.
 */
object Constants {
    /**
     * Response codes are kept as strings, not Ints, so leading zeros such as those in "0000"
     * survive and a check has to be string equality.
     */
    const val RESPONSE_SUCCESS_CODE = "0000"
    const val DATABASE_ERROR = "1003"
    const val EVENTS_COUNT = 5
    const val DEFAULT_EMPTY_STRING = ""

    /**
     * Semantics tags of the search and liquidation result headers.
     */
    const val SEARCH_RESULT_LABEL = "search_result_label"
    const val TOTAL_RESULTS_TAG = "total_results_tag"
    const val LIQUIDATION_HEADER_TITLE = "liquidation_header_title"
    const val TERMS_CONDITIONS_TAG = "terms_conditions_tag"
    const val LIQ_TOTAL_RESULT_TITLE = "liq_total_result_title"
    /**
     * The braces are part of the value. A literal text replace only matches text that contains the
     * same braced token.
     */
    const val VERSION_NAME_KEY = "{version_name}"
    const val REFRESH_TOKEN = "refresh_token"
    const val QUERY_PARAM_TOKEN = "token"
    /**
     * These three names are distinct strings, so any lookup keyed by them keeps the three entries
     * apart.
     */
    const val NETWORK_NAMED_ARGUMENTS = "oblavan_network_args"
    const val NETWORK_NAMED_ARGUMENTS_REFRESH_ACCESS_TOKEN = "oblavan_network_args_refresh_access_token"
    const val NETWORK_NAMED_ARGUMENTS_REFRESH_DATA = "oblavan_network_args_refresh_data"
    const val USER_TYPE_CONSTANT_CONSULTANT = "CONSTANT_CONSULTANT"
    const val USER_TYPE_NEW_CONSULTANT = "NEW_CONSULTANT"
    const val USER_TYPE_SOCIAS_EMPRESARIAS = "SOCIAS_EMPRESARIAS"
    const val USER_TYPE_ALL = "all"
    const val NO_COUNTRY = "no_country"
    /**
     * Codes from here to BILLING_ERROR_CODE are four-digit strings that are all different from one
     * another, so any one of them picks out a single case.
     */
    const val ATC_GOAL_REACHED_SUCCESS_CODE = "2011"
    const val ATC_MODIFY_CART_ERROR_CODE = "2019"
    const val ATC_ACCOUNT_BLOCK_ERROR_CODE = "3693"
    const val OBS_ERROR_CODE = "2013"
    const val MINIMUM_AMOUNT_ERROR_CODE = "2014"
    const val MINIMUM_AMOUNT_ERROR_CODE_SAVE = "2024"
    const val MAXIMUM_AMOUNT_ERROR_CODE = "2015"
    const val MAXIMUM_AMOUNT_ERROR_CODE_SAVE = "2025"
    const val ATC_CHOOSE_PACK_SUCCESS_CODE = "2010"
    const val BILLING_IN_PROCESS_ERROR_CODE = "2109"
    const val BILLING_ERROR_CODE = "2101"
    const val MAX_LINES = 2
    /**
     * In these patterns yyyy is a four-digit year, MM a two-digit month and dd a two-digit day.
     * Lowercase mm would mean minutes, so the letter case matters.
     */
    const val DATE_PATTERN = "yyyy-MM-dd"
    /**
     * Gives twelve digits with no separators: a two-digit year, then month, day, 24-hour hour
     * (HH), minutes and seconds.
     */
    const val DATE_PATTERN_COMPACT = "yyMMddHHmmss"
    const val WHATSAPP_COMMERCE_SHARE_URL = "https://portal2qas.consultants.example/wa/client/"
    const val WHATSAPP_COMMERCE = "whatsapp commerce"
    /**
     * Holds two %s slots that String.format fills in order, phone first and text second. Arguments
     * are inserted verbatim, so any URL encoding of the text has to happen before formatting.
     */
    const val WHATSAPP_URL = "https://api.whatsapp.com/send?phone=%s&text=%s"
    const val DATE_PATTERN_SLASH = "dd/MM/yyyy"
    const val SIMPLIFY_DATE_PATTERN_SLASH = "dd/MM"
    /**
     * The quotes around T make it a literal character between the date part and the time part, not
     * a pattern letter.
     */
    const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
    const val DISCOUNT_NEW_TEXT = "de descuento"
    const val DISCOUNT_OLD_TEXT = "DSCTO"
    /**
     * These are the strings "true" and "false", not Booleans. Comparing them with a Boolean needs
     * a conversion first.
     */
    const val TRUE = "true"
    const val FALSE = "false"
    /**
     * A format with two decimal places. For example, 3.456 formats as "3.46" and 5.0 as "5.00".
     * The decimal separator follows the locale passed to String.format, or the default locale if
     * none is given.
     */
    const val DECIMAL_COUNT = "%.2f"
    const val DEFAULT_SOLACE_CURRENCY = "S/"
    const val CYZONE_TXT = "Cyzone"
    const val ESIKA_TXT = "Esika"
    const val LBEL_TXT = "Lbel"
    /**
     * Brand ids are digit strings, so compare them as text, not numbers.
     */
    const val LBEL_BRAND_ID = "1"
    const val ESIKA_BRAND_ID = "2"
    const val CYZONE_BRAND_ID = "3"
    /**
     * Both URL values end just before a value, so an app package name can be appended directly.
     */
    const val GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id="
    const val MARKET_URL = "market://details?id="
    const val PACKAGE_NAME_WHATSAPP = "com.whatsapp"
    const val PACKAGE_NAME_WHATSAPP_BUSINESS = "com.whatsapp.w4b"
    /**
     * SSS adds milliseconds, and the dashes separate every field.
     */
    const val DATE_TIME_FULL_PATTERN = "yyyy-MM-dd-HH-mm-ss-SSS"
    const val JWT_IDENTIFIER = "Identifier"
    const val JWT_CLIENTE_ID = "ClienteId"
    const val JWT_CLEAR_SESSION_KEY = "LimpiarSession"
    const val JWT_PAGINA_KEY = "Pagina"
    const val JWT_USER_CODE_KEY = "CodigoUsuario"
    const val MY_PROFILE_EMPTY_EMAIL_SNACKBAR_MESSAGE = "Debe ingresar un email"
    const val MY_PROFILE_EMPTY_CELULAR_SNACKBAR_MESSAGE = "Debe ingresar un celular o un telefono"
    const val MY_PROFILE_DUPLICATE_EMAIL_ERROR_CODE = "1103"
    const val MY_PROFILE_EMPTY_EMAIL_CODE = "1001"
    const val MY_PROFILE_INCORRECT_OTP_ERROR_CODE = "9999"
    const val JWT_ES_APP_MOBILE_KEY = "EsAppMobile"
    /**
     * This is a Boolean const, unlike the string TRUE above.
     */
    const val JWT_ES_APP_MOBILE_KEY_VALUE = true
    const val ENABLE_APP_CACHE = "enableAppCache"
    const val OPEN_EXTERNAL_LINK_ERROR_TAG = "OPEN-EXTERNAL-LINK-ERROR"
    const val AGOTADO_TITLE = "Agotado"
    const val INSTANT_DELIVERY_EDIT_CAMPAIGN_VALUE = "editar"
    const val INSTANT_DELIVERY_EDIT_TOKEN = "ESIKAAHORAACTUALIZACION"
    const val INSTANT_DELIVERY_REGISTER_TOKEN = "ESIKAAHORAREGISTRO"
    const val INSTANT_DELIVERY_REGISTER_CAMPAIGN_VALUE = "registro"
    const val INSTANT_DELIVERY_REPORT_CAMPAIGN_VALUE = "reporte"
    const val INSTANT_DELIVERY_KNOW_MORE_TOKEN = "ESIKAAHORA"
    const val INSTANT_DELIVERY_KNOW_MORE_CAMPAIGN_VALUE = "saber_mas"
    const val INSTANT_DELIVERY_VIEW_REPORT_TOKEN = "REPORTEVENTASTIENDAVIRTUAL"
    const val INSTANT_DELIVERY_MOBILE_UTM_MEDIUM_VALUE = "mobile"
    const val INSTANT_DELIVERY_UTM_MEDIUM = "utm_medium"
    const val INSTANT_DELIVERY_UTM_SOURCE = "utm_source"
    const val INSTANT_DELIVERY_UTM_CAMPAIGN = "utm_campaign"
    const val INSTANT_DELIVERY_NEW_APP_UTM_SOURCE_VALUE = "new_app"
    const val AGREGAR = "Agregar"
    const val NO_POPUP = 1
    const val POP_UP_TYPE = "pedido :: monto maximo"
    const val JWT_ORIGIN_KEY = "fuenteOrigen"
    const val ELTARA_RESPOND_APP_KEY_CODI = "CODI"
    const val ELTARA_RESPOND_APP_KEY_CORR = "CORR"
    const val ELTARA_RESPOND_APP_KEY_COUNTRY = "PAIS"
    const val ELTARA_RESPOND_APP_KEY_NAME = "NOMB"
    const val ELTARA_RESPOND_APP_KEY_TELF = "TELF"
    const val JWT_CONSULTANT_CODE_KEY = "codigoConsultora"
    const val JWT_DATE_KEY = "fecha"
    const val JWT_PAIS_CAPS_KEY = "Pais"
    const val JWT_PAIS_KEY = "pais"
    const val JWT_PROTECTED_FAMILY = "FAMILIAPROTEGIDA"
    const val JWT_MI_TENDA_ONLNE_VALUE = "TIENDAVIRTUAL"
    /**
     * These three keys repeat the values of JWT_PAGINA_KEY, JWT_PAIS_CAPS_KEY and
     * JWT_ES_APP_MOBILE_KEY. Equal strings compare equal, so code cannot tell them apart by value.
     */
    const val JWT_INSTANT_DELIVERY_PAGE_KEY = "Pagina"
    const val JWT_INSTANT_DELIVERY_PAIS_KEY = "Pais"
    const val JWT_INSTANT_DELIVERY_MOBILE_APP_KEY = "EsAppMobile"
    const val JWT_CHATBOTKOREAI_VALUE = "CHATBOTKOREAI"
    const val JWT_COMPLAINS_VALUE = "CAMBIODEVOLUCIONES"
    const val JWT_CONSULTANT_NAME_KEY = "nombreConsultora"
    const val JWT_ORIGIN_VALUE = "SomosEltara"
    const val ARRIVAL_AT_PLATFORM = "Arribo a plataforma"
    const val PUT_IN_TRANSPORT = "Puesto en transporte"
    const val DELIVERY_ORDER = "Pedido en reparto"
    const val ORDER_IN_TRANSIT = "Pedido en tránsito"
    const val ORDER_DELIVERED = "Entregado"
    const val ORDER_RECEIVED = "Pedido Recibido"
    const val ORDER_PREPARING = "Inicio armado"
    const val ORDER_INVOICED = "Facturado"
    const val CODE_STRATEGY_2002 = "2002"
    const val CODE_STRATEGY_2001 = "2001"
    const val CODE_STRATEGY_2003 = "2003"
    const val ORDER_NOT_DELIVERED = "No Entregado"
    const val CLIENTE = "Cliente: "
    const val TE_FALTA = "Te falta"
    const val MAXIMO = "máximo"
    const val MONTO_MINIMO = "MontoMinimo"
    const val MONTO_MAXIMO_SUPERO = "MontoMaximoSupero"
    const val MINIO = "mínimo"
    const val AMOUNT_SHORT_FORM = "M."
    const val AMOUNT_FULL_FORM = "monto"
    const val MODIFICAR = "Modifica"
    const val GUARDAR = "Guardar"
    const val KNOW_MORE = "know more"
    const val SEE_REPORT = "see report"
    /**
     * The trailing dot is not a pattern letter, so it prints as a literal after the abbreviated
     * month name. MMM gives that abbreviated name in the formatter's locale.
     */
    const val SHORT_DATE_PATTERN = "d MMM."
    const val DEFAULT_CATEGORIES = "Categorías"
    const val DEFAULT_ORDER_BY = "RECOMENDACION"
    /**
     * These are three ascending values spaced 300 apart.
     */
    const val ANIMATION_COLOR_DURATION_1 = 0
    const val ANIMATION_COLOR_DURATION_2 = 300
    const val ANIMATION_COLOR_DURATION_3 = 600
    const val ANIMATION_ARROWS = 3
    const val ANIMATION_FADE_IN_OUT = 500
    const val VALORIZADO = "Valorizado: "
    /**
     * hh is the 12-hour clock, so the a marker that follows is needed to tell morning from
     * afternoon.
     */
    const val DATE_TIME_PATTERN_SHORT = "d MMM. - hh:mm a"
    const val MODIFY_CHECKOUT_REDIRECTION = "ModificaPedido"
    const val DEBT_REDIRECTION = "Deuda"
    /**
     * Together with REDIRECT_TO_CHECKOUT and REDIRECT_TO_CATALOG further down, these form the
     * distinct values 0 to 3.
     */
    const val NO_REDIRECTION = 0
    const val REDIRECT_TO_PAYMENTS = 1
    /**
     * The values 1, 0 and -1 match the sign that compareTo returns. For example, a compareTo
     * result of -1 maps to BEFORE_CURRENT_DATE; larger magnitudes would need coerceIn or sign
     * first.
     */
    const val AFTER_CURRENT_DATE = 1
    const val CURRENT_DATE = 0
    const val BEFORE_CURRENT_DATE = -1
    /**
     * The quoted space is a literal separator in place of the ISO T.
     */
    const val DATE_TIME_PATTERN_SPACE = "yyyy-MM-dd' 'HH:mm:ss"
    const val ALTERNATIVE_REPLACEMENT_ORIGINAL_PRODUCT_HEADER = "Agotado"
    const val ALTERNATIVE_REPLACEMENT_REPLACEMENT_PRODUCT_HEADER = "Reemplazo"
    const val ALTERNATIVE_REPLACEMENT_CTA_LABEL = "Si, acepto"
    const val ALTERNATIVE_REPLACEMENT_CTA_LABEL_CHECKOUT_PAGE = "Entendido"
    const val ALTERNATIVE_REPLACEMENT_CTA_LABEL_SECONDARY = "No, gracias"
    const val ESCALA_DESCUENTO = "EscalaDescuento"
    const val SHORT_DATE_PATTERN_V2 = "d 'de' MMMM"
    const val SHORT_DATE_PATTERN_V3 = "dd 'de' MMM"
    const val AVISARME_TITLE = "Avisarme"
    const val DIGITAL_CATALOG_EA = "EA"
    const val VER_DETAILS_BUTTON_TEXT = "Ver detalle"
    /**
     * These are hash-prefixed tokens meant to be found and replaced literally inside text.
     */
    const val VALOR = "#valor"
    const val PERCENTAGE = "#porcentaje"
    /**
     * Two-letter uppercase ISO 3166-1 country codes.
     */
    const val PUERTO_RICO_ISO = "PR"
    const val BOLIVIA_ISO = "BO"
    const val DOMINIC_REPUBLIC_ISO = "DO"
    const val GUATEMALA_ISO = "GT"
    const val PERU_ISO = "PE"
    const val LIQUIDATION_PALANCA = "LIQ"
    const val UPSELLING_PALANCA = "OF"
    const val UPSELLING_REACHED_POP_UP = "upselling reached popup"
    const val UPSELLING_NOT_REACHED_POP_UP = "upselling not reached popup"
    const val UPSELLING_TRIGGERED_DUE_TO_MODIFICATION = "Modification upselling popup"
    const val ACTIVATE_DELIVERY = "activate delivery"
    const val EDIT_BANK_DETAILS = "edit bank details"
    const val EDIT_BENEFITS = "edit benefits"
    const val GROUP_RULE_BUY_AGAIN = "BA"
    const val GROUP_RULE_BEST_SELLING = "BS"
    const val COMING_FOR_CHECKOUT = "Comming for Checkout"
    const val ASSIGNED_TO_ROUTE = "Asignado a ruta"
    const val CONSULTANT_COUNTRY_CODE = "{countryCode}"
    const val CONSULTANT_CODE = "{consultantCode}"
    const val CUSTOM_EVENT_PEDIDO = "pedido"
    /**
     * These are digit strings, not numbers, so using one as a delay needs toLong() or toInt()
     * first.
     */
    const val TIME_FOR_POPPER_ANIMATION = "1100"
    const val TIME_FOR_UPSELLING_POPPER_ANIMATION = "1500"
    const val INFO = "INFO"
    const val URL = "URL"
    const val SUGGESTED_REPLACEMENT_RESPONSE_CODE = "1109"
    const val STOCK_OUT_ERROR_CODE = "1102"
    const val HOME_ID = "home"
    const val MAIN_SECTION = "secciones destacadas"
    const val VIDEO_BANNER = "video banner"
    const val SOCIAL_COMPONENT = "social component"
    const val UNBEATABLE_SET = "UnBeatableSet"
    const val UNBEATABLE_SETS_SCREEN = "Sets Insuperables"
    const val UNBEATABLE_SETS_TITLE = "¡Elige tu Set Insuperable!"
    const val CUSTOM_EVENT_INCENTIVES = "incentives"
    const val CUSTOM_EVENT_GANA_OFFER = "gana_offers"
    const val CUSTOM_EVENT_GANA_REVISTA = "gana_revista"
    const val CUSTOM_EVENT_BONUSES = "bonuses"
    const val COMPLETE_REGISTRATION_BOTTOMSHEET_TITLE = "Termina tu registro para empezar a ganar"
    const val COMPLETE_REGISTRATION_BOTTOMSHEET_CTA_LABEL = "Continuar con el registro"
    const val COMPLETE_REGISTRATION_BOTTOMSHEET_SUBTITLE = "Estas muy cerca de ser una Consultora de belleza L’BEL, ésika y Cyzone"
    /**
     * The L suffix makes these Long, the type that Android delay and duration APIs usually take.
     */
    const val DISCOUNT_SCREEN_CLOSING_DURATION = 3000L
    const val MULTI_BILLING_DISCOUNT_POPUP = 3000L
    const val APP_VERSION = 170
    const val MAXIMUM_AMOUNT_PROGRESS_BAR_TEXT = "MontoMaximo"
    const val COUNTRY_CODE = "{country_code}"
    const val MULTI_PEDIDO_TITLE = "Multipedido"
    const val MULTI_PEDIDO_SUB_TITLE = "Ingresa dos pedidos en la misma campaña para lograr más ventas y ganancias"
    const val MULTI_PEDIDO_EXTRA_SUB_TITLE = "¡Podrás alcanzar una escala de descuento mayor al sumar ambos pedidos!"
    const val MULTI_PEDIDO_QUESTION_TEXT = "¿Qué debes saber?"
    const val MAX_DISCOUNT_REACHED = "¡Felicidades! Alcanzaste el Máximo descuento"
    const val MAX_AMOUNT_REACHED = "Superaste el Monto Máximo. Elimina algunos productos"
    /**
     * ### marks where an amount is spliced into the message by a text replace.
     */
    const val MAX_AMOUNT_REACHED_REVISED = "Superaste el monto máximo de ###. Por favor modifica tu pedido"
    const val UTM_KNOW_MORE = "saber_mas"
    const val UTM_REPORT = "ver_reporte"
    const val UTM_VIRTUAL_ASSISTANT = "virtual_assistant"
    const val UTM_ACTIVATE_NOW = "activalo_ahora"
    const val UTM_BANK_DETAILS = "datos_bancarios"
    const val UTM_BENEFITS = "conoce_beneficios"
    const val UTM_RETURN_AND_CHANGES_CAMPAIGN = "complains"
    const val UTM_ELTARA_RESPONDE = "eltara_responde"
    const val UTM_ACADEMY = "mi_academia"
    const val UTM_FAMILIA_PROTEGIDA = "familia_protegida"
    const val UTM_FFVV = "ffvv"
    const val UTM_MTO = "mto"
    const val RESERVE = "Reservar"
    const val BEAUTY_ADVISORS_ORIGIN_KEY = "pOrigin"
    const val BEAUTY_ADVISORS_ORIGIN_VALUE = "https://consultants.example"
    const val BEAUTY_ADVISORS_BRAND_CODE_KEY = "cod_marca"
    const val BEAUTY_ADVISORS_FRAME_ID_KEY = "frameId"
    const val BEAUTY_ADVISORS_FRAME_ID_VALUE = "fnt"
    const val BEAUTY_ADVISORS_COMES_FROM_KEY = "vieneDe"
    const val BEAUTY_ADVISORS_COMES_FROM_VALUE = "somos_eltara"
    const val BEAUTY_ADVISORS_CHANNEL_CODE_KEY = "cod_canal"
    const val BEAUTY_ADVISORS_CONSULTANT_CODE_KEY = "cod_consultant"
    /**
     * This equals ISO_VALUE followed by CONSULTANT_CODE_VALUE. Replacing each token in turn gives,
     * for example, "PE" and "123" producing "PE123".
     */
    const val BEAUTY_ADVISORS_CONSULTANT_CODE_VALUE = "{iso}{consultant_code}"
    const val BEAUTY_ADVISORS_CONSULTANT_CODE_ISO_VALUE = "{iso}"
    const val BEAUTY_ADVISORS_CONSULTANT_CODE_CONSULTANT_CODE_VALUE = "{consultant_code}"
    const val BEAUTY_ADVISORS_CAMPAIGN_CODE_KEY = "cod_campana"
    const val BEAUTY_ADVISORS_COUNTRY_CODE_KEY = "cod_country"
    const val BEAUTY_ADVISORS_BRAND_CODE_VALUE = "lbel"
    const val BEAUTY_ADVISORS_CHANNEL_CODE_VALUE = "somos_eltara"
    /**
     * This cannot be const because it holds objects. It is built once at object initialization,
     * and listOf returns a read-only list of five items that keeps the order written here.
     */
    val TERMS_AND_CONDITIONS_LIST = listOf(
        TermsAndConditions("Stock mínimo disponible 5 unidades por producto."),
        TermsAndConditions("El producto facturado suma al monto mínimo del pedido, suma la escala de comisión, otorga puntaje. "),
        TermsAndConditions("Precio neto para consultora."),
        TermsAndConditions("No se aceptan cambios ni devoluciones."),
        TermsAndConditions("No aplica otros descuentos. Se atenderá hasta agotar stock.")
    )
    /**
     * Placeholder text, not a real value.
     */
    const val DEFAULT_PERSONALIZATION_DATA = "XYZ"
    /**
     * The indicators below use 0 and 1, and the two indicators differ, so either value identifies
     * its case.
     */
    const val POPUP_CONTACT_ZONE_MANAGER = 0
    const val DIGITAL_INDICATOR = 0
    const val NON_DIGITAL_INDICATOR = 1
    const val CAMPAIGN_01 = "C01"
    /**
     * A raw string, so quotes and line breaks stay as written, including the leading and trailing
     * newlines. When run in a page, it attaches a click handler to the element with id
     * CompartirMTO. The handler cancels the link's default navigation and passes the data-titulo,
     * data-subject and data-msj attributes and the href to Android.onShareButtonClick as one
     * string joined by pipe characters, in that order.
     */
    const val MTO_SCRIPT = """
    document.getElementById('CompartirMTO').addEventListener('click', function(event) {
        event.preventDefault();
        var titulo = event.target.getAttribute('data-titulo');
        var subject = event.target.getAttribute('data-subject');
        var message = event.target.getAttribute('data-msj');
        var url = event.target.getAttribute('href');
        Android.onShareButtonClick(titulo + '|' + subject + '|' + message + '|' + url);
    });
"""

    const val REDIRECT_TO_CHECKOUT = 2
    const val REDIRECT_TO_CATALOG = 3
    const val RESTRICTED_USER = "3"
    /**
     * Both names hold "4004". A when on code values would take whichever branch comes first, so
     * the two cannot be told apart by value.
     */
    const val REWARD_CANCELLATION_CODE = "4004"
    const val RFC_ELIMINATE_FESTIVAL_ERROR_CODE = "4004"
    const val RFC_ELIMINATE_FINAL_OFFER_ERROR_CODE = "4005"
    const val RFC_ELIMINATE_FESTIVAL_FINAL_OFFER_ERROR_CODE = "4006"
    const val NOTES = "NOTES"

    /**
     * Nested object, read as Constants.CaminoBrilliante.NAME.
     */
    object CaminoBrilliante {
        const val PERLA = "Perla"
        const val TOPACIO = "Topacio"
        const val AMBAR = "Ambar"
        const val CORAL = "Coral"
        const val BRILLIANTE = "Brillante"
        const val BRILLIANTE_COROUSEL = "BrillianteCorousel"
        const val BENEFIT_ID_04 = "BENEFICIO04"
        const val BENEFIT_ID_06 = "BENEFICIO06"
        const val BENEFIT_ID_07 = "BENEFICIO07"
        const val BENEFIT_ID_09 = "BENEFICIO09"
        const val BENEFIT_ID_11 = "BENEFICIO11"
        const val BENEFIT_ID_12 = "BENEFICIO12"
        const val BENEFIT_ID_13 = "BENEFICIO13"
        /**
         * Popup kinds as Ints, 0 for a maintained level and 1 for a level up.
         */
        const val LEVEL_MAINTAINED_POPUP = 0
        const val LEVEL_UP_POPUP = 1
        /**
         * \n is a real line break in the string, so the text shows on two lines.
         */
        const val LEVEL_MAINTAINED_POPUP_MESSAGE = "¡Muy Bien Marta!\nTe mantuviste en el Nivel."
        /**
         * START and END surround a name and are followed by a level, so the message is START +
         * name + END + level.
         */
        const val LEVEL_UP_POPUP_MESSAGE_START = "¡Muy Bien "
        const val LEVEL_UP_POPUP_MESSAGE_END = "!\nTe mantuviste en el Nivel "
        const val UNBEATABLE_SETS_MESAGE = "Sets insuperables"
        const val PACK_DE_BEST_SELLERS_MESSAGE = "Pack de Best Sellers y Demostradores"
        const val VIEW_MORE_UNBEATABLE_SETS = "Ver más Sets\n Insuperables"
        const val CAMINO_BRILLIANTE_HEADER_MESSAGE = "Camino Brillante"
        const val CONSULATORA = "Consultora"
        const val BENEFIT_TITLE = "Beneficios de "
        const val BONUSES_TITLE = "Bonificación"
        const val BRILLIANT_TAB_I = "Pack de Best Sellers"
        const val BRILLIANT_TAB_II = "Demostradores"
        /**
         * The Roman-numeral labels are display prefixes that end in a colon and space. The
         * zero-padded PERIOD_1 to PERIOD_3 below are two-character codes such as "01".
         */
        const val PERIOD_I = "Periodo I: "
        const val PERIOD_II = "Periodo II: "
        const val PERIOD_III = "Periodo III: "
        const val PERIOD_1 = "01"
        const val PERIOD_2 = "02"
        const val PERIOD_3 = "03"
        /**
         * These are uppercase codes compared as exact strings.
         */
        const val DETAILED_CONSTANCE = "CONSTANCIA_DETALLADA"
        const val UNIFIED_SUMMARY = "RESUMEN_UNIFICADO"
        const val VIEW_MORE = "Ver más ofertas"
        const val VIEW_LESS = "Ver menos"
        const val FILTER_TITLE_TEXT = "Filtra tus ofertas"
        const val FILTER_CANCEL_BUTTON_TEXT = "Limpiar"
        const val FILTER_APPLY_BUTTON_TEXT = "Aplicar"
        const val FILTERS = "Filtrar"
        const val ORDER_BY = "Ordenar"
        const val DIGITAL_CATALOG_MESSAGE = "Mis catálogos"
    }
}
