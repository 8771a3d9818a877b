/*
 * Stores the value it is resumed with, then returns whatever the captured decoder's decode call
 * returns.
 */
package secret

import coil.decode.BitmapFactoryDecoder

class DecodeContinuation(private val decoder: BitmapFactoryDecoder) {
    private var result: Any? = null

    suspend fun invokeSuspend(value: Any?): Any? {
        result = value
        return decoder.decode()
    }
}
