package secret

public abstract class StringAppendUtils : TextBuilderBase() {

    /**
     * Appends every given value to the builder, in order, and returns the builder.
     */
    public companion object {

        @JvmStatic
        public fun StringBuilder.append(vararg value: String): StringBuilder {
            // Inside the loop, append resolves to StringBuilder's own member because members win
            // over extensions; an empty vararg leaves the builder unchanged.
            value.forEach {
                this.append(it)
            }
            return this
        }

        @JvmStatic
        public fun StringBuilder.append(vararg value: Any): StringBuilder {
            value.forEach {
                this.append(it)
            }
            return this
        }
    }
}
