/*
 * Future that, when run, takes its outcome from the ListenableFuture in delegate by passing it to
 * setFuture; the reference is dropped once done, and while pending the toString detail names it.
 */
package secret;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingFuture extends AbstractFuture2 implements Runnable {
  public ListenableFuture delegate;

  @Override
  public final void afterDone() {
    delegate = null;
  }

  @Override
  public final String pendingToString() {
    ListenableFuture delegate = this.delegate;
    if (delegate != null) {
      return "delegate=[" + delegate + "]";
    } else {
      return null;
    }
  }

  @Override
  public final void run() {
    ListenableFuture delegate = this.delegate;
    if (delegate != null) {
      setFuture(delegate);
    }
  }
}
