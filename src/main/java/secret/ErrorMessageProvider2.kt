/*
 * Returns a fixed error message for a failed product data fetch.
 */
package secret

object ErrorMessageProvider2 : () -> String {
    override fun invoke(): String {
        return "ERROR: Error Fetching Product data"
    }
}
