/*
 * Builds a CoroutineScope by taking a CoroutineDispatcher and a Job from their providers and
 * passing both to CoroutinesModule.INSTANCE.provideCoroutineScope. The metadata records the
 * MainDispatcher qualifier for this binding and no scope. Unlike the stateless factories, this one
 * must keep its two providers, so create allocates a new factory each time.
 */
package biz.eltara.consultoras.yiro.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

@ScopeMetadata
@QualifierMetadata("biz.eltara.consultoras.yiro.di.MainDispatcher")
@DaggerGenerated
public final class CoroutinesModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  /**
   * The providers are kept unresolved until get, so the dispatcher and job are looked up per call,
   * not at construction.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Job> jobProvider;

  public CoroutinesModule_ProvideCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Job> jobProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.jobProvider = jobProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is read before the job. No caching happens here, so each get may combine a
    // different Job with the dispatcher if the job provider is unscoped.
    return provideCoroutineScope(dispatcherProvider.get(), jobProvider.get());
  }

  public static CoroutinesModule_ProvideCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Job> jobProvider) {
    return new CoroutinesModule_ProvideCoroutineScopeFactory(dispatcherProvider, jobProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher, Job job) {
    // A null scope from the module throws instead of being handed to injected classes.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideCoroutineScope(dispatcher, job));
  }
}
