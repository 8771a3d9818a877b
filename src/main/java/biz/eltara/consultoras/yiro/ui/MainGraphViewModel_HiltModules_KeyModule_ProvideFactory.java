/*
 * Supplies the MainGraphViewModel key string to the HiltViewModelMap key set. The factory holds no
 * state, so create always returns one shared instance from InstanceHolder, and get simply
 * delegates to provide.
 */
package biz.eltara.consultoras.yiro.ui;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainGraphViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainGraphViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(MainGraphViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays creating the single instance until create first touches it. JVM class
  // initialization makes that creation thread-safe.
  public static final class InstanceHolder {
    public static final MainGraphViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainGraphViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
