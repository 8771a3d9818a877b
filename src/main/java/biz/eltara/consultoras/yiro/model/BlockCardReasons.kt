/*
 * Lists card block reasons, each pairing a short code with a readable description.
 */
package biz.eltara.consultoras.yiro.model

enum class BlockCardReasons(val code: String, val description: String) {
    UNDEFINED("", ""),
    ACTIVE("1", "Tarjeta activa"),
    PREVENTIVE_BLOCK("PB", "Preventive"),
    UNBLOCK_PREVENTIVE("00", "Unblock"),
    LOST_CARD("41", "Lost card"),
    STOLEN_CARD("43", "Stolen card"),
    CANCELLED_CARD("17", "Cancelled card")
}
