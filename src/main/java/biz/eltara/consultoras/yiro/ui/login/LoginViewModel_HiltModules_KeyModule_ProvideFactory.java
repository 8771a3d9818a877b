/*
 * Provides the LoginViewModel key string to Dagger as a Factory<String> qualified with
 * HiltViewModelMap.KeySet. get() delegates to the static provide(), which calls
 * KeyModule.provide() and checks the result for null. create() always returns one shared instance.
 */
package biz.eltara.consultoras.yiro.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory keeps no state, so a single instance serves every caller.
  public static LoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The result is a fixed literal, so the null check never fails.
    return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
  }

  // The holder creates INSTANCE lazily on the first create() call, and JVM class initialization
  // runs that exactly once.
  public static final class InstanceHolder {
    public static final LoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
