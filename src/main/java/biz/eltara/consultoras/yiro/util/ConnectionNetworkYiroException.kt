package biz.eltara.consultoras.yiro.util

import biz.eltara.consultoras.yiro.R

/**
 * Maps the no-internet case to error code -2000 with the no-connection title and message
 * resources.
 */
class ConnectionNetworkYiroException : YiroException(
    errorCode = -2000,
    errorMessageIdRes = R.string.title_no_internet_connection,
    errorMessageDescriptionIdRes = R.string.message_no_internet_connection
)
