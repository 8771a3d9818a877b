/*
 * Runnable that defers one of two calls on an ActionTarget: action 0 runs performPrimaryAction,
 * and every other value, negative ones included, runs performSecondaryAction.
 */
package secret;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final ActionTarget target;

    public ActionRunnable(ActionTarget actionTarget, int i) {
        this.action = i;
        this.target = actionTarget;
    }

    @Override
    public final void run() {
        int i = this.action;
        ActionTarget actionTarget = this.target;
        switch (i) {
            case 0:
                actionTarget.performPrimaryAction();
                return;
            default:
                actionTarget.performSecondaryAction();
                return;
        }
    }
}
