/*
 * Exception carrying a numeric code plus string resource IDs for an error title and message,
 * defaulting to generic ones.
 */
package biz.eltara.consultoras.yiro.util

import androidx.annotation.StringRes

import biz.eltara.consultoras.yiro.R

open class YiroException(
	val code: Int = 0,
	@StringRes val resTitle: Int = R.string.title_default_error_message,
	@StringRes val resMessage: Int = R.string.message_failed_api_error_yiro,
	cause: Throwable? = null
) : Exception("Exception reason: $code", cause)
