/*
 * Supplies a Job from CoroutinesModule.INSTANCE.provideSupervisorJob. A Job binding like this one
 * is what CoroutinesModule_ProvideCoroutineScopeFactory consumes. The factory is stateless and
 * shared through InstanceHolder.
 */
package biz.eltara.consultoras.yiro.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.Job;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutinesModule_ProvideSupervisorJobFactory implements Factory<Job> {
  @Override
  public Job get() {
    // No caching: each get asks the module again, so any reuse of one Job relies on the module or
    // on an outer scope.
    return provideSupervisorJob();
  }

  public static CoroutinesModule_ProvideSupervisorJobFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Job provideSupervisorJob() {
    // A null Job is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideSupervisorJob());
  }

  public static final class InstanceHolder {
    public static final CoroutinesModule_ProvideSupervisorJobFactory INSTANCE = new CoroutinesModule_ProvideSupervisorJobFactory();
  }
}
