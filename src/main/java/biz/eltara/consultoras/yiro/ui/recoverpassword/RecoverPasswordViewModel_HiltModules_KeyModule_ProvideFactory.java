/*
 * Supplies the RecoverPasswordViewModel key string to Dagger by delegating to KeyModule.provide()
 * and null-checking the result.
 */
package biz.eltara.consultoras.yiro.ui.recoverpassword;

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
public final class RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns one shared instance, because the factory has no fields and every call yields the same
  // string.
  public static RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws on null; since KeyModule returns a string literal, the check
  // passes.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecoverPasswordViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating INSTANCE until create() first touches it.
  public static final class InstanceHolder {
    public static final RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
