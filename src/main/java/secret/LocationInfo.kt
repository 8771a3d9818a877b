package secret

/**
 * @param name Name of item.
 * @param code Code of item.
 */
class LocationInfo(
    val name: String?,
    val code: String?,
    val rank: Int,
    val locations: ArrayList<*>,
    val total: Int,
    val items: List<*>?,
    val enabled: Boolean,
    val visible: Boolean,
) {
    /**
     * Mutable and starting at zero, independent of total or any constructor argument.
     */
    var counter: Int = 0
}
