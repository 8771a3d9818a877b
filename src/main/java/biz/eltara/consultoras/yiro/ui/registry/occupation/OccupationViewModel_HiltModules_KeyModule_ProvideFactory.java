/*
 * Wraps KeyModule.provide as a Dagger Factory for the view model's key string, so the key can be
 * supplied through the same Factory interface as other bindings.
 */
package biz.eltara.consultoras.yiro.ui.registry.occupation;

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
public final class OccupationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OccupationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so the one holder instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(OccupationViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when InstanceHolder is first initialised, on the first call to create; JVM
  // class initialisation makes that creation happen once, even across threads.
  public static final class InstanceHolder {
    public static final OccupationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OccupationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
