/*
 * Card configuration routes, each paired with a fixed string value that code can read instead of
 * the enum name.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class CardConfigRoutes( val value:String){
     REQUEST_PHYSICAL_CARD("SolicitarTarjetaFisica"),
     ACTIVATE_CARD("ActivarTarjeta"),
     BLOCK_CARD("BloquearTarjeta"),
     CHANGE_CARD_PIN("CambiarPinTarjeta"),
     DELETE_ACCOUNT("EliminarCuenta"),
}
