/*
 * Parses a "type/subtype" string and scores how closely two values match: 2 for the same type plus
 * 1 for the same subtype, so scores run from 0 to 3 and are never negative.
 */
package secret

class MimeType2(mimeType: String) : Comparable<MimeType2> {
    val type: String
    val subtype: String

    override operator fun compareTo(other: MimeType2): Int {
        return matchScore(other)
    }

    /**
     * Matching is exact and case-sensitive. For example, text/html against text/plain scores 2,
     * and image/png against text/png scores 1.
     */
    fun matchScore(other: MimeType2): Int {
        val score = if (this.type == other.type) 2 else 0
        return if (this.subtype == other.subtype) score + 1 else score
    }

    /**
     * Input such as "text" or "text/" leaves one part, so parts[1] throws. With "a/b/c" the
     * subtype is "b" and "c" is ignored.
     */
    init {
        // Split on "/" and drop trailing empty parts
        val parts = Regex("/").split(mimeType, 0).dropLastWhile { it.isEmpty() }
        this.type = parts[0]
        this.subtype = parts[1]
    }
}
