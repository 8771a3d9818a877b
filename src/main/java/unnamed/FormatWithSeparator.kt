package unnamed

/**
 * Tidies a list of names held in one string, such as the zone managers: the parts between
 * separators are trimmed, empty ones dropped, and the rest joined with the separator and a space,
 * so "Ana ,Luz," gives "Ana, Luz". Null gives "".
 */
fun String?.formatWithSeparator(separator: String): String =
    orEmpty().split(separator).map { it.trim() }.filter { it.isNotEmpty() }.joinToString("$separator ")
