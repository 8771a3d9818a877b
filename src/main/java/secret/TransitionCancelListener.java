/*
 * Cancels the wrapped transition when its cancellation signal fires, linking a CancellationSignal
 * to Transition.cancel.
 */
package secret;

import androidx.core.os.CancellationSignal;
import androidx.transition.Transition;

public final class TransitionCancelListener implements CancellationSignal.OnCancelListener {
    public final Transition transition;

    public TransitionCancelListener(Transition transition) {
        this.transition = transition;
    }

    @Override
    public final void onCancel() {
        transition.cancel();
    }
}
