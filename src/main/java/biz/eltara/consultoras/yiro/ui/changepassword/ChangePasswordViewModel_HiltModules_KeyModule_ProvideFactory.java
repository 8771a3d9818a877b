/*
 * Wraps ChangePasswordViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. Both
 * get() and the static provide() return that key, passed through
 * Preconditions.checkNotNullFromProvides, which throws if the module ever returns null.
 */
package biz.eltara.consultoras.yiro.ui.changepassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory holds no state, so one shared instance is returned. It is created when
  // InstanceHolder is first loaded.
  public static ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
