/*
 * Wraps an icon-click callback as a function object; invoking it runs the callback.
 */
package biz.eltara.consultoras.yiro.ui.components

internal class DropdownInputIconClick(
    private val onClickedIcon: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onIconClick()
    }

    fun onIconClick() {
        onClickedIcon()
    }
}
