/*
 * Holds fixed text labels as compile-time constants in one object, with no methods or state. Most
 * values are lowercase Spanish phrases whose parts are separated by " :: ", going from a section
 * to an action, such as "catalogo :: ver video". Some values start or end with a separator, so
 * they read as prefixes or suffixes for another string. Others are bare segments that fit into
 * such joins. Several constants hold identical text, so a label alone does not show which constant
 * produced it.
 */
package com.oblavan.capabilities.analytics

/**
 * Every member is a const String, so Kotlin inlines the literal into each caller at compile time;
 * a changed value reaches only code that is recompiled against it.
 */
object EventSelectedContent {

    const val EVENT_SELECTED_CONTENT_REGISTRATION = "ser consultora"
    const val EVENT_SELECTED_CONTENT_RESERVE = "reserva tu pedido"
    /**
     * Shows the shape most values follow: a section ("header"), then " :: ", then the item
     * ("pedido"), with one space on each side of the double colon.
     */
    const val EVENT_SELECTED_CONTENT_CART = "header :: pedido"
    const val EVENT_SELECTED_CONTENT_MENU = "menu desplegable"
    const val EVENT_SELECTED_CONTENT_HEADER_BUSCADOR_SUCCESSFUL_CHANGE = "header :: buscador"
    const val EVENT_SELECTED_CONTENT_MENU_SUCCESSFUL_CHANGE = "header :: menu desplegable"
    /**
     * These four use two different first segments, "alerta" and "notificaciones". Anything
     * grouping labels by their first segment splits them into two groups.
     */
    const val EVENT_SELECTED_HOME_NOTIFICATION_ALERT_CHECKOUT_DEVIATION = "alerta :: cambiar pedido desviacion"
    const val EVENT_SELECTED_HOME_NOTIFICATION_ALERT_CHECKOUT_MINIMUM = "alerta :: modificar pedido minimo"
    const val EVENT_SELECTED_HOME_NOTIFICATION_ALERT_CHECKOUT_MAXIMUM = "alerta :: modificar pedido maximo"
    const val EVENT_SELECTED_HOME_NOTIFICATION_ALERT_DIGITAL_CATALOG = "notificaciones :: aprueba pedido catalogo"
    const val EVENT_SELECTED_CONTENT_SLIDER_HOME = "slider home"
    /**
     * Equals "tab :: " + BEST_SELLER, and the next line equals "tab :: " + DEMOSTRADORES. The two
     * forms are separate literals, so editing one does not update the other.
     */
    const val EVENT_TAB_BEST_SELLER = "tab :: best sellers"
    const val EVENT_TAB_DEMONSTRADORES = "tab :: demostradores"
    /**
     * Same text as EVENT_SELECTED_CONTENT_EVENT_GANA_CAROUSEL_LAST, so the two labels are
     * indistinguishable once emitted.
     */
    const val EVENT_SELECTED_CONTENT_VIEW_MORE_PRODUCTS = "last slot button :: ver mas"
    /**
     * Same text as EVENT_SELECTED_CONTENT_EVENT_GANA_GRID.
     */
    const val EVENT_SELECTED_CONTENT_EVENT = "especial_digital"
    const val EVENT_SELECTED_DIGITAL_CATALOG_CLICK = "catalogo :: ver catalogo"
    const val EVENT_SELECTED_DIGITAL_CATALOG_SHARE_ON_WHATSAPP = "catalogo :: compartir whatsapp"
    const val EVENT_SELECTED_DIGITAL_CATALOG_SHOW_MORE = "catalogo :: ver mas"
    const val EVENT_SELECTED_HOME_OPPORTUNITIES_DISMISSED = "home :: elegir oportunidad unica :: no volver a mostrar"
    /**
     * Same text as EVENT_SELECTED_CONTENT_MY_CLIENTS_SEND_CATALOG_MESSAGE, and the next constant
     * matches EVENT_SELECTED_CONTENT_MY_CLIENTS_EDIT_CATALOG_MESSAGE. A received string cannot
     * show which of each pair was used.
     */
    const val EVENT_SELECTED_DIGITAL_CATALOG_GO_TO_WHATSAPP = "catalogo :: enviar whatsapp"
    const val EVENT_SELECTED_DIGITAL_CATALOG_EDIT_CLICK = "catalogo :: editar mensaje"
    const val EVENT_SELECTED_CONTENT_DOWNLOAD_PARTIAL_PAYMENT = "pago parcial :: qr :: descargar"
    const val EVENT_SELECTED_CONTENT_SHARE_PARTIAL_PAYMENT = "pago parcial :: qr :: compartir"
    const val EVENT_SELECTED_CONTENT_DOWNLOAD_TOTAL_PAYMENT = "pago total :: qr :: descargar"
    const val EVENT_SELECTED_CONTENT_SHARE_TOTAL_PAYMENT = "pago total :: qr :: compartir"
    const val EVENT_SELECTED_CONTENT_PENDING_CALL_CONTACT = "prepedidos :: llamar contacto"
    const val EVENT_SELECTED_CONTENT_PENDING_ORDER_REJECT = "prepedidos :: rechazar"
    const val EVENT_SELECTED_CONTENT_PENDING_ORDER_REJECT_OTHER_WAY = "prepedidos :: rechazar :: otro medio"
    const val EVENT_SELECTED_CONTENT_PENDING_ORDER_REJECT_CANT = "prepedidos :: rechazar :: no podre atenderlo"
    const val EVENT_SELECTED_CONTENT_CATALOG_PENDING_ORDER = "catalogo :: ver pedidos por aprobar"
    const val EVENT_SELECTED_CONTENT_PENDING_ORDER_REJECT_OTHER = "prepedido :: medio :: otros"
    const val EVENT_SELECTED_CONTENT_PENDING_ORDER_REJECT_GANA = "prepedido :: medio :: con ofertas de gana+ o revista gana"
    const val EVENT_SELECTED_CONTENT_PENDING_ORDER_REJECT_IN_STOCK = "prepedido :: medio :: ya tengo el producto en casa"
    const val EVENT_SELECTED_DIGITAL_CATALOG_COPY_LINK = "catalogo :: copiar link"
    const val EVENT_SELECTED_DIGITAL_CATALOG_VIEW_VIDEO = "catalogo :: ver video"
    const val EVENT_SELECTED_DIGITAL_CATALOG_INSTANT_DELIVERY_ACTIVATE = "instant delivery :: activalo ahora"
    const val EVENT_SELECTED_DIGITAL_CATALOG_INSTANT_DELIVERY_KNOW_MORE = "instant delivery :: saber mas"
    const val EVENT_SELECTED_DIGITAL_CATALOG_INSTANT_DELIVERY_EDIT_BANK_DETAILS = "instant delivery :: edita tus datos bancarios"
    const val EVENT_SELECTED_DIGITAL_CATALOG_INSTANT_DELIVERY_EDIT_BENEFITS = "instant delivery :: conoce tus beneficios"
    const val EVENT_SELECTED_DIGITAL_CATALOG_WHATSAPP_SHARE_MATERIAL = "catalogo :: cliente compartir material"
    const val EVENT_SELECTED_DIGITAL_CATALOG_WHATSAPP_COMMERCE_SHARE = "wacommerce :: compartir whatsapp"
    const val EVENT_SELECTED_DIGITAL_CATALOG_SEE_REPORT = "catalogo :: reporte entrega inmediata"
    const val EVENT_SELECTED_CONTENT_QUICK_LOGIN_CTA = "quick login :: ingresar"
    const val EVENT_SELECTED_CONTENT_MY_CLIENTS_OPEN_SHARE_CATALOG_DIALOG = "compartir catalogo cliente"
    const val EVENT_SELECTED_CONTENT_MY_CLIENTS_EDIT_CATALOG_MESSAGE = "catalogo :: editar mensaje"
    const val EVENT_SELECTED_CONTENT_MY_CLIENTS_SEND_CATALOG_MESSAGE = "catalogo :: enviar whatsapp"
    /**
     * The "ñ" is part of the value, so "anadir" would be a different string. The two "paso 2"
     * labels differ only in their last segment, "contacto_existente" versus "contacto_nuevo".
     */
    const val EVENT_SELECTED_CONTENT_MY_CLIENTS_ADD_CLIENT_EXISTING_CONTACT = "añadir cliente :: paso 2 :: contacto_existente"
    const val EVENT_SELECTED_CONTENT_MY_CLIENTS_ADD_CLIENT = "añadir cliente :: paso 1"
    const val EVENT_SELECTED_CONTENT_MY_CLIENTS_ADD_CLIENT_NEW_CONTACT = "añadir cliente :: paso 2 :: contacto_nuevo"
    const val EVENT_SELECTED_CONTENT_LOGIN_ERROR = "error login"

