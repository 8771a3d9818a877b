/*
 * Registers TermsViewModel with Hilt's view-model lookup. KeyModule puts the class name into the
 * key set held by the activity-retained component. BindsModule binds the view model under the same
 * string key in the view-model component. If one of the two strings changes without the other, the
 * lookup will not find TermsViewModel.
 */
package biz.eltara.consultoras.yiro.ui.terms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TermsViewModel.class
)
public final class TermsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.terms.TermsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.terms.TermsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TermsViewModel vm);
  }
}
