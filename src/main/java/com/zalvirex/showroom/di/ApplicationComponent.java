package com.zalvirex.showroom.di;

import com.quadatro.store.StoreHelpers;
import com.google.android.exoplayer2.extractor.ts.E;

import javax.inject.Provider;

/**
 * Builds the whole provider graph once, in the constructor. Each field is final and set exactly
 * once, and later providers are wired from ones built earlier.
 */
public final class ApplicationComponent{
 
  public final Provider cacheProvider;
  public final Provider repositoryProvider;

  public final Provider serviceProvider;
  public final Provider contextProvider;
  public final Provider applicationProvider;
  public final Provider appWrapperProvider;
  public final Provider clientProvider;
  public final Provider interceptorProvider; 
  public final Provider sharedPrefsProvider;
  public final Provider authProvider;
  public final Provider storeProvider;
  public final Provider dataSourceProvider;
  public final Provider reviewProvider;
  public final Provider favoriteProvider;
  public final Provider orderProvider;
  public final Provider addressProvider;
  public final Provider sessionProvider;
  public final Provider cartProvider;
  public final Provider notificationProvider;
  public final Provider trackingProvider;
  public final Provider logProvider;
  public final Provider schedulerProvider;
  public final Provider userProvider;
  public final Provider analyticsProvider;
  public final Provider firebaseProvider;
  public final Provider gatewayProvider;
  public final Provider configProvider;
  public final Provider workerProvider;

  public final coil.memory.b memoryCache;

