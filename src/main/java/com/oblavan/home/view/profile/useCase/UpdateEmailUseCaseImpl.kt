/*
 * Submits an email change built from the profile arguments and collects the repository flow,
 * mapping SUCCESS and ERROR statuses to callbacks without showing any snack bar. onDuplicateEmail
 * is always called before onSuccess or onError, so the flag is set before the outcome callback
 * runs.
 */
package com.oblavan.home.view.profile.useCase

import com.oblavan.capabilities.network.rest.helpers.Resource
import com.oblavan.core.utils.getValueOrEmpty
import com.oblavan.home.view.profile.model.response.UpdateEmailRequest
import com.oblavan.home.view.profile.remote.UpdateEmailRepo
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import javax.inject.Inject

class UpdateEmailUseCaseImpl @Inject constructor(
    private val updateEmailRepo: UpdateEmailRepo
) : UpdateEmailUseCase {

    override suspend fun updateEmailResponse(
        onSuccess: () -> Unit,
        onError: () -> Unit,
        profileArgumentDataModel: ProfileArgumentDataModel?,
        onDuplicateEmail: (Boolean) -> Unit
    ) {

        // Sends both the current email and newEmailvalue, along with name, firstName and nickname.
        // The fifth argument is a fixed true.
        val updateEmailRequest = UpdateEmailRequest(
            getValueOrEmpty(profileArgumentDataModel?.email),
            getValueOrEmpty(profileArgumentDataModel?.newEmailvalue),
            getValueOrEmpty(profileArgumentDataModel?.name),
            getValueOrEmpty(profileArgumentDataModel?.firstName),
            true,
            getValueOrEmpty(profileArgumentDataModel?.nickname)
        )

        updateEmailRepo.updateEmailDetails(updateEmailRequest).collect { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    onDuplicateEmail(false)
                    onSuccess()
                }
                Resource.Status.ERROR -> {
                    // Every ERROR is flagged as a duplicate email, whatever resource.message says.
                    onDuplicateEmail(true)
                    onError()
                }
                else -> Unit
            }
        }

    }
}
