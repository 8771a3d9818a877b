/*
 * Loads a client and then follows the clients flow.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.clients.editprofile.presentation.intents.ClientEditProfileIntent
import com.oblavan.clients.editprofile.presentation.viewmodels.ClientEditProfileViewModel

class GetClientByIdCollector(private val viewModel:ClientEditProfileViewModel,private val clientId:String,private val clients:kotlinx.coroutines.flow.Flow<Any?>,private val navController:NavController) {

    suspend fun collectClient()
    {
        // The GetClientById intent is sent before collecting, so the view model is asked for the
        // client first, and collect then waits on clients until that flow ends, passing each value
        // to a NavControllerCollector.
        val intent:ClientEditProfileIntent= ClientEditProfileIntent.GetClientById(clientId)
        viewModel.performAction(intent)
        val updateIfNotNullSuspending= NavControllerCollector(navController,4)
        clients.collect(updateIfNotNullSuspending)
    }
}
