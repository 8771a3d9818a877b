/*
 * Calling the object suspends and clears the manager's request by setting it to null.
 */
package secret

import coil.request.ViewTargetRequestManager

internal class ClearRequestLambda(
   val manager: ViewTargetRequestManager
)
{
    suspend operator fun invoke() {
        manager.setRequest(null)
    }
}
