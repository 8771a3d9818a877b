/*
 * Supplies ContactsRepository instances by asking a single Context provider for a value on each
 * get() and passing it to the repository constructor through newInstance(). The qualifier
 * annotation records that this Context is the application-context binding. The factory itself
 * forwards whatever the provider returns and keeps nothing between calls.
 */
package biz.eltara.consultoras.yiro.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  public final Provider<Context> contextProvider;

  public ContactsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ContactsRepository_Factory create(Provider<Context> contextProvider) {
    return new ContactsRepository_Factory(contextProvider);
  }

  public static ContactsRepository newInstance(Context context) {
    return new ContactsRepository(context);
  }
}
