/*
 * Runnable that calls one of two static if__2 methods on the stored target: j when mode is 0, and
 * i for any other mode.
 */
package secret;

public final class DispatchRunnable implements Runnable {
  public final int mode;
  public final com.iproov.sdk.core.if__2 target;

  public DispatchRunnable(com.iproov.sdk.core.if__2 adapter, int mode) {
    this.mode = mode;
    this.target = adapter;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    com.iproov.sdk.core.if__2 target = this.target;
    switch (mode) {
      case 0:
        com.iproov.sdk.core.if__2.j(target);
        break;
      default:
        com.iproov.sdk.core.if__2.i(target);
        break;
    }
  }
}
