/*
 * Builds the no-internet error from its code and its title and message string resources.
 */
package biz.eltara.consultoras.yiro.util

import biz.eltara.consultoras.yiro.R

class ConnectionNetworkYiroException : YiroException(
    code = ERROR_NO_INTERNET_CONNECTION,
    resTitle = R.string.title_no_internet_connection,
    resMessage = R.string.message_no_internet_connection
)
