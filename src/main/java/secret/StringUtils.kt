package secret

/**
 * The one string check the date picker input uses.
 */
object StringUtils {
    /**
     * True for null, "" and text made only of whitespace.
     */
    @JvmStatic
    fun isBlank(value: CharSequence?): Boolean = value.isNullOrBlank()
}
