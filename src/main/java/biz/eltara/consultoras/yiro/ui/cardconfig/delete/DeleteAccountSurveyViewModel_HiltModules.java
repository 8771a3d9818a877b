/*
 * Registers DeleteAccountSurveyViewModel for Hilt's view model lookup through two modules keyed by
 * the same class-name string. BindsModule puts the view model into the ViewModel map of the view
 * model component, and KeyModule adds the key to a string set in the activity-retained component.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = DeleteAccountSurveyViewModel.class
)
public final class DeleteAccountSurveyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must stay identical to the string KeyModule returns, because the map is looked up
     * using the names found in the key set.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountSurveyViewModel")
    public abstract ViewModel binds(DeleteAccountSurveyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountSurveyViewModel";
    }
  }
}
