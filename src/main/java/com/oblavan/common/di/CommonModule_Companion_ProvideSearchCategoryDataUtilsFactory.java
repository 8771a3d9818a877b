/*
 * Supplies the SearchCategoryDataUtils returned by
 * CommonModule.Companion.provideSearchCategoryDataUtils. That method takes no arguments, so the
 * factory stores no providers and get() simply delegates to the static method.
 */
package com.oblavan.common.di;

import com.oblavan.common.model.searchcategory.SearchCategoryDataUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.ProvideSearchCategoryDataUtilsFactoryInstanceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_Companion_ProvideSearchCategoryDataUtilsFactory implements Factory<SearchCategoryDataUtils> {
  @Override
  public SearchCategoryDataUtils get() {
    return provideSearchCategoryDataUtils();
  }

  public static CommonModule_Companion_ProvideSearchCategoryDataUtilsFactory create() {
    // Returns the object held in the holder's static INSTANCE field instead of constructing a
    // factory.
    return ProvideSearchCategoryDataUtilsFactoryInstanceHolder.INSTANCE;
  }

  public static SearchCategoryDataUtils provideSearchCategoryDataUtils() {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideSearchCategoryDataUtils());
  }
}
