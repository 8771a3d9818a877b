package secret

import com.oblavan.common.usecase.notifications.NotificationsUseCaseImpl

// Fetches the notifications from the use case.
internal open class NotificationsContinuation(private val useCase: NotificationsUseCaseImpl) {
    /**
     * Suspends until the use case returns, and the result type follows getNotifications.
     */
    internal open suspend fun fetch() = useCase.getNotifications()
}
