/*
 * Password flow kinds, create or recover, as a plain enum.
 */
package biz.eltara.consultoras.yiro.model.enums

enum class PasswordType {
    CREATE, RECOVER
}
