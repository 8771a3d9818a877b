/*
 * Hands the CollectMoneyViewModel key string to Dagger through the Factory interface. Both get()
 * and the static provide() return CollectMoneyViewModel_HiltModules.KeyModule.provide(), passed
 * through Preconditions.checkNotNullFromProvides, which throws on null.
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
public final class CollectMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory has no fields, so a single instance is reused. It is created the first time
  // InstanceHolder is touched.
  public static CollectMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectMoneyViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CollectMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