  public ApplicationComponent(ApplicationModule applicationModule, ApiModuleHolder apiModuleHolder,
                              com.google.firebase.crashlytics.internal.analytics.e analyticsHolder, AppModule appModuleHolder,
                              com.google.firebase.crashlytics.internal.b crashlyticsHolder, FirebaseModule firebaseModule,
                              coil.memory.b memoryCache) {
    this.memoryCache = memoryCache;
    // Built first because many providers below take it as input. Under Java's blank-final rules,
    // moving a use of a field above its assignment will not compile.
    applicationProvider = dagger.internal.a.a(new ApplicationProvider(applicationModule, 0));
    
    // Nested createProvider calls feed the inner provider into the outer one. cacheProvider then
    // becomes the base for the repository chain and for several pairs further down.
    cacheProvider = StoreHelpers.createProvider(apiModuleHolder , StoreHelpers.createProvider(apiModuleHolder , applicationProvider, 14 ) , 16 );

    repositoryProvider = StoreHelpers.createProvider(apiModuleHolder , cacheProvider , 17 );

    serviceProvider = StoreHelpers.createProvider(apiModuleHolder, repositoryProvider , 2 );

    contextProvider = StoreHelpers.createProvider(apiModuleHolder , applicationProvider , 15 );

    // Index 1 falls to ApplicationProvider's default branch. That branch returns the same
    // module.application as index 0, so appWrapperProvider and applicationProvider give one
    // object.
    appWrapperProvider = dagger.internal.a.a(new ApplicationProvider(applicationModule, 1));
    ApplicationProvider2 wrappedProvider = new ApplicationProvider2(analyticsHolder, appWrapperProvider, 0);
    clientProvider = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, applicationProvider, wrappedProvider , 1));

    // Must come after serviceProvider, contextProvider and clientProvider, which are all passed in
    // here.
    interceptorProvider = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, serviceProvider, contextProvider, clientProvider , 2 ));

    sharedPrefsProvider = StoreHelpers.createProvider(apiModuleHolder , repositoryProvider, 1 );

    // localA2 is scratch only. Reassigning it builds a new provider, and providers already built
    // keep the reference they were handed.
    Provider localA2 = dagger.internal.a.a(new DatabaseFactory(appModuleHolder, applicationProvider, 1));
    localA2 = dagger.internal.a.a(new DatabaseFactory(appModuleHolder, localA2, 0));
    authProvider = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, sharedPrefsProvider, localA2, contextProvider, 1));

    storeProvider = StoreHelpers.createProvider(apiModuleHolder , repositoryProvider ,  0 );

    localA2 = dagger.internal.a.a(new UtilsProvider(analyticsHolder, 0));
    dataSourceProvider = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, storeProvider, contextProvider, localA2,  0 ));

    localA2 = StoreHelpers.createProvider(apiModuleHolder , repositoryProvider , 20 );

    localA2 =  dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 6));
    reviewProvider = localA2;

    favoriteProvider = StoreHelpers.createProvider(apiModuleHolder , repositoryProvider, 18 );

    localA2 = dagger.internal.a.a(new UtilsProvider(analyticsHolder, 1));
    orderProvider = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, favoriteProvider, contextProvider, localA2,  4 ));

    // localA3 is reused below for analyticsProvider and firebaseProvider, so its value here
    // matters only to addressProvider.
    Provider localA3 =  StoreHelpers.createProvider(apiModuleHolder , StoreHelpers.createProvider(apiModuleHolder , cacheProvider , 21) , 22 );

    localA2 =  dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA3, contextProvider, 7));

    addressProvider = localA2;

    localA2 = dagger.internal.a.a(new ApplicationProvider2(analyticsHolder, appWrapperProvider, 1));
    sessionProvider = localA2;

    localA2 = StoreHelpers.createProvider(apiModuleHolder , repositoryProvider , 4 );

    localA2 = dagger.internal.a.a(new RepositoryFactory(analyticsHolder, appWrapperProvider, localA2, contextProvider, 3));

    cartProvider = localA2;

    localA2 =  StoreHelpers.createProvider(apiModuleHolder , StoreHelpers.createProvider(apiModuleHolder , cacheProvider , 7  ) , 8 );

    localA2 = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider,  3  ));

    notificationProvider = localA2;

    localA2 = StoreHelpers.createProvider(apiModuleHolder , repositoryProvider , 11 );

    localA2 = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 4));

    trackingProvider = localA2;

    localA2 = StoreHelpers.createProvider(apiModuleHolder , repositoryProvider , 3 );

    localA2 = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 0));

    logProvider = localA2;

    localA2 = StoreHelpers.createProvider(apiModuleHolder , StoreHelpers.createProvider(apiModuleHolder , cacheProvider, 12 ), 13  );

    localA2 = dagger.internal.a.a(new  com.google.android.datatransport.runtime.scheduling.c(localA2 , 3 ));

    schedulerProvider  = localA2;

    localA2 = StoreHelpers.createProvider(apiModuleHolder , repositoryProvider , 19 );

    userProvider = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 5));

    localA3 = dagger.internal.a.a(new E(crashlyticsHolder, applicationProvider, 19));

    analyticsProvider = localA3;

    Provider localA5 = dagger.internal.a.a(new com.google.firebase.crashlytics.internal.analytics.d(firebaseModule, 13));
    localA3 = dagger.internal.a.a(new E(firebaseModule, localA5, 18 ));

    firebaseProvider = localA3;
    // Needs interceptorProvider and orderProvider, so it has to stay below both of their
    // assignments.
    localA2 = dagger.internal.a.a(new  com.google.android.datatransport.runtime.backends.e(appWrapperProvider , interceptorProvider, orderProvider , 2 ));
    gatewayProvider = localA2;

    localA2 = StoreHelpers.createProvider(apiModuleHolder ,StoreHelpers.createProvider(apiModuleHolder ,cacheProvider ,   5 ) ,  6 );

    localA2 = dagger.internal.a.a(new RepositoryProvider(analyticsHolder, localA2, contextProvider, 2));
    configProvider = localA2;

    localA2 = StoreHelpers.createProvider(apiModuleHolder , StoreHelpers.createProvider(apiModuleHolder , cacheProvider  , 9 ), 10  );

    localA2 = dagger.internal.a.a(new  com.google.android.datatransport.runtime.scheduling.c(localA2 , 2 ));

    workerProvider = localA2;
  }
}
