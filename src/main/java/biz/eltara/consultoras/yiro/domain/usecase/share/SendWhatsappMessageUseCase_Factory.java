/*
 * Supplies SendWhatsappMessageUseCase objects to Dagger with no dependencies; get constructs a new
 * use case on every call.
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
public final class SendWhatsappMessageUseCase_Factory implements Factory<SendWhatsappMessageUseCase> {
  @Override
  public SendWhatsappMessageUseCase get() {
    return newInstance();
  }

  public static SendWhatsappMessageUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendWhatsappMessageUseCase newInstance() {
    return new SendWhatsappMessageUseCase();
  }

  // The JVM initializes this holder class only when create first reads INSTANCE, so the single
  // stateless factory is made lazily and exactly once.
  public static final class InstanceHolder {
    public static final SendWhatsappMessageUseCase_Factory INSTANCE = new SendWhatsappMessageUseCase_Factory();
  }
}
