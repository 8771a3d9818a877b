/*
 * Lazily produces the OkHttp CacheControl parsed from a cached Coil response's headers, parsing
 * again on each call.
 */
package secret

import coil.network.CacheResponse
import okhttp3.CacheControl

internal class CacheControlParser(private val cacheResponse: CacheResponse) : Function0<CacheControl?> {
    override fun invoke(): CacheControl {
        return CacheControl.parse(cacheResponse.responseHeaders)
    }
}
