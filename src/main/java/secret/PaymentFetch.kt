/*
 * Requests payment from the host's payment interactor, passing the host's input.
 */
package secret

internal class PaymentFetch(private val owner: PaymentHost) {
    suspend fun fetch() = owner.belpay.paymentInteractor.getPay(owner.input)
}
