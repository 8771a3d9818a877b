package secret

import androidx.constraintlayout.core.state.ConstraintReference

/**
 * Clears the top and baseline constraints, then constrains the top to the bottom of [other].
 */
fun ConstraintReference.ConstraintTopToBottomLambda(other: Any): ConstraintReference {
    // Old top and baseline anchors are cleared first, so the top is anchored only to the bottom of
    // other.
    topToTop(null)
    baselineToBaseline(null)
    return topToBottom(other)
}
