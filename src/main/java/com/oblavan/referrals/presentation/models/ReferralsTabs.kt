package com.oblavan.referrals.presentation.models

/**
 * The three tabs of the refer-and-win screen: refer a friend, the contest prizes and the people
 * already referred. REFER is the tab shown first.
 */
enum class ReferralsTabs {
    REFER,
    PRIZES,
    REFERRALS
}
