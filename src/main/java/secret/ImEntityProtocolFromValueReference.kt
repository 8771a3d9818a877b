/*
 * Turns the companion's fromValue into a function from Int? to Protocol?, passing each value
 * straight through.
 */
package secret

import contacts.core.entities.ImEntity

class ImEntityProtocolFromValueReference(val companion: ImEntity.Protocol.Companion) : Function1<Int?, ImEntity.Protocol?> {

    override fun invoke(value: Int?): ImEntity.Protocol? {
        return companion.fromValue(value)
    }
}
