/*
 * Calls deleteNote on the given use case with both arguments 0 and returns its result.
 */
package secret

import com.oblavan.clients.profile.usecase.ClientProfileUseCaseImpl

internal suspend fun deleteNoteContinuation(impl: ClientProfileUseCaseImpl) =
    impl.deleteNote(
        0,
        0,
    )
