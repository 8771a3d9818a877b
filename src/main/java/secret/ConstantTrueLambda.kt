package secret

/**
 * A predicate lambda that always returns `true`.
 */
private val ConstantTrueLambda: (Any?) -> Boolean = { true }
