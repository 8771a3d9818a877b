/*
 * Physical card states as a plain enum: none, request, active or undefined.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class PhysicalCardStatus {
    NONE, REQUEST, ACTIVE, UNDEFINED
}