    /**
     * The accented "í" is part of the literal, and string equality treats "paga aqui" as a
     * different value.
     */
    const val EVENT_SELECTED_CONTENT_PAY_HERE = "paga aquí"
    const val EVENT_SELECTED_CONTENT_POPUP_PAY_HERE = "pagar online"
    const val EVENT_SELECTED_CONTENT_VIRTUAL_ASSISTANT = "asistente virtual"
    const val EVENT_SELECTED_CONTENT_WEB_REDIRECTION = "redireccion web"
    const val EVENT_SELECTED_CONTENT_PAYMENT_TOTAL = "pago total :: pagar"
    const val EVENT_SELECTED_CONTENT_PAYMENT_PARTIAL = "pago parcial :: pagar"
    /**
     * Holds the same text as EVENT_SELECTED_CONTENT_POP_UP_UPSELLING on the next line, so both
     * produce the same label.
     */
    const val EVENT_SELECTED_CONTENT_POP_UP_FESTIVALS = "ver packs exclusivos"
    const val EVENT_SELECTED_CONTENT_POP_UP_UPSELLING = "ver packs exclusivos"
    const val EVENT_SELECTED_CONTENT_VIEW_MORE_OFFERS = "ver mas ofertas"
    const val EVENT_SELECTED_CONTENT_POP_UP_PDN = "ver regalo"
    const val EVENT_SELECTED_CONTENT_UPSELLING = "ver oferta final"
    const val EVENT_SELECTED_CONTENT_REWARD_CTA = "elegir pack exclusivo"
    /**
     * The next three constants share "notificaciones :: elige pack oferta final :: " and differ
     * only in the last segment: "falta", "alcanzaste" and "elegiste".
     */
    const val EVENT_SELECTED_CONTENT_UPSELLING_TO_BE_REACHED = "notificaciones :: elige pack oferta final :: falta"
    const val EVENT_SELECTED_CONTENT_UPSELLING_REACHED_CHOOSE_YOUR_PACK = "notificaciones :: elige pack oferta final :: alcanzaste"
    const val EVENT_SELECTED_CONTENT_UPSELLING_REACHED_WITH_PACK = "notificaciones :: elige pack oferta final :: elegiste"
    const val EVENT_SELECTED_CONTENT_UPSELLING_GO_CHOOSE_PACK = "ir a elegir pack"
    const val EVENT_SELECTED_CONTENT_UPSELLING_SEE_OFFERS = "ver ofertas"
    const val EVENT_SELECTED_CONTENT_HEADER_SIN_NOTIFICATION = "header :: notificacion :: sin_notificacion"
    const val EVENT_SELECTED_CONTENT_HEADER_CON_NOTIFICATION = "header :: notificacion :: con_notificacion"
    /**
     * Ends in a separator with a trailing space, so appending "x" gives "navegacion inferior ::
     * x".
     */
    const val EVENT_SELECTED_CONTENT_NAVIGATION_BAR = "navegacion inferior :: "
    /**
     * Has no leading space: "pago total" + this gives "pago total:: pagar en linea", while "pago
     * total" + " " + this gives the usual " :: " spacing.
     */
    const val EVENT_SELECTED_CONTENT_PAYMENT_BUTTON = ":: pagar en linea"
    /**
     * Begins with " :: ", so it reads as a suffix. For example,
     * EVENT_SELECTED_CONTENT_PAYMENT_RESULT_PARTIAL + this gives "pago parcial :: confirmado ::
     * descargar".
     */
    const val EVENT_SELECTED_CONTENT_PAYMENT_RESULT = " :: confirmado :: descargar"
    /**
     * A prefix ending in " :: "; the text after it comes from whatever string is appended.
     */
    const val EVENT_SELECTED_CONTENT_PAYMENT_EXTERNAL = "pago banca por intenet :: "
    /**
     * This value and the next three are bare segments with no separators. They fit the payment
     * prefixes and suffixes around them, and "confirmado" also appears inside
     * EVENT_SELECTED_CONTENT_PAYMENT_RESULT.
     */
    const val EVENT_SELECTED_CONTENT_PAYMENT_RESULT_SUCCESS = "confirmado"
    const val EVENT_SELECTED_CONTENT_PAYMENT_RESULT_PARTIAL = "pago parcial"
    const val EVENT_SELECTED_CONTENT_PAYMENT_RESULT_TOTAL = "pago total"
    const val EVENT_SELECTED_CONTENT_PAYMENT_RESULT_FAILURE = "rechazado"
    /**
     * A suffix starting with " :: ", so "x" + this gives "x :: descargar documento".
     */
    const val EVENT_SELECTED_CONTENT_MY_ORDER_DETAIL_DOCUMENT = " :: descargar documento"
    const val EVENT_SELECTED_CONTENT_BEST_EARNINGS_CLOSE = "mejor oferta :: cerrar"
    const val EVENT_SELECTED_CONTENT_BEST_EARNINGS_VIEW_MORE = "mejor oferta :: mostrar detalle"
    const val EVENT_SELECTED_CONTENT_BEST_EARNINGS_DISMISS = "mejor oferta :: rechazar"
    /**
     * The three carousel labels differ only in their slot segment, and the "last" one repeats
     * EVENT_SELECTED_CONTENT_VIEW_MORE_PRODUCTS exactly.
     */
    const val EVENT_SELECTED_CONTENT_EVENT_GANA_CAROUSEL_FIRST = "first slot banner :: ver mas"
    const val EVENT_SELECTED_CONTENT_EVENT_GANA_CAROUSEL_LAST = "last slot button :: ver mas"
    const val EVENT_SELECTED_CONTENT_EVENT_GANA_CAROUSEL_UPPER = "upper button :: ver mas"
    /**
     * A suffix. Combined with the prefix on the next line, "concurso :: " + "x" + this gives
     * "concurso :: x :: condiciones para ganarlo".
     */
    const val EVENT_SELECTED_CONTENT_CONDITIONS_LABEL = " :: condiciones para ganarlo"
    const val EVENT_SELECTED_CONTENT_CONTEST_LABEL = "concurso :: "
    /**
     * Same text as EVENT_SELECTED_CONTENT_EVENT.
     */
    const val EVENT_SELECTED_CONTENT_EVENT_GANA_GRID = "especial_digital"
    const val EVENT_SELECTED_CONTENT_EVENT_GANA_OFFER = "ofertas_ganamas"
    /**
     * A suffix beginning with " :: ", so "x" + this gives "x :: ver folleto".
     */
    const val EVENT_SELECTED_CONTENT_BROCHURE_LABEL = " :: ver folleto"
    const val EVENT_SELECTED_CONTENT_EVENT_GANA_REVISTA = "revista_gana"
    const val EVENT_SELECTED_CONTENT_EVENT_GANA_REVISTA_BANNER = "ver gana mas"
    const val EVENT_SELECTED_CONTENT_EVENT_INCENTIVE = "incentivos"
    /**
     * Same text as EVENT_SELECTED_CONTENT_BONUSES below.
     */
    const val EVENT_SELECTED_CONTENT_EVENT_BONUS = "bonificaciones"
    const val EVENT_SELECTED_CONTENT_EVENT_PEDIDO = "ingresar_a_pedidos"
    const val EVENT_SELECTED_CONTENT_EVENT_GANA_REVISTA_LANDING = "revista :: ver revista"
    /**
     * A prefix ending in " :: "; the downloaded item's text must be appended to complete it.
     */
    const val EVENT_SECTION_GANA_REVISTA_DOWNLOAD = "descargar revista :: "
    const val EVENT_SELECTED_CONTENT_REVISTA_GANA = "mi revista"
    const val EVENT_SELECTED_CONTENT_INCENTIVOS = "elegir incentivos"
    const val EVENT_SELECTED_CONTENT_BONUSES = "bonificaciones"
    const val EVENT_SELECTED_CONTENT_LIQUIDATIONS = "liquidaciones"
    const val EVENT_SELECTED_CONTENT_TRACKING_ORDER = "seguimiento de pedido"
    const val EVENT_SELECTED_CONTENT_TAB_PEDIDO = "tab :: mi pedido"
    const val EVENT_SELECTED_CONTENT_TAB_NEXT = "tab :: proximos"
    const val EVENT_SELECTED_CONTENT_TAB_PREVIOUS = "tab :: anteriores"
    const val EVENT_SELECTED_CONTENT_TAB_GANA_PLUS = "tab :: gana+"
    const val EVENT_SELECTED_CONTENT_ORDER_DETAIL = "detalle de orden"
    const val EVENT_SELECTED_CONTENT_MY_ACADEMY = "mi academia"
    const val EVENT_SELECTED_CONTENT_MODIFY = "modificar pedido"
    const val EVENT_SELECTED_CONTENT_KEEP = "guardar pedido"
    const val EVENT_SELECTED_CONTENT_YIRO = "billetera yiro"
    const val EVENT_SELECTED_CONTENT_PAY_WITH_YIRO = "pagar billetera yiro"
    const val EVENT_SELECTED_CONTENT_WHATSAPP_BUTTON = "abrir chat whatsapp"
    const val EVENT_SELECTED_PEDIDO_BONUS_NOTIFICATION = "notificaciones :: elige o cambia bonificacion"
    const val EVENT_SELECTED_CONTENT_MORE_OPTIONS = "catalogo :: mas opciones"
    const val EVENT_SELECTED_CONTENT_UNIQUE_OPPORTUNITIES = "ver oportunidad unica"
    const val EVENT_SELECTED_CONTENT_NOTI_UNIQUE_OPPORTUNITIES = "notificaciones :: oportunidad unica"
    const val EVENT_SELECTED_CONTENT_NOTIFICATIONS_GET_UNBEATABLE_SET = "notificaciones :: adquiere set insuperable"
    const val EVENT_SELECTED_CONTENT_NOTIFICATIONS_LOYALTY_PROGRAM = "notificaciones :: elige o cambia regalo nueva"
    const val EVENT_SELECTED_CONTENT_VIEW_MORE = "ver mas"

