package secret

/**
 * Formats bytes as hexadecimal text.
 */
object HexFormatter {

    /**
     * Two lower-case hex digits for [byte], with a leading zero below 0x10.
     */
    fun format(byte: Byte): String = "%02x".format(byte)
}
