/*
 * Base activity that fills YiroActivity's injected fields and reports the activity's start and
 * stop to the New Relic ApplicationStateMonitor. Each constructor registers a context-available
 * listener, so injection runs when the activity first gets a context during creation, not in the
 * constructor. The activity component manager is created lazily with double-checked locking. The
 * same manager backs both injection and the default ViewModel factory.
 */
package biz.eltara.consultoras.yiro.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@Instrumented
public abstract class Hilt_YiroActivity extends ComponentActivity implements GeneratedComponentManagerHolder,
    TraceFieldInterface {
  /**
   * The field is volatile so that the unlocked null check in componentManager sees a fully built
   * manager once another thread has published one.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the injector runs at most once per activity, even if the context listener or
   * a subclass calls it again.
   */
  public boolean injected = false;

  /**
   * Holds the trace object the agent passes in through _nr_setTrace.
   */
  public Trace _nr_trace;


  public Hilt_YiroActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_YiroActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors call this method, so the listener is registered however the activity is
   * created.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  /**
   * Subclasses can override this method to supply a different manager. componentManager calls it
   * at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Uses a double check: the first check skips the lock once the manager exists, and the second
   * check, inside the lock, stops two threads from both creating one.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a call back into inject during injection
      // cannot inject a second time.
      injected = true;
      ((YiroActivity_GeneratedInjector) this.generatedComponent()).injectYiroActivity(
          UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels registered with Hilt come from the
    // activity's component, and any other ViewModel falls back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void _nr_setTrace(Trace nr_trace) {
      try {
          _nr_trace = nr_trace;
      } catch (Exception e) {
      }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The agent is notified only after the superclass has finished its start work.
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    // The agent is notified only after the superclass has finished its stop work.
    ApplicationStateMonitor.getInstance().activityStopped();
  }
}
