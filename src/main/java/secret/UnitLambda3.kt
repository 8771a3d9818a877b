package secret

// Action that does nothing.
object UnitLambda3 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * This is a shared stateless instance, so invoking it changes nothing.
     */
    override fun invoke() {
        Unit
    }
}
