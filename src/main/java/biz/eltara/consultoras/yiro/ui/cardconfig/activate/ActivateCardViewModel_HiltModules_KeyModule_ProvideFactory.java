/*
 * Exposes ActivateCardViewModel's key string as a Factory of String qualified with
 * HiltViewModelMap.KeySet. Both get() and the static provide() call KeyModule.provide() and pass
 * the result through checkNotNullFromProvides, which throws on a null return. The returned literal
 * cannot be null, so that check never fires here.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so the single instance in InstanceHolder is returned on every
    // call. The holder is initialized lazily, on its first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivateCardViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
