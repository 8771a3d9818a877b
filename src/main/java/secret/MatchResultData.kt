package secret

/** Holds the indices and the range of a match result. */
class MatchResultData(
    val resultIndices: List<Int>,
    val resultRange: IntRange,
)
