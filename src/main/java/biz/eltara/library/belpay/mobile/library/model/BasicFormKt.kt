/*
 * Maps a nullable BasicForm to a BasicFormDto, giving null for null; the nested DataForm is
 * converted only when present, otherwise data is set to null.
 */
package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.shared.BasicFormDto

fun BasicForm?.toDto(): BasicFormDto? = this?.let { basicForm -> BasicFormDto().let { basicFormDto ->

    basicFormDto.ipAddress = basicForm.ipAddress
    basicFormDto.sessionKey = basicForm.sessionKey
    basicFormDto.purchaseNumber = basicForm.purchaseNumber
    basicFormDto.data = basicForm.data?.toDto()

    basicFormDto
}}
