/*
 * Turns CardActivatedSuccessViewModel's key string into a Factory of String carrying the
 * HiltViewModelMap.KeySet qualifier. get() forwards to provide(), which calls KeyModule.provide()
 * and runs the result through checkNotNullFromProvides. That check throws on a null return, but
 * the value is a string literal, so it always passes.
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
public final class CardActivatedSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardActivatedSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so create() always returns the one instance kept in InstanceHolder, which is
    // created on the holder's first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardActivatedSuccessViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CardActivatedSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardActivatedSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
