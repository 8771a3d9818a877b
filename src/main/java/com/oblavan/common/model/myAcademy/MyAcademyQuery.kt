package com.oblavan.common.model.myAcademy

/**
 * Query of GET api/v1.2/Consultora/MiAcademia: the campaign and the consultant's profile values
 * the academy uses.
 */
data class MyAcademyQuery(
    val campaign: Int?,
    val consultantName: String?,
    val codeSegment: String?,
    val isLeader: Int?,
    val leaderLevel: Int?,
    val leaderStartCampaign: String?,
    val sectionGestion: String?
)
