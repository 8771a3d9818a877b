/*
 * Defines a closed set of error screen variants, each a singleton that bundles Android resource
 * ids for the title, message, image and primary option text. Two optional ids, a secondary button
 * label and a subtitle, stay null when a variant has no such element. Because the class is sealed,
 * a `when` over it can cover every object without an `else` branch. The previews pass each object
 * to ErrorScreen.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.errors

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import biz.eltara.consultoras.yiro.R

/**
 * The title, message, image and text of the first action will be adjusted according to the specific
 * error being handled here
 */
sealed class ErrorContentScreen(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @DrawableRes val image: Int,
    @StringRes val userOptionText: Int,
    @StringRes val textButton: Int? = null,
    @StringRes val subtitle: Int? = null
) {
    /**
     * Shares its title, image and try-again option with FailCompleteTransaction; only the message
     * differs.
     */
    object FailProcessingPayment : ErrorContentScreen(
        title = R.string.text_error_title_sorry,
        message = R.string.text_error_message_processing_payment,
        image = R.drawable.ic_yiro_sad_yiro_sdk,
        userOptionText = R.string.text_user_option_try_again
    )

    /**
     * Same layout as FailProcessingPayment, with its own message about completing the transaction.
     */
    object FailCompleteTransaction : ErrorContentScreen(
        title = R.string.text_error_title_sorry,
        message = R.string.text_error_message_complete_transaction,
        image = R.drawable.ic_yiro_sad_yiro_sdk,
        userOptionText = R.string.text_user_option_try_again
    )

    /**
     * Uses its own title and image, and keeps the try-again option without a second button.
     */
    object FailInsufficientFunds : ErrorContentScreen(
        title = R.string.text_error_title_insufficient_funds,
        message = R.string.text_error_message_insufficient_funds,
        image = R.drawable.ic_yiro_insufficient_funds_yiro_sdk,
        userOptionText = R.string.text_user_option_try_again
    )

    /**
     * Offers go-home rather than retry, plus a contact-us button and no subtitle.
     */
    object FailDuplicateTransaction : ErrorContentScreen(
        title = R.string.text_error_title_duplicate_transaction,
        message = R.string.text_error_message_duplicate_transaction,
        image = R.drawable.ic_yiro_duplicate_transaction_yiro_sdk,
        userOptionText = R.string.text_user_option_go_home,
        textButton = R.string.button_contact_us_yiro_sdk
    )

    /**
     * Of the four try-again variants, this is the only one that also sets a contact-us button.
     */
    object FailSomethingWrong : ErrorContentScreen(
        title = R.string.error_screen_title_ups,
        message = R.string.text_error_message_something_went_wrong,
        image = R.drawable.ic_yiro_oops_yiro_sdk,
        userOptionText = R.string.text_user_option_try_again,
        textButton = R.string.button_contact_us_yiro_sdk
    )

    /**
     * Among the go-home variants, this is the only one with neither a second button nor a
     * subtitle.
     */
    object FailTryLaterPlease : ErrorContentScreen(
        title = R.string.text_error_title_sorry,
        message = R.string.text_error_message_try_later_please,
        image = R.drawable.ic_yiro_sad_yiro_sdk,
        userOptionText = R.string.text_user_option_go_home
    )

    /**
     * Sets all six fields, including a subtitle, as does FailTechnicalError.
     */
    object FailPageNotFound : ErrorContentScreen(
        title = R.string.error_screen_title_ups,
        message = R.string.text_error_message_page_not_found,
        image = R.drawable.ic_yiro_sad_yiro_sdk,
        userOptionText = R.string.text_user_option_go_home,
        textButton = R.string.button_contact_us_yiro_sdk,
        subtitle = R.string.text_error_subtitle_page_not_found
    )

    /**
     * Like FailPageNotFound, it fills every optional field, with its own title, message and
     * subtitle.
     */
    object FailTechnicalError : ErrorContentScreen(
        title = R.string.text_error_title_technical_fail,
        message = R.string.text_error_message_technical_fail,
        image = R.drawable.ic_yiro_sad_yiro_sdk,
        userOptionText = R.string.text_user_option_go_home,
        textButton = R.string.button_contact_us_yiro_sdk,
        subtitle = R.string.text_error_subtitle_technical_fail
    )
}
