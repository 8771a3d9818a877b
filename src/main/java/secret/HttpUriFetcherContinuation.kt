/*
 * Keeps the state of a suspended HttpUriFetcher fetch in fields. Resuming stores the value and
 * re-enters fetch with this object.
 */
package secret

import coil.disk.DiskCache
import coil.fetch.HttpUriFetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("Unused")
class HttpUriFetcherContinuation(
    private val fetcher: HttpUriFetcher,
    job: Continuation<Any?>
) : ContinuationImpl(job) {
    var source: Any? = null
    var fetcherState: HttpUriFetcher? = null
    var snapshot: DiskCache.Snapshot? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // OR with MIN_VALUE sets the sign bit and keeps the low bits. For example, label 1 becomes
        // -2147483647.
        label = label or (Integer.MIN_VALUE)
        return fetcher.fetch(this)
    }
}
