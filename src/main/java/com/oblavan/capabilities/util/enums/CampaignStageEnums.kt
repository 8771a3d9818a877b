package com.oblavan.capabilities.util.enums

/**
 * Where the consultant's campaign stands (see HomeUtils.getCampaignStage): selling days, billing
 * days, or the last billing day.
 */
enum class CampaignStageEnums {
    SALE,
    BILLING_DAYS,
    LAST_BILLING_DAYS
}
