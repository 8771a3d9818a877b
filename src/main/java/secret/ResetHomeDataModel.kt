/*
 * Clears the loader flag on the shared default home data model by replacing it with a copy.
 */
package secret

import com.oblavan.home.viewmodels.defaultHomeDataModel

val ResetHomeDataModel: (() -> Unit) = {
    defaultHomeDataModel =
        defaultHomeDataModel.copy(isLoaderVisible = false)
}
