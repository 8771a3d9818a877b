package com.oblavan.order.digitalcatalog.view

/**
 * Test tags of the reject pending orders sheet; each tag is the element's own name.
 */
object SliceMetadata {
    const val ButtonAddCheckoutTitle = "ButtonAddCheckoutTitle"
    const val ButtonBottomSheetCta = "ButtonBottomSheetCta"
    const val ButtonCheckoutBottomSheetTitle = "ButtonCheckoutBottomSheetTitle"
    const val ButtonPendingOrdersReject = "ButtonPendingOrdersReject"
    const val ButtonNoCheckout = "ButtonNoCheckout"
}

/**
 * Analytics labels sent by the reject pending orders sheet, in the sheet's "prepedido :: ..."
 * form.
 */
object UserAnalyticsEvent {
    const val TOOL_REJECT_PLACE_ORDERS_SHOW_REASONS_OTHER_PROVIDER = "prepedido :: lo atendere por otro medio"
    const val TOOL_REJECT_PLACE_ORDERS_CONFIRM_REASON_CANT_ATTEND = "prepedido :: no podre atenderlo"
    const val TOOL_ORDERS_BTN_CONFIRM_REJECT = "prepedido :: confirmar rechazo"
}
