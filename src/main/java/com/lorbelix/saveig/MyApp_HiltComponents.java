/*
 * Declares the dependency-injection component tree for the application, which Dagger turns into
 * working injectors. SingletonC is the only root @Component and holds the app-wide modules. Every
 * other class here is a @Subcomponent reached from its parent through a builder module:
 * ActivityRetainedC and ServiceC hang off SingletonC, ActivityC and ViewModelC hang off
 * ActivityRetainedC, FragmentC and ViewC hang off ActivityC, and ViewWithFragmentC hangs off
 * FragmentC. Hilt's component managers ask a parent for the child's builder through the
 * entry-point interfaces the parents implement, so a child can only be built after its parent
 * exists. A child sees all bindings of its ancestors.
 */
package com.lorbelix.saveig;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.lorbelix.saveig.di.ContextModule;
import com.lorbelix.saveig.di.DatabaseModule;
import com.lorbelix.saveig.di.NetworkModule;
import com.lorbelix.saveig.view.activity.FavoriteActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.HashTagActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.HighLightActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.HistoryActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.LoginActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.LoginWebViewActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.MainActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.MediaSuggestActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.PreviewFeedActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.PreviewHistoryActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.PreviewIGTVActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.PreviewReelsActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.PreviewStoryActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.ProfileUserActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.SettingActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.SplashActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.LorbeLixWithoutLoginActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.TutorialActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.iap.PaymentActivity_GeneratedInjector;
import com.lorbelix.saveig.view.activity.FavoriteActivity;
import com.lorbelix.saveig.view.activity.HashTagActivity;
import com.lorbelix.saveig.view.activity.HighLightActivity;
import com.lorbelix.saveig.view.activity.HistoryActivity;
import com.lorbelix.saveig.view.activity.LoginActivity;
import com.lorbelix.saveig.view.activity.LoginWebViewActivity;
import com.lorbelix.saveig.view.activity.LorbeLixWithoutLoginActivity;
import com.lorbelix.saveig.view.activity.MainActivity;
import com.lorbelix.saveig.view.activity.MediaSuggestActivity;
import com.lorbelix.saveig.view.activity.PreviewFeedActivity;
import com.lorbelix.saveig.view.activity.PreviewHistoryActivity;
import com.lorbelix.saveig.view.activity.PreviewIGTVActivity;
import com.lorbelix.saveig.view.activity.PreviewReelsActivity;
import com.lorbelix.saveig.view.activity.PreviewStoryActivity;
import com.lorbelix.saveig.view.activity.ProfileUserActivity;
import com.lorbelix.saveig.view.activity.SettingActivity;
import com.lorbelix.saveig.view.activity.SplashActivity;
import com.lorbelix.saveig.view.activity.TutorialActivity;
import com.lorbelix.saveig.view.activity.iap.PaymentActivity;
import com.lorbelix.saveig.viewmodel.DetailHighLightViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.DownloadManagerViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.DownloadMediaViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.FavoriteViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.FeedFragViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.HashTagViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.HistoryViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.IgtvDetailViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.LoadAdsViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.LoginViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.LoginWebViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.MainActivityViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.MediaSuggestViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.PaymentViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.PreviewHistoryViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.PreviewStoryViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.ProfileUserViewModel_HiltModules;
import com.lorbelix.saveig.viewmodel.SettingViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules; every member is static.
 */
