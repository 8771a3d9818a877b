/*
 * Supplies KeyModule's key string as an injectable Factory of String that carries the
 * HiltViewModelMap.KeySet qualifier. get() and provide() both end in KeyModule.provide(), whose
 * result passes through checkNotNullFromProvides, which throws if a provides method returns null.
 * That method returns a literal, so the check always passes.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardConfigurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardConfigurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one instance in InstanceHolder serves every create() call. The
    // holder class is initialized on its first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardConfigurationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CardConfigurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardConfigurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
