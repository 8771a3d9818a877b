/*
 * Finishes navigation with a result code; MainGraphViewModel passes Activity.RESULT_OK.
 */
package biz.eltara.consultoras.yiro.ui

interface OnNavigationActivity {
    companion object {
        const val TAG = "OnNavigationActivity"
    }

    fun onNavigateFinish(reason: Int)
}