public final class MyApp_HiltComponents {
  /**
   * Private so that the holder itself is never instantiated.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * View-scoped child of FragmentC, declared through ViewWithFragmentCBuilderModule, which
   * FragmentC installs; it has no modules of its own and resolves everything from FragmentC and
   * its ancestors.
   */
  @ViewScoped
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to Hilt's builder interface by ViewWithFragmentCBuilderModule, so callers holding only
     * that interface still get this concrete component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @FragmentScoped
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Exposed to ActivityC through FragmentCBuilderModule and its
     * FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @ViewScoped
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent(
      modules = {
          DetailHighLightViewModel_HiltModules.BindsModule.class,
          DownloadManagerViewModel_HiltModules.BindsModule.class,
          DownloadMediaViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          FeedFragViewModel_HiltModules.BindsModule.class,
          HashTagViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          IgtvDetailViewModel_HiltModules.BindsModule.class,
          LoadAdsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LoginWebViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MediaSuggestViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PreviewHistoryViewModel_HiltModules.BindsModule.class,
          PreviewStoryViewModel_HiltModules.BindsModule.class,
          ProfileUserViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs, making this a sibling of ActivityC rather than its child.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-scoped child of ActivityRetainedC, and the injector for every listed activity through
   * its GeneratedInjector interface. It installs the builder modules for FragmentC and ViewC, and
   * its entry points let Hilt fetch the default ViewModel factories, the ViewModel creator and the
   * fragment and view builders from a running activity.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public static abstract class ActivityC implements FavoriteActivity_GeneratedInjector,
      HashTagActivity_GeneratedInjector,
      HighLightActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginWebViewActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MediaSuggestActivity_GeneratedInjector,
      PreviewFeedActivity_GeneratedInjector,
      PreviewHistoryActivity_GeneratedInjector,
      PreviewIGTVActivity_GeneratedInjector,
      PreviewReelsActivity_GeneratedInjector,
      PreviewStoryActivity_GeneratedInjector,
      ProfileUserActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      LorbeLixWithoutLoginActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Reached through ActivityCBuilderModule and ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }

    // One injection method per activity, so that Dagger waits for the injectors that Hilt generates
    // in the same round.
    public abstract void injectFavoriteActivity(FavoriteActivity activity);

    // Like the other inject methods, this fills the @Inject members of an activity that already
    // exists; it does not create the activity, so it has to run before those members are read.
    public abstract void injectHashTagActivity(HashTagActivity activity);

    public abstract void injectHighLightActivity(HighLightActivity activity);

    public abstract void injectHistoryActivity(HistoryActivity activity);

    public abstract void injectLoginActivity(LoginActivity activity);

    public abstract void injectLoginWebViewActivity(LoginWebViewActivity activity);

    public abstract void injectMainActivity(MainActivity activity);

    public abstract void injectMediaSuggestActivity(MediaSuggestActivity activity);

    public abstract void injectPreviewFeedActivity(PreviewFeedActivity activity);

    public abstract void injectPreviewHistoryActivity(PreviewHistoryActivity activity);

    public abstract void injectPreviewIGTVActivity(PreviewIGTVActivity activity);

    public abstract void injectPreviewReelsActivity(PreviewReelsActivity activity);

    public abstract void injectPreviewStoryActivity(PreviewStoryActivity activity);

    public abstract void injectProfileUserActivity(ProfileUserActivity activity);

    public abstract void injectSettingActivity(SettingActivity activity);

    public abstract void injectSplashActivity(SplashActivity activity);

    public abstract void injectLorbeLixWithoutLoginActivity(LorbeLixWithoutLoginActivity activity);

    public abstract void injectTutorialActivity(TutorialActivity activity);

    public abstract void injectPaymentActivity(PaymentActivity activity);

    // Reads the key set contributed by the KeyModule entries installed in the parent
    // ActivityRetainedC; the Hilt ViewModel factory uses these keys to decide which ViewModel
    // classes it builds itself.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    // Resolves through ViewModelCBuilderModule in the parent ActivityRetainedC; each builder it
    // returns makes a fresh ViewModelC.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * Sits between SingletonC and the per-activity components; as Hilt's ActivityRetainedComponent
   * it outlives configuration changes of an activity. It provides the ViewModel keys, the retained
   * lifecycle and SavedStateHandle support, and installs the builder modules for both ActivityC
   * and ViewModelC, so ViewModels get bindings from here and above but never from an activity
   * instance.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          DetailHighLightViewModel_HiltModules.KeyModule.class,
          DownloadManagerViewModel_HiltModules.KeyModule.class,
          DownloadMediaViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          FeedFragViewModel_HiltModules.KeyModule.class,
          HashTagViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          IgtvDetailViewModel_HiltModules.KeyModule.class,
          LoadAdsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LoginWebViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MediaSuggestViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PreviewHistoryViewModel_HiltModules.KeyModule.class,
          PreviewStoryViewModel_HiltModules.KeyModule.class,
          ProfileUserViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule in SingletonC and fetched through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scoped child of SingletonC with no modules of its own; services see only
   * singleton-level bindings plus their own scope.
   */
  @ServiceScoped
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound by ServiceCBuilderModule and fetched through SingletonC's
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  public static abstract class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @DisableInstallInCheck
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * No body is needed; Dagger generates the binding that hands out the concrete builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child.
   */
  @DisableInstallInCheck
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC its child.
   */
  @DisableInstallInCheck
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so ViewModel components never depend on an
   * activity instance.
   */
  @DisableInstallInCheck
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child.
   */
  @DisableInstallInCheck
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC its child.
   */
  @DisableInstallInCheck
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC its child.
   */
  @DisableInstallInCheck
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
