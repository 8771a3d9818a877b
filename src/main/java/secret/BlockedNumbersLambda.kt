package secret

import contacts.core.blockednumbers.g

 class BlockedNumbersLambda(
    val blockedNumbers: g,
    val mode: Int
) : () -> Any {

    /**
     * Mode 0 returns key/value pairs of a, skipping null values; any other mode returns a Boolean.
     */
    override fun invoke(): Any = when (mode) {
        0 -> blockedNumbers.a
            .asSequence()
            .mapNotNull {
                it.value?.let { value ->
                    it.key to value
                }
            }
            .toList()

        // true only when there is at least one entry and none of them is null
        else -> blockedNumbers.a.isNotEmpty() && blockedNumbers.a.values.all { value ->
            value != null
        }

    }

}
