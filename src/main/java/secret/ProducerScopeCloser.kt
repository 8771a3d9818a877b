/*
 * Closes the held paging producer scope when invoked, whatever throwable, or null, is passed in.
 */
package secret

import androidx.paging.SimpleProducerScope

private class ProducerScopeCloser(
    private val scope: SimpleProducerScope<*>
) : Function1<Throwable?, Unit> {

    override fun invoke(throwable: Throwable?) {
        scope.close()
    }
}
