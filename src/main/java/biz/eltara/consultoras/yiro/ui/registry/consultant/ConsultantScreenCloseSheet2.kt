/*
 * Turns a Job-returning close action into a Unit callback by calling it and discarding the Job.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import kotlinx.coroutines.Job

private class ConsultantScreenCloseSheet2(
    private val closeSheet: () -> Job,
) : () -> Unit {
    override fun invoke() {
        closeSheet()
    }
}
