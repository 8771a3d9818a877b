/*
 * Serialization proxy for a map. Writing stores a zero flag byte, the entry count, then each key
 * followed by its value. Reading checks both headers and rebuilds the map, and readResolve returns
 * that map in place of the holder.
 */
package secret

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

class SerializedMapHolder : Externalizable {

	@JvmField
	var map: Map<Any?, Any?>? = null

	companion object {
		private const val serialVersionUID = 0L
	}

	private fun readResolve(): Any? {
		return map
	}

	override fun readExternal(input: ObjectInput) {

		val flags = input.readByte().toInt()
		if (flags != 0) {
			throw InvalidObjectException("Unsupported flags value: $flags")
		}
		val size = input.readInt()
		if (size < 0) {
			throw InvalidObjectException("Illegal size value: $size.")
		}
		map = buildMap<Any?, Any?>(size) {
			for (i in 0 until size) {
				// If a key repeats, its last value wins, so the map can hold fewer than size
				// entries.
				put(input.readObject(), input.readObject())
			}
		}
	}

	override fun writeExternal(output: ObjectOutput) {
		output.writeByte(0)
		// The map must be set before writing, or the non-null assertion throws.
		output.writeInt(map!!.size)
		for (entry in map!!.entries) {
			output.writeObject(entry.key)
			output.writeObject(entry.value)
		}
	}

}
