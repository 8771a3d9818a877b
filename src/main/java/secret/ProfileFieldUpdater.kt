package secret

import com.oblavan.home.view.profile.request.ProfileArgumentDataModel

/**
 * Writes [value] into [model]: the nickname when [target] is 0, the email otherwise.
 */
internal class ProfileFieldUpdater(
    private val model: ProfileArgumentDataModel,
    private val value: String,
    private val target: Int,
) : () -> Unit {
    override fun invoke() {
        // Any target other than 0, including negatives and values above 1, writes the email.
        when (target) {
            0 -> model.nickname = value
            1 -> model.email = value
            else -> model.email = value
        }
    }
}
