/*
 * Pairs a lifecycle with a mutable observer list that starts empty and is filled by callers.
 */
package secret;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleHolder {
  public final Lifecycle lifecycle;
  public final ArrayList observers;

  public LifecycleHolder(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
    this.observers = new ArrayList();
  }
}
