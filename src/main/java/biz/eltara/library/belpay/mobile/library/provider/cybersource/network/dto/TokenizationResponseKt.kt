/*
 * Maps a tokenization response to the library's result model, keeping only token and maskedPan.
 */
@file:JvmName("TokenizationResponseKt")

package biz.eltara.library.belpay.mobile.library.provider.cybersource.network.dto

import biz.eltara.library.belpay.mobile.library.model.TokenizationResult

fun TokenizationResponse.toResult() = TokenizationResult(token = this.token, maskedPan = this.maskedPan)
