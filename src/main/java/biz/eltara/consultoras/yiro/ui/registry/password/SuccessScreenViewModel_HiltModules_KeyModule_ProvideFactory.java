/*
 * Wraps the SuccessScreenViewModel key as one shared Factory. Both get() and provide() return
 * KeyModule's string after checkNotNullFromProvides, which throws a NullPointerException if the
 * module returns null.
 */
package biz.eltara.consultoras.yiro.ui.registry.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuccessScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built when this holder class is first initialized, which the JVM does once, so
   * every create() returns the same object.
   */
  public static final class InstanceHolder {
    public static final SuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
