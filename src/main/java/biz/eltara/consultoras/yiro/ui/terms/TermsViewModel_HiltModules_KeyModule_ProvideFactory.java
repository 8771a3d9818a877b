/*
 * Gives the graph the TermsViewModel key string through a single shared factory instance: create
 * returns that instance, and get goes through provide to KeyModule.provide.
 */
package biz.eltara.consultoras.yiro.ui.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check makes a null return from KeyModule.provide fail at once with NullPointerException,
    // so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(TermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created the first time create reads this holder.
   */
  public static final class InstanceHolder {
    public static final TermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
