/*
 * Source-retained IntDef that limits an Int to eight validation kinds, numbered in order from
 * LETTER = 1 to MONEY = 8, so lint can flag any other value.
 */
package com.oblavan.payment.type.utils

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(
    ValidType.LETTER,
    ValidType.NUMBER,
    ValidType.DECIMAL,
    ValidType.ALPHANUMERIC,
    ValidType.EMAIL,
    ValidType.DATE,
    ValidType.URL,
    ValidType.MONEY
)
@Retention(AnnotationRetention.SOURCE)
annotation class ValidType {
    companion object {
        const val LETTER = 1
        /**
         * Each constant is the one before plus one, so adding an entry in the middle shifts every
         * later value.
         */
        const val NUMBER = LETTER + 1
        const val DECIMAL = NUMBER + 1
        const val ALPHANUMERIC = DECIMAL + 1
        const val EMAIL = ALPHANUMERIC + 1
        const val DATE = EMAIL + 1
        const val URL = DATE + 1
        const val MONEY = URL + 1
    }
}
