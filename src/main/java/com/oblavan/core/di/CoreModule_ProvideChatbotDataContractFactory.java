/*
 * Wraps CoreModule's ChatbotDataContract binding. The binding needs no dependencies apart from the
 * module. Each get() call goes through the static helper, which calls the module and rejects a
 * null return.
 */
package com.oblavan.core.di;

import com.oblavan.core.interactions.chatbot.ChatbotDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Metadata marks the binding as Singleton-scoped with no qualifier; no instance is stored in this
 * class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideChatbotDataContractFactory implements Factory<ChatbotDataContract> {
  public final CoreModule coreModule;

  public CoreModule_ProvideChatbotDataContractFactory(CoreModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public ChatbotDataContract get() {
    // Delegates to the module on every call without keeping the result.
    return provideChatbotDataContract(coreModule);
  }

  public static CoreModule_ProvideChatbotDataContractFactory create(CoreModule coreModule) {
    return new CoreModule_ProvideChatbotDataContractFactory(coreModule);
  }

  public static ChatbotDataContract provideChatbotDataContract(CoreModule instance) {
    // Null results from the module method raise a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatbotDataContract());
  }
}
