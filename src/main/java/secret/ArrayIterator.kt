/*
 * Iterates over a byte, int, long or short array, an object array or an AbstractList through one
 * Iterator<Any?>. Each constructor fixes a kind code, and both hasNext and next branch on it to
 * cast the held value back to its real type.
 */
package secret

import kotlin.collections.AbstractList

// kind tells which array or list type is held in array
class ArrayIterator private constructor(private val kind:Int,private val array:Any):Iterator<Any?> {
    /**
     * Position of the next element; it starts at zero and only grows, by one per successful next.
     */
    private var index = 0

    /**
     * Kind codes: 0 byte, 1 int, 2 long, 3 short, 4 list, and 5 or any other value for an object
     * array.
     */
    constructor(array: Array<*>) : this(5, array)
    constructor(array: ByteArray) : this(0, array)
    constructor(array: IntArray) : this(1, array)
    constructor(array: LongArray) : this(2, array)
    constructor(array: ShortArray) : this(3, array)
    constructor(list: AbstractList<*>) : this(4, list)

     override fun hasNext()= when (kind)
     {
         0 ->index < (array as ByteArray).size
         1 ->index < (array as IntArray).size
         2 ->index < (array as LongArray).size
         3 ->index < (array as ShortArray).size
         4 ->index < (array as AbstractList<*>).size
         else -> index < (array as Array<*>).size
     }


     override fun next(): Any?{
         return when (kind) {
             // Primitive elements come back as their unsigned types, so a byte of -1 is returned
             // as UByte 255.
             0 ->{ if (index >= (array as ByteArray).size) throw NoSuchElementException(index.toString()) else array[index++].toUByte()}
             1 ->{ if (index >= (array as IntArray).size) throw NoSuchElementException(index.toString()) else array[index++].toUInt()}
             2 ->{ if (index >= (array as LongArray).size) throw NoSuchElementException(index.toString()) else array[index++].toULong()}
             3 ->{ if (index >= (array as ShortArray).size) throw NoSuchElementException(index.toString()) else array[index++].toUShort()}
             4 ->{if (!hasNext()) {
                     throw NoSuchElementException()
                 }
                 return (array as AbstractList<*>).get(index++)
             }
             else -> {
                 try {
                     (array as Array<*>).get(index++)
                 } catch (e: ArrayIndexOutOfBoundsException) {
                     // The increment already happened before the failed get, so undoing it leaves
                     // index equal to the size.
                     index--
                     throw NoSuchElementException(e.message)
                 }
             }
         }
     }
}
