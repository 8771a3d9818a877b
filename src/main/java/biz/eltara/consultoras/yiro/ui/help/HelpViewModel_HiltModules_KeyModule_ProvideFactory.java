/*
 * Exposes the HelpViewModel key string to Dagger as a Factory<String> qualified with
 * HiltViewModelMap.KeySet. get() and the static provide() both delegate to KeyModule.provide().
 * create() returns one shared instance because the factory holds no state.
 */
package biz.eltara.consultoras.yiro.ui.help;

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
public final class HelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; KeyModule.provide()
    // returns a constant literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(HelpViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building INSTANCE until create() first reads it, and JVM class
  // initialization makes sure it is built only once.
  public static final class InstanceHolder {
    public static final HelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
