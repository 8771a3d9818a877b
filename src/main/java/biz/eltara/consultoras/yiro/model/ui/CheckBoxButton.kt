/*
 * Named checkbox entry whose checkedValue can change in place and takes part in equality.
 */
package biz.eltara.consultoras.yiro.model.ui

data class CheckBoxButton(
    val name: String,
    var checkedValue: Boolean
)
