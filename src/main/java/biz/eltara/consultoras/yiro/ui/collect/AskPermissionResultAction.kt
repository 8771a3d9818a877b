/*
 * Button click handler that ignores its String argument, hides the sheet, then goes back.
 */
package biz.eltara.consultoras.yiro.ui.collect

class AskPermissionResultAction(
    val hideBottomSheet: () -> Unit,
    val onBackPressed: () -> Unit
) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        hideBottomSheet()
        onBackPressed()
    }
}
