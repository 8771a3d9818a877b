/*
 * Appends each received string to the shared list; both kind branches make the same add.
 */
package secret

class AddToListAction(
    private val kind: Int,
    private val list: ArrayList<String>,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                list.add(p1)
            }
            else -> {
                list.add(p1)
            }
        }
    }
}
