/*
 * Popup labels built from " :: "-separated lowercase segments, usually naming the section first
 * and the popup after it. Each constant is a plain string, so the same text can sit under two
 * names, and any event that carries it gets that exact text. Some values are fragments rather than
 * whole labels. Changing a value changes what future events report, and older data keeps the old
 * text.
 */
package com.oblavan.capabilities.analytics

object EventPopupType {
    const val EVENT_POP_UP_INFORMATIVE = "home :: informativo ::"
    /**
     * Ends with a trailing " ::" and nothing after it, so the label stops at the separator.
     */
    const val EVENT_POP_UP_FESTIVAL = " :: festival"
    /**
     * This value and the next two begin with a separator and no section, so used alone they lack
     * the leading segment that most labels here carry.
     */
    const val EVENT_POP_UP_PDN = " :: programa nuevas"
    const val EVENT_POP_UP_CHECKOUT_NEW_PROGRAM = "pedido :: programa nuevas"
    /**
     * Starts with two spaces before the separator, and code comparing against it must match them
     * exactly.
     */
    const val EVENT_POP_UP_UPSELLING = "  :: oferta final"
    const val EVENT_POP_UP_NOTIFICATION_UNIQUE_OPPORTUNITIES =
        "notificaciones :: elegir oportunidad unica"
    const val EVENT_POP_UP_RESERVE_UNIQUE_OPPORTUNITIES =
        "reserva :: elegir oportunidad unica"
    const val EVENT_POP_UP_MULTI_POP_UNIQUE_OPPORTUNITIES =
        "reserva :: multipopup :: elegir oportunidad unica"
    const val EVENT_POP_UP_MULTI_UPSELLING_UNIQUE_OPPORTUNITIES =
        "pedido :: elegir oportunidad unica :: oferta final"
    /**
     * The replaced variant extends this label with one more segment, so a prefix match on "mejor
     * oferta" catches both.
     */
    const val EVENT_POP_UP_BEST_EARNINGS_MAJOR_OFFER = "mejor oferta"
    const val EVENT_POP_UP_BEST_EARNINGS_REPLACED = "mejor oferta :: reemplazo exitoso"

    /**
     * This group of three starts with "upselling" and differs only in the action (agregar or
     * reserva) and the last segment, alcanzo or no alcanzo.
     */
    const val EVENT_UPSELLING_POP_UP_ADD_REACH = "upselling :: agregar :: alcanzo"
    const val EVENT_UPSELLING_POP_UP_RESERVE_NOT_REACH = "upselling :: reserva :: no alcanzo"
    const val EVENT_UPSELLING_POP_UP_RESERVE_REACH = "upselling :: reserva :: alcanzo"

    const val EVENT_POP_UP_HOME_UNIQUE_OPPORTUNITIES = "home :: elegir oportunidad unica"
    const val EVENT_POP_UP_UNBEATABLE_SETS = "home :: elegir set insuperable"
    const val EVENT_POP_UP_HOME_COMPLETE_REGISTRATION = "terminar registro"
    const val EVENT_POP_UP_MULTIBILLING = "multipedido :: felicitaciones beneficio"
    const val EVENT_POP_UP_MULTIBILLING_TERMS_CONDITIONS = "multipedido :: ver mas info"
    /**
     * Holds the same string as EVENT_POP_UP_HOME_UNIQUE_OPPORTUNITIES, so events logged with
     * either constant carry identical text.
     */
    const val EVENT_POP_UP_SUGGESTED_CART = "home :: elegir oportunidad unica"
    const val EVENT_POP_UP_WALKTHROUGH = "walkthrough :: step"
    const val EVENT_POP_UP_UNBEATABLE_SETS_VIEW_MORE_PRODUCT =
        "set insuperable pop up :: ver mas"
    const val EVENT_POP_UP_UNBEATABLE_SETS_NEVER_SHOW_AGAIN =
        "set insuperable pop up :: no volver a mostrar"

    /**
     * These carousel labels use underscores inside the segment (set_insuperable), while the popup
     * labels above use spaces (set insuperable), so the two do not match as strings.
     */
    const val EVENT_CAROUSEL_UNBEATABLE_SETS_SECTION = "home :: set_insuperable"
    const val EVENT_CAROUSEL_UNBEATABLE_SETS_SECTION_VENTA = "pedido :: set_insuperable"
    const val EVENT_CAROUSEL_UNBEATABLE_SETS_VIEW_MORE_PRODUCT = "ver mas sets insuperables"

    const val EVENT_POP_UP_PENDING_ORDER = "nuevos pedidos por aprobar"
    const val EVENT_POP_UP_RESERVE_WITHOUT_CREDIT = "reserva sin credito"
    const val EVENT_POP_UP_QUICK_LOGIN_SUCCESS = "quick login :: ingreso correcto"
    const val EVENT_POP_UP_USER_NOT_AVAILABLE = "usa no disponible"
    const val EVENT_POP_UP_REPLACING_PRODUCT = "reemplazo producto"
    const val EVENT_POP_UP_ALT_REPLACEMENT = "reemplazo alternativo"
    /**
     * Holds the same string as EVENT_POPUP_TYPE_CAMBIAR_NOMBRE_CONFIRMADO below, so either name
     * yields the same label.
     */
    const val EVENT_POP_UP_CAMBIAR_NOMBRE_CONFIRMADO = "cambiar nombre :: confirmado"
    const val EVENT_POPUP_UPDATE_STOCK = "stock actualizado"
    const val EVENT_POPUP_OUT_OF_STOCK = "producto exhausted"
    const val EVENT_POPUP_REWARD_CONFIRMATION = "festival :: alcanzaste meta"
    const val EVENT_POPUP_TERMS_AND_CONDITIONS = "terminos y condiciones"
    /**
     * The labels from here to the account-blocked one share the "informative :: " prefix, and the
     * English spelling differs from "informativo" in EVENT_POP_UP_INFORMATIVE.
     */
    const val EVENT_POPUP_MAXIMUM_RESERVATION = "informative :: supera monto maximo"
    const val EVENT_POPUP_MINIMUM_RESERVATION = "informative :: no supera monto minimo"
    const val EVENT_POPUP_MODIFY_RESERVATION = "informative :: modifica tu pedido"
    const val EVENT_POPUP_BILLING_ERROR = "informative :: facturacion en curso"
    const val EVENT_POPUP_ACCOUNT_BLOCKED = "informative :: cuenta bloqueada"
    const val EVENT_POPUP_MAXIMUM_PRODUCT_LIMIT = "informative :: excediste limite de producto"
    /**
     * The remaining labels end in ":: confirmado" and differ only in the action named before it.
     */
    const val EVENT_POPUP_TYPE_FIRST_ORDER = "pedido :: primer pedido"
    const val EVENT_POPUP_TYPE_AGREGAR_CELULAR_CONFIRMADO =
        "agregar celular :: confirmado"
    const val EVENT_POPUP_TYPE_CAMBIAR_CELULAR_CONFIRMADO =
        "cambiar celular :: confirmado"
    const val EVENT_POPUP_TYPE_AGREGAR_NUMERO_FIJO_CONFIRMADO =
        "agregar numero fijo :: confirmado"
    const val EVENT_POPUP_TYPE_CAMBIAR_NUMERO_FIJO_CONFIRMADO =
        "cambiar numero fijo :: confirmado"
    const val EVENT_POPUP_TYPE_VERIFICAR_CELULAR_CONFIRMADO =
        "verificar celular :: confirmado"
    const val EVENT_POPUP_TYPE_CAMBIAR_NOMBRE_CONFIRMADO =
        "cambiar nombre :: confirmado"
}
