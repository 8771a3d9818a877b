package secret

// Lambda that unboxes a Boolean.
object BooleanUnboxLambda : Function1<Boolean?, Boolean> {
    /**
     * A null value throws rather than being read as false.
     */
    override fun invoke(value: Boolean?): Boolean = value as Boolean
}
