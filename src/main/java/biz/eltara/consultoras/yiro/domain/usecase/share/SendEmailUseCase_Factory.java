/*
 * Supplies SendEmailUseCase objects to Dagger. The use case takes no dependencies, so the factory
 * has no state: create hands out one shared factory, while get still builds a new use case on each
 * call.
 */
package biz.eltara.consultoras.yiro.domain.usecase.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendEmailUseCase_Factory implements Factory<SendEmailUseCase> {
  @Override
  public SendEmailUseCase get() {
    return newInstance();
  }

  public static SendEmailUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendEmailUseCase newInstance() {
    return new SendEmailUseCase();
  }

  public static final class InstanceHolder {
    public static final SendEmailUseCase_Factory INSTANCE = new SendEmailUseCase_Factory();
  }
}