    // selected content forgot password
    const val EVENT_SELECTED_CONTENT_FORGOT_PASSWORD_CTA = "olvide contrasena"
    /**
     * Each label in this group extends "olvide contrasena" with " :: " and a step. Case is kept as
     * written, so "SMS" stays uppercase while "email" does not.
     */
    const val EVENT_SELECTED_CONTENT_FORGOT_PASSWORD_SUCCESSFUL_CHANGE = "olvide contrasena :: cambio exitoso"
    const val EVENT_SELECTED_CONTENT_FORGOT_PASSWORD_SMS_CTA = "olvide contrasena :: SMS"
    const val EVENT_SELECTED_CONTENT_FORGOT_PASSWORD_EMAIL_CTA = "olvide contrasena :: email"
    const val EVENT_SELECTED_CONTENT_FORGOT_PASSWORD_CONTINUE_CTA = "olvide contrasena :: continuar"
    const val EVENT_SELECTED_CONTENT_FORGOT_PASSWORD_USER_ERROR = "olvide contrasena :: usuario error"

    // selected content login
    const val EVENT_SELECTED_CONTENT_FILTER_CATEGORY = "aplicar"
    /**
     * Equals EVENT_SELECTED_CONTENT_MENU + " :: cerrar sesion".
     */
    const val EVENT_SELECTED_CONTENT_CLEAR_SESSION_CTA = "menu desplegable :: cerrar sesion"

