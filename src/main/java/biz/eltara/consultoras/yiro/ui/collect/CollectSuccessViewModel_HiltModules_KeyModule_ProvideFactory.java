/*
 * Supplies the CollectSuccessViewModel key string as a Dagger Factory. get() delegates to the
 * static provide(), which reads CollectSuccessViewModel_HiltModules.KeyModule.provide() and throws
 * through Preconditions.checkNotNullFromProvides if that returns null.
 */
package biz.eltara.consultoras.yiro.ui.collect;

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
public final class CollectSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // No state is held, so one instance is shared. It is built lazily when the InstanceHolder class
  // is first loaded.
  public static CollectSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectSuccessViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CollectSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
