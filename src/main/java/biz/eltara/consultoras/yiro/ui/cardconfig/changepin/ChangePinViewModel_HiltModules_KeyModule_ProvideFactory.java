/*
 * Exposes the ChangePinViewModel key string to Dagger through a single reusable, stateless factory
 * that delegates to the key module.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.changepin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangePinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Turns a null from the module method into a NullPointerException, so the key set never
    // receives null.
    return Preconditions.checkNotNullFromProvides(ChangePinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built when create first reads it. Class initialization happens once,
   * so all callers share this one factory.
   */
  public static final class InstanceHolder {
    public static final ChangePinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
