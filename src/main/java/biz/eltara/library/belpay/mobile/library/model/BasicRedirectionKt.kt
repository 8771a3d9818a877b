/*
 * Maps a nullable BasicRedirection to a BasicRedirectionDto, returning null for null and copying
 * the return URL, IP address and user agent unchanged.
 */
package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.shared.BasicRedirectionDto

fun BasicRedirection?.toDto(): BasicRedirectionDto? = this?.let { basicRedirection -> BasicRedirectionDto().let { basicRedirectionDto ->
    basicRedirectionDto.urlReturn = basicRedirection.urlReturn
    basicRedirectionDto.ipAddress = basicRedirection.ipAddress
    basicRedirectionDto.userAgent = basicRedirection.userAgent

    basicRedirectionDto
}}
