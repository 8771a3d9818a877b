/*
 * Resumes response handling on the owner by passing it a null response.
 */
package secret

suspend fun resumeResourceCall(owner: AddToCartResponseCollector2) {

    owner.handleResponse(null)
}
