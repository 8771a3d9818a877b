/*
 * Flattens an AdditionalInfo into an untyped set of three request DTOs, turning each field into a
 * MapDto with the same key and value.
 */
package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.shared.ClientSessionDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.DecisionManagerDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.MapDto
import biz.eltara.library.belpay.mobile.library.network.dto.shared.PlatformDto

/**
 * The result keeps the order session, decision manager, platform; a null field set still yields
 * its DTO, holding null instead of a set.
 */
fun AdditionalInfo.toDto(): Set<Any> = this.let { additionalInfo ->
    mutableSetOf<Any>().apply {
        additionalInfo.run {
            add(ClientSessionDto(clientSessionId))

            add(DecisionManagerDto(
                decisionManagerField?.map { decisionManagerField -> MapDto(decisionManagerField.key, decisionManagerField.value) }?.toMutableSet()))

            add(PlatformDto(
                platformField?.map { platformField -> MapDto(platformField.key, platformField.value) }?.toMutableSet()))
        }
    }
}
