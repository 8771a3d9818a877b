/*
 * Turns a Job-returning open action into a Unit callback by calling it and discarding the Job.
 */
package biz.eltara.consultoras.yiro.ui.registry.consultant

import kotlinx.coroutines.Job

private class ConsultantScreenOpenSheet3(
    private val openSheet: () -> Job,
) : () -> Unit {
    override fun invoke() {
        openSheet()
    }
}
