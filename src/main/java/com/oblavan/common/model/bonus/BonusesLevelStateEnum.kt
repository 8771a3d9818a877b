package com.oblavan.common.model.bonus

/**
 * Where a bonus level stands against the consultant's current one; the bonus detail shows its
 * button by it.
 */
enum class BonusesLevelStateEnum {
    PREVIOUS_LEVEL,
    CURRENT_LEVEL,
    NEXT_LEVEL
}