    // selected content mis pedidos
    const val EVENT_SELECTED_CONTENT_VIEW_MORE_CB = "ver mas :: camino brillante"
    /**
     * Ends in "::" with no trailing space, so appending "x" gives "camino brilliante ::x".
     */
    const val EVENT_ADD_TO_CART_CAMINO_BRILLIANTE = "camino brilliante ::"
    const val EVENT_SELECTED_CONTENT_ADD_TO_CART = "agregar al carrito"

    // Entrega inmediata
    const val EVENT_SELECTED_CONTENT_ENTER_ORDER = "ingresar pedido"

    const val EVENT_SELECTED_CONTENT_CATEGORY = "categoria"
    /**
     * Extends the bare "aplicar" that EVENT_SELECTED_CONTENT_FILTER_CATEGORY and
     * EVENT_SELECTED_CONTENT_MATERIALS_SIDE_FILTER also hold. It adds "::" with no trailing space.
     */
    const val EVENT_SELECTED_CONTENT_GANA_FILTER = "aplicar ::"

    /**
     * This value and the next two are single verbs or phrases with no section prefix.
     */
    const val EVENT_SELECTED_REFERRAL = "referir"
    const val EVENT_CHOOSE_SELECTED_CONTENT = "elegir"
    const val EVENT_DONT_SHOW_AGAIN_SELECTED_CONTENT = "no volver a mostrar"

