/*
 * Supplies the DataSessionInitialization that ValidateUserRepository_Factory takes as a
 * dependency. get fetches it from CallbackModule.INSTANCE each time it runs. The factory is
 * stateless and shared through InstanceHolder.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.model.DataSessionInitialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallbackModule_ProvideDataSessionInitializationFactory implements Factory<DataSessionInitialization> {
  @Override
  public DataSessionInitialization get() {
    return provideDataSessionInitialization();
  }

  /**
   * Every caller receives the single holder instance; nothing is allocated per call.
   */
  public static CallbackModule_ProvideDataSessionInitializationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataSessionInitialization provideDataSessionInitialization() {
    // A null return from the module is rejected with an exception rather than passed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(CallbackModule.INSTANCE.provideDataSessionInitialization());
  }

  public static final class InstanceHolder {
    public static final CallbackModule_ProvideDataSessionInitializationFactory INSTANCE = new CallbackModule_ProvideDataSessionInitializationFactory();
  }
}
