/*
 * Pairs each pop-up kind with a fixed Spanish label in value; the labels mix capitalized and
 * lowercase forms, so any code matching them must use these exact strings.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class PopUpType(val value: String) {
    ONBOARDING_STEP_ONE("Onboarding paso 1"),
    ONBOARDING_STEP_FOUR("Onboarding paso 4"),
    COLLECT_MONEY("cobro"),
    RECHARGE("recarga"),
    CHANGE_PIN("cambio pin tarjeta"),
    CHANGE_PASSWORD("cambio contraseña"),
    PAY_DEBT("Pago de deuda"),
    BLOCK_PERMANENT("Bloqueo permanente"),
    DASHBOARD("Dashboard"),
    SEND_MONEY("transferencia"),
    CARD_CONFIGURATION("Configuracion tarjeta"),
    CLIENT_DEBT("Mis Clientes"),
    DELETE_ACCOUNT("Eliminar cuenta"),
}
