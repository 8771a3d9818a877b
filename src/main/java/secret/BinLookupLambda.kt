/*
 * Suspends on belpay's card interactor getBin call, using the continuation's bin.
 */
package secret

private suspend fun BinLookupLambda(continuation: GetBinCoroutine) = continuation.belpay.cardInteractor.getBin(continuation.bin)
