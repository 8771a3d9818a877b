/*
 * Runnable that performs one of two fragment transition actions, chosen by a type code fixed at
 * construction.
 */
package secret;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionTask implements Runnable {
    public final int type;
    public final Fragment fragment;

    public FragmentTransitionTask(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 starts the postponed enter transition; any other value calls the start-transition
        // listener with false.
        switch (this.type) {
            case 0:
                this.fragment.startPostponedEnterTransition();
                return;
            default:
                this.fragment.callStartTransitionListener(false);
                return;
        }
    }
}