    // selected content my account
    const val EVENT_SELECTED_CONTENT_LLAMAR_CELULAR = "llamar celular"
    const val EVENT_SELECTED_CONTENT_CAMBIAR_CELULAR_ADICIONAL = "cambiar celular adicional"
    const val EVENT_SELECTED_CONTENT_CAMBIAR_NUMERO_FIJO = "cambiar numero fijo"
    const val EVENT_SELECTED_CONTENT_CHANGE_EMAIL = "cambiar correo"
    const val EVENT_SELECTED_CONTENT_CHANGE_EMAIL_CONFIRM = "cambiar correo :: confirmar"
    const val EVENT_SELECTED_CONTENT_REENVIAR_CORREO = "reenviar correo"
    /**
     * The bare "cambiar" is also the start of the "cambiar ..." labels around it, so checks that
     * look for that prefix would match all of them.
     */
    const val EVENT_SELECTED_CONTENT_CAMBIAR = "cambiar"
    const val EVENT_SELECTED_CONTENT_CAMBIAR_NOMBRE = "cambiar nombre"
    /**
     * Joins its parts with a single ":" rather than " :: ", so splitting on " :: " leaves it as
     * one segment.
     */
    const val EVENT_SELECTED_CONTENT_CAMBIAR_NOMBRE_CONFIRMADO = "cambiar nombre : confirmado"
    /**
     * The "ñ" is part of the value.
     */
    const val EVENT_SELECTED_CONTENT_CAMBIAR_CANTRASENA = "cambiar contraseña"

