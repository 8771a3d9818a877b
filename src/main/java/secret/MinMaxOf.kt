package secret

/**
 * Returns the largest of three given values.
 */
public inline fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T =
    maxOf(a, maxOf(b, c, comparator), comparator)

/**
 * Returns the smallest of three given values.
 */
public inline fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T =
    minOf(a, minOf(b, c, comparator), comparator)

/**
 * Returns the larger of two values according to the order specified by the given [comparator].
 */
public inline fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    // On a tie this returns a, so with equal values the first argument wins.
    return if (comparator.compare(a, b) >= 0) a else b
}

/**
 * Returns the smaller of two values according to the order specified by the given [comparator].
 */
public inline fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    // On a tie this returns a, so with equal values the first argument wins.
    return if (comparator.compare(a, b) <= 0) a else b
}

/**
 * Returns the largest of the given values according to the order specified by the given [comparator].
 */
public fun <T> maxOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var max = a
    // A strict compare keeps the earliest of equal maxima; an empty other returns a.
    for (e in other) if (comparator.compare(max, e) < 0) max = e
    return max
}

/**
 * Returns the smallest of the given values according to the order specified by the given [comparator].
 */
public fun <T> minOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var min = a
    // A strict compare keeps the earliest of equal minima; an empty other returns a.
    for (e in other) if (comparator.compare(min, e) > 0) min = e
    return min
}
