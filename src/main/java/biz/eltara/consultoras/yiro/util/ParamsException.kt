package biz.eltara.consultoras.yiro.util

import androidx.annotation.StringRes
import biz.eltara.consultoras.yiro.R

/**
 * Error codes that carry their own title and message resources; parseCodeToException looks a
 * code up here, and any other code keeps the default resources of YiroException.
 */
enum class ParamsException(
    val code: Int,
    @StringRes val resTitle: Int,
    @StringRes val resMessage: Int
) {
    NO_INTERNET_CONNECTION(
        ERROR_NO_INTERNET_CONNECTION,
        R.string.title_no_internet_connection,
        R.string.message_no_internet_connection
    ),
    NOT_RETRIEVED_DEBT_INFORMATION(
        ERROR_NOT_RETRIEVED_DEBT_INFORMATION,
        R.string.title_default_error_message,
        R.string.error_debt_failed
    )
}
