/*
 * Assembles the app's object graph: the constructor turns the module objects it receives into a
 * chain of provider fields, and the three inject methods later call get() on some of them to fill
 * tracking wrappers. Each provider is built from providers created before it, so the construction
 * order is a dependency order. Many repository fields follow one pattern: a
 * StoreHelpers.createProvider call (sometimes nested) over apiModuleHolder, then a
 * RepositoryProvider or RepositoryFactory together with contextProvider. All fields are final and
 * set only in the constructor, so reading a field before its assignment will not compile.
 */
package com.zalvirex.showroom.di;

import com.quadatro.store.StoreHelpers;
import com.google.android.exoplayer2.extractor.ts.E;

import com.cybevel.core.api.repositories.CartRepository;
import com.cybevel.core.api.repositories.CatalogRepository;
import com.cybevel.core.api.repositories.ClientRepository;
import com.cybevel.core.api.repositories.CmsRepository;
import com.cybevel.core.api.repositories.CountriesRepository;
import com.cybevel.core.api.repositories.DocumentRepository;
import com.cybevel.core.api.repositories.EarlyBirdsRepository;
import com.cybevel.core.api.repositories.GeoAddressRepository;
import com.cybevel.core.api.repositories.GtmRepository;
import com.cybevel.core.api.repositories.MediarithmicsRepository;
import com.cybevel.core.api.repositories.SettingsRepository;
import com.cybevel.core.api.repositories.ShopRepository;
import com.cybevel.core.api.repositories.StatsRepository;
import com.cybevel.core.api.repositories.SubscriptionRepository;
import com.cybevel.core.local.repositories.InboxRepository;
import com.cybevel.pulsar.exposed.Pulsar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalvirex.showroom.MobileApplication;
import com.zalvirex.showroom.tracking.EarlyBirdsWrapper;
import com.zalvirex.showroom.tracking.GTMWrapper;
import com.zalvirex.showroom.tracking.MediarithmicsWrapper;
import com.zalvirex.showroom.utils.AutologinComponent;
import com.zalvirex.showroom.utils.SessionHandler;

public final class ApplicationComponent{
 
  /**
   * Built by two nested createProvider calls over applicationProvider (14 inside, 16 outside);
   * repositoryProvider and the nested chains for addressProvider, notificationProvider,
   * schedulerProvider, configProvider and workerProvider all start from it.
   */
  public final javax.inject.a cacheProvider;
  /**
   * Derived from cacheProvider; it is the base input for serviceProvider, sharedPrefsProvider,
   * storeProvider and favoriteProvider, and for the createProvider step of reviewProvider,
   * cartProvider, trackingProvider, logProvider and userProvider.
   */
  public final javax.inject.a repositoryProvider;

  public final javax.inject.a serviceProvider;
  public final javax.inject.a contextProvider;
  public final javax.inject.a applicationProvider;
  /**
   * For the typed fields, the type argument and not the name says what get() returns:
   * interceptorProvider yields a ClientRepository, authProvider a CatalogRepository,
   * workerProvider a GtmRepository.
   */
  public final javax.inject.a<MobileApplication> appWrapperProvider;
  public final javax.inject.a<SessionHandler> clientProvider;
  public final javax.inject.a<ClientRepository> interceptorProvider;
  public final javax.inject.a sharedPrefsProvider;
  public final javax.inject.a<CatalogRepository> authProvider;
  public final javax.inject.a storeProvider;
  public final javax.inject.a<CartRepository> dataSourceProvider;
  public final javax.inject.a<SubscriptionRepository> reviewProvider;
  public final javax.inject.a favoriteProvider;
  public final javax.inject.a<SettingsRepository> orderProvider;
  public final javax.inject.a<ShopRepository> addressProvider;
  public final javax.inject.a<InboxRepository> sessionProvider;
  public final javax.inject.a<DocumentRepository> cartProvider;
  public final javax.inject.a<GeoAddressRepository> notificationProvider;
  public final javax.inject.a<CountriesRepository> trackingProvider;
  public final javax.inject.a<CmsRepository> logProvider;
  public final javax.inject.a<MediarithmicsRepository> schedulerProvider;
  public final javax.inject.a<StatsRepository> userProvider;
  public final javax.inject.a<Pulsar> analyticsProvider;
  public final javax.inject.a<FirebaseRemoteConfig> firebaseProvider;
  public final javax.inject.a<AutologinComponent> gatewayProvider;
  public final javax.inject.a<EarlyBirdsRepository> configProvider;
  public final javax.inject.a<GtmRepository> workerProvider;

