package secret

import com.oblavan.order.models.MilestoneElement

/**
 * Click action of a milestone's button (action 23): runs the milestone's own listener.
 */
class MultiActionLambda6(
    private val milestone: MilestoneElement,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        milestone.onClickListener()
    }
}
