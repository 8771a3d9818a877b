/*
 * Checks DateUtils.isRefreshTokenExpired against times an hour ahead, an hour behind, and text
 * that is not a date.
 */
package com.oblavan.capabilities.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The refresh token's expiry decides whether the session is renewed silently or ends. */
class DateUtilsTest {
    /**
     * English locale, so the day and month names stay English on any device.
     */
    private fun httpDate(offsetMillis: Long) =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH).format(Date(System.currentTimeMillis() + offsetMillis))

    @Test
    fun refreshTokenExpiryComparesWithNowAndTreatsGarbageAsExpired() {
        assertFalse(DateUtils.isRefreshTokenExpired(httpDate(3_600_000)))
        assertTrue(DateUtils.isRefreshTokenExpired(httpDate(-3_600_000)))
        // Text that cannot be parsed counts as expired.
        assertTrue(DateUtils.isRefreshTokenExpired("not a date"))
    }
}