  /**
   * Kept as passed in; no provider in the constructor is built from it.
   */
  public final coil.memory.b memoryCache;

  public ApplicationComponent(ApplicationModule applicationModule, ApiModuleHolder apiModuleHolder,
                              com.google.firebase.crashlytics.internal.analytics.e analyticsHolder, AppModule appModuleHolder,
                              com.google.firebase.crashlytics.internal.b crashlyticsHolder, FirebaseModule firebaseModule,
                              coil.memory.b memoryCache) {
    this.memoryCache = memoryCache;
    // ApplicationProvider returns module.getApplication() for every index, so index 0 here and
    // index 1 for appWrapperProvider reach the same call; both results go through
    // dagger.internal.a.a before being stored.
    applicationProvider = dagger.internal.a.a(new ApplicationProvider(applicationModule, 0));
    
    cacheProvider = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , StoreHelpers.INSTANCE.createProvider(apiModuleHolder , applicationProvider, 14 ) , 16 );

    repositoryProvider = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , cacheProvider , 17 );

    serviceProvider = StoreHelpers.INSTANCE.createProvider(apiModuleHolder, repositoryProvider , 2 );

    // Read straight from applicationProvider, and an input to each RepositoryFactory and to every
    // RepositoryProvider except clientProvider's.
    contextProvider = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , applicationProvider , 15 );

    appWrapperProvider = dagger.internal.a.a(new ApplicationProvider(applicationModule, 1));
    // wrappedProvider feeds clientProvider directly, without the dagger.internal.a.a call;
    // sessionProvider later uses the same class with index 1.
    ApplicationProvider2 wrappedProvider = new ApplicationProvider2(analyticsHolder, appWrapperProvider, 0);
    clientProvider = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, applicationProvider, wrappedProvider , 1));

    // Needs serviceProvider, contextProvider and clientProvider already built; gatewayProvider and
    // two of the inject methods read it afterwards.
    interceptorProvider = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, serviceProvider, contextProvider, clientProvider , 2 ));

    sharedPrefsProvider = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , repositoryProvider, 1 );

    // localA2 is a scratch local: each field has taken its object before localA2 is reassigned, so
    // later reassignments leave earlier fields unchanged.
    javax.inject.a localA2 = dagger.internal.a.a(new DatabaseFactory(appModuleHolder, applicationProvider, 1));
    // The second DatabaseFactory takes the first one's provider as input, and its result is what
    // authProvider receives, so these steps keep this order.
    localA2 = dagger.internal.a.a(new DatabaseFactory(appModuleHolder, localA2, 0));
    authProvider = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, sharedPrefsProvider, localA2, contextProvider, 1));

    storeProvider = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , repositoryProvider ,  0 );

    // UtilsProvider index 0 builds a new LastAddedPictureSaver on each get(); it is the third
    // input of dataSourceProvider.
    localA2 = dagger.internal.a.a(new UtilsProvider(analyticsHolder, 0));
    dataSourceProvider = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, storeProvider, contextProvider, localA2,  0 ));

    localA2 = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , repositoryProvider , 20 );

    localA2 =  dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 6));
    reviewProvider = localA2;

    favoriteProvider = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , repositoryProvider, 18 );

    // Index 1 falls to UtilsProvider's default branch, so orderProvider's third input yields
    // RepositoryUtils objects.
    localA2 = dagger.internal.a.a(new UtilsProvider(analyticsHolder, 1));
    orderProvider = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, favoriteProvider, contextProvider, localA2,  4 ));

    // localA3 is a second scratch local: a nested createProvider chain over cacheProvider (21,
    // then 22) that feeds addressProvider.
    javax.inject.a localA3 =  StoreHelpers.INSTANCE.createProvider(apiModuleHolder , StoreHelpers.INSTANCE.createProvider(apiModuleHolder , cacheProvider , 21) , 22 );

    localA2 =  dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA3, contextProvider, 7));

    addressProvider = localA2;

    localA2 = dagger.internal.a.a(new ApplicationProvider2(analyticsHolder, appWrapperProvider, 1));
    sessionProvider = localA2;

    localA2 = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , repositoryProvider , 4 );

    localA2 = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, appWrapperProvider, localA2, contextProvider, 3));

    cartProvider = localA2;

    localA2 =  StoreHelpers.INSTANCE.createProvider(apiModuleHolder , StoreHelpers.INSTANCE.createProvider(apiModuleHolder , cacheProvider , 7  ) , 8 );

    localA2 = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider,  3  ));

    notificationProvider = localA2;

    localA2 = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , repositoryProvider , 11 );

    localA2 = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 4));

    trackingProvider = localA2;

    localA2 = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , repositoryProvider , 3 );

    localA2 = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 0));

    logProvider = localA2;

    localA2 = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , StoreHelpers.INSTANCE.createProvider(apiModuleHolder , cacheProvider, 12 ), 13  );

    // schedulerProvider and workerProvider both use
    // com.google.android.datatransport.runtime.scheduling.c, with 3 and 2 respectively, each over
    // its own nested cacheProvider chain.
    localA2 = dagger.internal.a.a(new  com.google.android.datatransport.runtime.scheduling.c(localA2 , 3 ));

    schedulerProvider  = localA2;

    localA2 = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , repositoryProvider , 19 );

    userProvider = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 5));

    localA3 = dagger.internal.a.a(new E(crashlyticsHolder, applicationProvider, 19));

    analyticsProvider = localA3;

    // firebaseProvider takes two steps from firebaseModule: localA5 first, then an E built over
    // it.
    javax.inject.a localA5 = dagger.internal.a.a(new com.google.firebase.crashlytics.internal.analytics.d(firebaseModule, 13));
    localA3 = dagger.internal.a.a(new E(firebaseModule, localA5, 18 ));

    firebaseProvider = localA3;
    // gatewayProvider reads interceptorProvider and orderProvider, so it must stay after both.
    localA2 = dagger.internal.a.a(new  com.google.android.datatransport.runtime.backends.e(appWrapperProvider , interceptorProvider, orderProvider , 2 ));
    gatewayProvider = localA2;

    localA2 = StoreHelpers.INSTANCE.createProvider(apiModuleHolder ,StoreHelpers.INSTANCE.createProvider(apiModuleHolder ,cacheProvider ,   5 ) ,  6 );

    localA2 = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 2));
    configProvider = localA2;

    localA2 = StoreHelpers.INSTANCE.createProvider(apiModuleHolder , StoreHelpers.INSTANCE.createProvider(apiModuleHolder , cacheProvider  , 9 ), 10  );

    localA2 = dagger.internal.a.a(new  com.google.android.datatransport.runtime.scheduling.c(localA2 , 2 ));

    workerProvider = localA2;
  }

  /** Sets the tracking wrappers' @Inject fields from the providers above. */
  public void inject(GTMWrapper wrapper) {
    // interceptorProvider is the ClientRepository source and workerProvider the GtmRepository
    // source; get() runs at the moment inject is called.
    wrapper.clientRepository = interceptorProvider.get();
    wrapper.gtmRepository = workerProvider.get();
  }

  public void inject(EarlyBirdsWrapper wrapper) {
    wrapper.repository = configProvider.get();
  }

  public void inject(MediarithmicsWrapper wrapper) {
    // schedulerProvider carries the MediarithmicsRepository; the client repository comes from the
    // same interceptorProvider that GTMWrapper uses.
    wrapper.mediarithmicsRepository = schedulerProvider.get();
    wrapper.clientRepository = interceptorProvider.get();
  }
}