    // selected content materials native
    const val EVENT_SELECTED_CONTENT_MATERIALS_SIDE_FILTER = "aplicar"
    /**
     * The materials labels are bare single actions with no section prefix. Their text alone does
     * not tie them to materials.
     */
    const val EVENT_SELECTED_CONTENT_MATERIALS_GRID_ITEM = "seleccionar"
    const val EVENT_SELECTED_CONTENT_MATERIALS_GRID_ITEM_DETAIL_DOWNLOAD = "descargar"
    const val EVENT_SELECTED_CONTENT_MATERIALS_GRID_ITEM_DETAIL_FULLSCREEN = "pantalla completa"
    const val EVENT_SELECTED_CONTENT_MATERIALS_GRID_ITEM_SHARE = "compartir materiales"

    // selected content multi billing
    const val EVENT_SELECTED_CONTENT_MULTI_BILLING_SELECTED_DATE =
        "multipedido :: seleccionar periodo :: fecha_"
    /**
     * SELECTED_DATE ends at "fecha_" and reads as a prefix: appending 2 gives "multipedido ::
     * seleccionar periodo :: fecha_2". This constant instead has the index 1 built in and uses
     * "confirmar" in place of "seleccionar".
     */
    const val EVENT_SELECTED_CONTENT_MULTI_BILLING_FIRST_DATE_RESERVE =
        "multipedido :: confirmar periodo :: fecha_1"
    const val EVENT_SELECTED_CONTENT_MULTI_BILLING_CHANGE_CAMPAIGN_CTA =
        "multipedido :: adelantar campana"
    /**
     * Equals EVENT_SELECTED_CONTENT_MULTI_BILLING_CHANGE_CAMPAIGN_CTA + " :: confirmar".
     */
    const val EVENT_SELECTED_CONTENT_MULTI_BILLING_CHANGE_CAMPAIGN_CTA_CONFIRM =
        "multipedido :: adelantar campana :: confirmar"

    // selected content soft update
    const val EVENT_SELECTED_CONTENT_SOFT_UPDATE_DO_LATER_CTA = "lo hare luego"

    // selected content force update
    const val EVENT_SELECTED_CONTENT_FORCE_UPDATE_CLOSE_APP_CTA = "cerrar aplicativo"

    // selected content complete registration
    const val EVENT_SELECTED_CONTENT_COMPLETE_REGISTRATION_CTA = "continuar registro"

    // selected content profile change password
    const val EVENT_SELECTED_CONTENT_RESET_PASSWORD_CTA = "reestablecer contrasena"

    // selected notification
    const val EVENT_SELECTED_HOME_NOTIFICATION_ALERT_PAYMENTS = "alerta :: pagar deuda"

    // best seller
    const val BEST_SELLER = "best sellers"
    /**
     * Together with BEST_SELLER, these are the tab names without the "tab :: " prefix that
     * EVENT_TAB_BEST_SELLER and EVENT_TAB_DEMONSTRADORES carry.
     */
    const val DEMOSTRADORES = "demostradores"

    /**
     * These last constants are single phrases with no " :: " section, like the bare labels above.
     */
    const val EVENT_SELECTED_CONTENT_CLOSE_CARD = "cerrar card"
    const val EVENT_SELECTED_CONTENT_CHANGE_LOYALTY_PROGRAM_OFFER = "elige favorito pdn"
    const val EVENT_SELECTED_CONTENT_CHATER_WHATSAPP = "chatear whatsapp"

    /**
     * Bare lowercase word with no separators.
     */
    const val EVENT_SELECTED_GANANCIAS = "ganancias"
}
