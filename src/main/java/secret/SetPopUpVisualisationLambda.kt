/*
 * Defers a pop-up visualisation request until a coroutine invokes this suspend function.
 */
package secret

import com.oblavan.home.data.remote.HomeDataRepositoryImpl
import com.oblavan.home.popups.model.request.PopUpVisualisationRequest

class SetPopUpVisualisationLambda(
    private val repository: HomeDataRepositoryImpl,
    private val popUpCode: String,
    private val request: PopUpVisualisationRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Whatever the remote data source returns is handed back as Any?, without inspection.
        return repository.homeRemoteDataSource.setPopUpVisualisation(popUpCode, request)
    }
}
