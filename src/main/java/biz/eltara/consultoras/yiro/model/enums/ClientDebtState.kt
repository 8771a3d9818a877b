package biz.eltara.consultoras.yiro.model.enums

/**
 * Filter states of a client's pending charge. state is the code the backend sends and receives,
 * spanishName is the label shown to the consultant; UNDEFINED covers any unknown state.
 */
enum class ClientDebtState(val state: String, val spanishName: String) {
    ALL("ALL", "Todos"),
    PENDING("PENDING", "Pendiente"),
    PAID("PAID", "Pagado"),
    OVERDUE("OVERDUE", "Vencido"),
    CANCELLED("CANCELLED", "Anulado"),
    UNDEFINED("UNDEFINED", "Indefinido")
}
