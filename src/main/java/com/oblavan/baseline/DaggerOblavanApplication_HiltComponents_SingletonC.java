/*
 * Assembles the application-wide AppComponent from seventeen module instances. builder() returns a
 * new Builder, and callers may pass any module through its chained setters, each of which rejects
 * null. build() then creates a default instance for every module still unset, except the
 * application context module, which has no default and must be supplied first. All seventeen
 * modules reach the AppComponent in one constructor call.
 */
package com.oblavan.baseline;

import biz.eltara.consultoras.yiro.di.module.EncryptionModule;

import com.oblavan.baseline.di.AppModule;
import com.oblavan.capabilities.appupdate.di.AppUpdateModule;
import com.oblavan.capabilities.database.di.DatabaseModule;
import com.oblavan.capabilities.remoteconfig.di.RemoteConfigModule;
import com.oblavan.capabilities.util.stringrepo.di.StringProviderModule;
import com.oblavan.category.di.CatalogModule;
import com.oblavan.clients.clients.data.remote.di.ClientsDataModule;
import com.oblavan.clients.clients.domain.di.ClientsDomainModule;
import com.oblavan.core.di.CoreModule;
import com.oblavan.materials.data.repositories.di.MaterialsDataModule;
import com.oblavan.materials.domain.di.MaterialsDomainModule;
import com.oblavan.onboarding.di.OnboardingModule;
import com.oblavan.onboarding.forgotpassword.di.ForgotPasswordModule;
import com.oblavan.referrals.data.remote.di.ReferralsDataModule;
import com.oblavan.referrals.domain.di.ReferralsDomainModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerOblavanApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a new, independent Builder, so modules set on one builder never affect
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one field per module; null means the module was not supplied, and build() replaces that
   * null with a new default instance for every module except ApplicationContextModule.
   */
  public static final class Builder {
    /**
     * The only module with no default: build() throws if it is still null.
     */
    public ApplicationContextModule applicationContextModule;

    public AppModule appModule;

    public AppUpdateModule appUpdateModule;

    public CatalogModule catalogModule;

    public ClientsDataModule clientsDataModule;

    public ClientsDomainModule clientsDomainModule;

    public CoreModule coreModule;

    public DatabaseModule databaseModule;

    public EncryptionModule encryptionModule;

    public ForgotPasswordModule forgotPasswordModule;

    public MaterialsDataModule materialsDataModule;

    public MaterialsDomainModule materialsDomainModule;

    public OnboardingModule onboardingModule;

    public ReferralsDataModule referralsDataModule;

    public ReferralsDomainModule referralsDomainModule;

    public RemoteConfigModule remoteConfigModule;

    public StringProviderModule stringProviderModule;

    /**
     * Every setter follows the same pattern: it throws NullPointerException on null, stores the
     * module and returns this for chaining. Calling a setter twice keeps the last value.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appUpdateModule(AppUpdateModule appUpdateModule) {
      this.appUpdateModule = Preconditions.checkNotNull(appUpdateModule);
      return this;
    }

    public Builder catalogModule(CatalogModule catalogModule) {
      this.catalogModule = Preconditions.checkNotNull(catalogModule);
      return this;
    }

    public Builder clientsDataModule(ClientsDataModule clientsDataModule) {
      this.clientsDataModule = Preconditions.checkNotNull(clientsDataModule);
      return this;
    }

    public Builder clientsDomainModule(ClientsDomainModule clientsDomainModule) {
      this.clientsDomainModule = Preconditions.checkNotNull(clientsDomainModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder encryptionModule(EncryptionModule encryptionModule) {
      this.encryptionModule = Preconditions.checkNotNull(encryptionModule);
      return this;
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public Builder materialsDataModule(MaterialsDataModule materialsDataModule) {
      this.materialsDataModule = Preconditions.checkNotNull(materialsDataModule);
      return this;
    }

    public Builder materialsDomainModule(MaterialsDomainModule materialsDomainModule) {
      this.materialsDomainModule = Preconditions.checkNotNull(materialsDomainModule);
      return this;
    }

    public Builder onboardingModule(OnboardingModule onboardingModule) {
      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      return this;
    }

    public Builder referralsDataModule(ReferralsDataModule referralsDataModule) {
      this.referralsDataModule = Preconditions.checkNotNull(referralsDataModule);
      return this;
    }

    public Builder referralsDomainModule(ReferralsDomainModule referralsDomainModule) {
      this.referralsDomainModule = Preconditions.checkNotNull(referralsDomainModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public Builder stringProviderModule(StringProviderModule stringProviderModule) {
      this.stringProviderModule = Preconditions.checkNotNull(stringProviderModule);
      return this;
    }

    /**
     * Resolves every module and constructs the component. Modules set after this call do not reach
     * the AppComponent already returned. A second build() reuses the instances stored by the
     * first, because defaults are written back into the fields.
     */
    public OblavanApplication_HiltComponents.SingletonC build() {
      // Defaults go into the builder fields, not locals, so the constructor call below reads one
      // complete set of modules.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (appUpdateModule == null) {
        this.appUpdateModule = new AppUpdateModule();
      }
      // This check runs among the defaults, not first: if applicationContextModule is null, it
      // throws IllegalStateException after the appModule and appUpdateModule defaults are already
      // stored, and no component is created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (catalogModule == null) {
        this.catalogModule = new CatalogModule();
      }
      if (clientsDataModule == null) {
        this.clientsDataModule = new ClientsDataModule();
      }
      if (clientsDomainModule == null) {
        this.clientsDomainModule = new ClientsDomainModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (encryptionModule == null) {
        this.encryptionModule = new EncryptionModule();
      }
      if (forgotPasswordModule == null) {
        this.forgotPasswordModule = new ForgotPasswordModule();
      }
      if (materialsDataModule == null) {
        this.materialsDataModule = new MaterialsDataModule();
      }
      if (materialsDomainModule == null) {
        this.materialsDomainModule = new MaterialsDomainModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (referralsDataModule == null) {
        this.referralsDataModule = new ReferralsDataModule();
      }
      if (referralsDomainModule == null) {
        this.referralsDomainModule = new ReferralsDomainModule();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      // After this last default, every module field is non-null.
      if (stringProviderModule == null) {
        this.stringProviderModule = new StringProviderModule();
      }
      // Arguments follow the AppComponent constructor order, not the setter order; for example,
      // appModule and appUpdateModule come before applicationContextModule. Any change here must
      // match that constructor.
      return new AppComponent(appModule, appUpdateModule, applicationContextModule, catalogModule, clientsDataModule, clientsDomainModule, coreModule, databaseModule, encryptionModule, forgotPasswordModule, materialsDataModule, materialsDomainModule, onboardingModule, referralsDataModule, referralsDomainModule, remoteConfigModule, stringProviderModule);
    }
  }
}
