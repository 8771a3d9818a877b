package secret;

import com.oblavan.baseline.AppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Builds the providers of the application component: each binding id is served by a
 * {@link DependencyProvider}, and the object it makes is kept for the component's lifetime.
 */
public final class ComposeTraceUtils {
  private ComposeTraceUtils() {
  }

  public static Provider switchingProvider(AppComponent component, int id) {
    return DoubleCheck.provider(new DependencyProvider(component, id));
  }
}
