/*
 * Kinds of input field content: text, number or mail, without values.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class InputType {
    TEXT, NUMBER, MAIL
}
