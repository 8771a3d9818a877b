/*
 * Checks that a contact number has 9 or 12 characters, and compares its last nine characters with
 * a given phone.
 */
package biz.eltara.consultoras.yiro.util

import biz.eltara.consultoras.yiro.model.Contact

fun Contact.isContactValid(): Boolean {
    return (number.length == 9) || (number.length == 12)
}

fun Contact.isConsultantOwnPhone(value: String): Boolean {
    return number.takeLast(9) == value
}
