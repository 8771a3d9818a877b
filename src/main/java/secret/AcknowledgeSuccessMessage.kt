/*
 * Supplies a fixed status text each time it is invoked, taking no input.
 */
package secret

object AcknowledgeSuccessMessage : Function0<String>{
    override fun invoke(): String {
        return "acknowledgeForTelesalesProducts: Success"
    }
}
