/*
 * Holds the card-blocking screen state: loading and error, the chosen option and reason,
 * one-time-code progress and the block outcome.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.BlockCardReasons
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Every field has a default, so BlockCardState() is a valid starting state with blockingReason set
 * to UNDEFINED.
 */
data class BlockCardState(
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val isShowingBottomSheet: Boolean = false,
    val isCardBlock: Boolean = false,
    val userPhoneNumber: String = "",
    val blockOptionSelected: String = "",
    val blockingReason: BlockCardReasons = BlockCardReasons.UNDEFINED,
    val isOtpSentSuccessfully: Boolean = false,
    val isExceptionError: Boolean = false,
    val isOtpReSent: Boolean = false,
    val isBlockSuccess: Boolean = false,
    val virtualCardIssued: Boolean = false
)
