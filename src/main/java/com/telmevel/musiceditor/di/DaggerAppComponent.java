/*
 * Builds and holds the app's object graph: providers for preference, user-detail and profile data,
 * the per-screen interactors and view models, and one view-model factory. Setup runs builder, then
 * constructor, then initialize, which assigns every provider field once; after that the fields are
 * only read, by the application injector and by each activity and fragment subcomponent. When an
 * activity or fragment is injected, a dispatching injector looks up its class, gets that class's
 * subcomponent factory, creates a subcomponent and calls inject, which sets the screen's android
 * injector and view-model factory. Data sources and the view-model factory are cached for the
 * component's lifetime; interactors and view models are not cached by this component.
 */
package com.telmevel.musiceditor.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.telmevel.musiceditor.BaseApplication;
import com.telmevel.musiceditor.base.view.BaseActivity_MembersInjector;
import com.telmevel.musiceditor.base.view.BaseFragment_MembersInjector;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory;
import com.telmevel.musiceditor.base.viewmodel.ViewModelFactory_Factory;
import com.telmevel.musiceditor.data.dao.ProfileDao;
import com.telmevel.musiceditor.data.dao.UserDetailDao;
import com.telmevel.musiceditor.data.preference.PreferencesHelper;
import com.telmevel.musiceditor.data.preference.PreferencesManager;
import com.telmevel.musiceditor.data.preference.PreferencesManager_Factory;
import com.telmevel.musiceditor.data.repository.ProfileRepository;
import com.telmevel.musiceditor.data.repository.ProfileRepository_Factory;
import com.telmevel.musiceditor.data.repository.UserDetailRepository;
import com.telmevel.musiceditor.data.repository.UserDetailRepository_Factory;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindConvertFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindListMyAudioFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindLoadingHandleFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindMainActivity;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindMergeListFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindMoreFragmentFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindMyStudioFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindRecordFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindReverseFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindSelectFileFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindSelectVideoFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindSpeedChangeFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindHomeFragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindVideoToMp3Fragment;
import com.telmevel.musiceditor.di.module.ActivityBuilderModule_BindCutterFragment;
import com.telmevel.musiceditor.di.module.AppModule;
import com.telmevel.musiceditor.di.module.AppModule_ProvidePreferenceHelper$app_releaseFactory;
import com.telmevel.musiceditor.di.module.AppModule_ProvideProfileHelper$app_releaseFactory;
import com.telmevel.musiceditor.di.module.AppModule_ProvideUserDetailHelper$app_releaseFactory;
import com.telmevel.musiceditor.ui.convert.ConvertFragment;
import com.telmevel.musiceditor.ui.convert.ConvertInterator_Factory;
import com.telmevel.musiceditor.ui.convert.ConvertViewModel;
import com.telmevel.musiceditor.ui.convert.ConvertViewModel_Factory;
import com.telmevel.musiceditor.ui.cutter.CutterFragment;
import com.telmevel.musiceditor.ui.cutter.CutterInteractor;
import com.telmevel.musiceditor.ui.cutter.CutterInteractor_Factory;
import com.telmevel.musiceditor.ui.cutter.CutterViewModel;
import com.telmevel.musiceditor.ui.cutter.CutterViewModel_Factory;
import com.telmevel.musiceditor.ui.home.HomeFragment;
import com.telmevel.musiceditor.ui.home.HomeInteractor;
import com.telmevel.musiceditor.ui.home.HomeInteractor_Factory;
import com.telmevel.musiceditor.ui.home.HomeViewModel;
import com.telmevel.musiceditor.ui.home.HomeViewModel_Factory;
import com.telmevel.musiceditor.ui.loading.LoadingHandleFragment;
import com.telmevel.musiceditor.ui.loading.LoadingHandleInterator;
import com.telmevel.musiceditor.ui.loading.LoadingHandleInterator_Factory;
import com.telmevel.musiceditor.ui.loading.LoadingHandleViewModel;
import com.telmevel.musiceditor.ui.loading.LoadingHandleViewModel_Factory;
import com.telmevel.musiceditor.ui.main.MainActivity;
import com.telmevel.musiceditor.ui.main.MainInteractor;
import com.telmevel.musiceditor.ui.main.MainInteractor_Factory;
import com.telmevel.musiceditor.ui.main.MainViewModel;
import com.telmevel.musiceditor.ui.main.MainViewModel_Factory;
import com.telmevel.musiceditor.ui.merge.MergeListFragment;
import com.telmevel.musiceditor.ui.merge.MergeListInterator_Factory;
import com.telmevel.musiceditor.ui.merge.MergeListViewModel;
import com.telmevel.musiceditor.ui.merge.MergeListViewModel_Factory;
import com.telmevel.musiceditor.ui.more.MoreFragmentFragment;
import com.telmevel.musiceditor.ui.more.MoreFragmentInterator_Factory;
import com.telmevel.musiceditor.ui.more.MoreFragmentViewModel;
import com.telmevel.musiceditor.ui.more.MoreFragmentViewModel_Factory;
import com.telmevel.musiceditor.ui.more.reverse.ReverseFragment;
import com.telmevel.musiceditor.ui.more.reverse.ReverseInterator_Factory;
import com.telmevel.musiceditor.ui.more.reverse.ReverseViewModel;
import com.telmevel.musiceditor.ui.more.reverse.ReverseViewModel_Factory;
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeFragment;
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeInterator_Factory;
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeViewModel;
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeViewModel_Factory;
import com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3Fragment;
import com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3Interator_Factory;
import com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3ViewModel;
import com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3ViewModel_Factory;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoFragment;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoInterator_Factory;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoViewModel;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoViewModel_Factory;
import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment;
import com.telmevel.musiceditor.ui.mystudio.MyStudioInterator;
import com.telmevel.musiceditor.ui.mystudio.MyStudioInterator_Factory;
import com.telmevel.musiceditor.ui.mystudio.MyStudioViewModel;
import com.telmevel.musiceditor.ui.mystudio.MyStudioViewModel_Factory;
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment;
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioInterator;
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioInterator_Factory;
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioViewModel;
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioViewModel_Factory;
import com.telmevel.musiceditor.ui.record.RecordFragment;
import com.telmevel.musiceditor.ui.record.RecordInterator;
import com.telmevel.musiceditor.ui.record.RecordInterator_Factory;
import com.telmevel.musiceditor.ui.record.RecordViewModel;
import com.telmevel.musiceditor.ui.record.RecordViewModel_Factory;
import com.telmevel.musiceditor.ui.select_audio.SelectFileFragment;
import com.telmevel.musiceditor.ui.select_audio.SelectFileInterator;
import com.telmevel.musiceditor.ui.select_audio.SelectFileInterator_Factory;
import com.telmevel.musiceditor.ui.select_audio.SelectFileViewModel;
import com.telmevel.musiceditor.ui.select_audio.SelectFileViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent, and only the nested builder can create it because the constructor is
 * private. The raw Provider casts used to fill both class-keyed maps are why unchecked and
 * rawtypes warnings are suppressed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Holds the one PreferencesManager of this component: initialize wraps its factory with
  // DoubleCheck, so the first get() creates it and every later get() returns that same object.
  private Provider<PreferencesManager> preferencesManagerProvider;

  // Cached like the preferences manager; its only reader is the AppModule method that turns it
  // into the UserDetailDao below.
  private Provider<UserDetailRepository> userDetailRepositoryProvider;

  // The UserDetailDao returned by AppModule from the cached repository, itself cached, so all
  // eight interactors that take a UserDetailDao share one instance.
  private Provider<UserDetailDao> provideUserDetailHelper$app_releaseProvider;

  // Not cached: each get() builds an interactor from the shared PreferencesHelper and
  // UserDetailDao providers, so the component keeps no MainInteractor of its own.
  private Provider<MainInteractor> mainInteractorProvider;

  // Value for the MainViewModel.class key of the view-model map; each get() pulls a new request
  // through mainInteractorProvider.
  private Provider<MainViewModel> mainViewModelProvider;

  // PreferencesHelper made by AppModule from the cached PreferencesManager and cached as well;
  // eight interactor providers take it: main, home, cutter, select-file, loading-handle,
  // my-studio, list-my-audio and record.
  private Provider<PreferencesHelper> providePreferenceHelper$app_releaseProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  // ProfileDao from AppModule over the cached ProfileRepository; HomeInteractor is its only
  // consumer in this component.
  private Provider<ProfileDao> provideProfileHelper$app_releaseProvider;

  // The only interactor here with three inputs, preferences, profile and user details, in that
  // order.
  private Provider<HomeInteractor> homeInteractorProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<CutterInteractor> cutterInteractorProvider;

  private Provider<CutterViewModel> cutterViewModelProvider;

  private Provider<SelectFileInterator> selectFileInteratorProvider;

  private Provider<SelectFileViewModel> selectFileViewModelProvider;

  private Provider<LoadingHandleInterator> loadingHandleInteratorProvider;

  private Provider<LoadingHandleViewModel> loadingHandleViewModelProvider;

  private Provider<MyStudioInterator> myStudioInteratorProvider;

  private Provider<MyStudioViewModel> myStudioViewModelProvider;

  private Provider<ListMyAudioInterator> listMyAudioInteratorProvider;

  private Provider<ListMyAudioViewModel> listMyAudioViewModelProvider;

  private Provider<RecordInterator> recordInteratorProvider;

  private Provider<RecordViewModel> recordViewModelProvider;

  // This and the six view-model providers after it take an interactor provider created inline in
  // initialize; no field keeps those interactor providers, so only the view model's factory
  // reaches them.
  private Provider<ConvertViewModel> convertViewModelProvider;

  private Provider<MergeListViewModel> mergeListViewModelProvider;

  private Provider<SpeedChangeViewModel> speedChangeViewModelProvider;

  private Provider<MoreFragmentViewModel> moreFragmentViewModelProvider;

  private Provider<VideoToMp3ViewModel> videoToMp3ViewModelProvider;

  private Provider<SelectVideoViewModel> selectVideoViewModelProvider;

  private Provider<ReverseViewModel> reverseViewModelProvider;

  // Provider of the whole map from view-model class to that view model's provider, fifteen
  // entries, handed to ViewModelFactory so it can find a view model by its class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached ViewModelFactory: the main activity and every fragment injected by this component
  // receive the same instance.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // This field and the fourteen after it are the values of the dispatching injector's class-keyed
  // map; each is an anonymous Provider assigned at the start of initialize and returns a new
  // factory impl on every get().
  private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindCutterFragment.CutterFragmentSubcomponent.Factory> cutterFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSelectFileFragment.SelectFileFragmentSubcomponent.Factory> selectFileFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindLoadingHandleFragment.LoadingHandleFragmentSubcomponent.Factory> loadingHandleFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindMyStudioFragment.MyStudioFragmentSubcomponent.Factory> myStudioFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindListMyAudioFragment.ListMyAudioFragmentSubcomponent.Factory> listMyAudioFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindRecordFragment.RecordFragmentSubcomponent.Factory> recordFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindConvertFragment.ConvertFragmentSubcomponent.Factory> convertFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindMergeListFragment.MergeListFragmentSubcomponent.Factory> mergeListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindMoreFragmentFragment.MoreFragmentFragmentSubcomponent.Factory> moreFragmentFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSpeedChangeFragment.SpeedChangeFragmentSubcomponent.Factory> speedChangeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindVideoToMp3Fragment.VideoToMp3FragmentSubcomponent.Factory> videoToMp3FragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSelectVideoFragment.SelectVideoFragmentSubcomponent.Factory> selectVideoFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindReverseFragment.ReverseFragmentSubcomponent.Factory> reverseFragmentSubcomponentFactoryProvider;

  // Private so that only the builder's build() reaches it; every provider field stays null until
  // initialize returns.
  private DaggerAppComponent(
      AppModule appModuleArg, Application applicationArg) {

    // Must finish before the instance escapes: inject, dispatchingAndroidInjector and every
    // subcomponent read the fields set here.
    initialize(appModuleArg, applicationArg);

  }

  // Callers must pass a non-null Application to the returned builder before build(), or build()
  // throws.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponentBuilder();
  }

  // Builds a new DispatchingAndroidInjector on each call, all over the same provider fields.
  // Example: injecting a HomeFragment looks up HomeFragment.class, gets
  // homeFragmentSubcomponentFactoryProvider, whose get() yields a new
  // HomeFragmentSubcomponentFactoryImpl; create(fragment) makes a HomeFragmentSubcomponentImpl,
  // and its inject sets the fragment's android injector and mFactory. A class absent from this map
  // has no factory here.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // 15 is the expected map size, matching the one activity and fourteen fragments put below; the
    // second argument is an empty string-keyed map, so only class keys can match.
    return DispatchingAndroidInjector_Factory.newInstance(
        MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
            .put(MainActivity.class,
                (Provider) mainActivitySubcomponentFactoryProvider)
            .put(HomeFragment.class,
                (Provider) homeFragmentSubcomponentFactoryProvider)
            .put(CutterFragment.class,
                (Provider) cutterFragmentSubcomponentFactoryProvider)
            .put(SelectFileFragment.class,
                (Provider) selectFileFragmentSubcomponentFactoryProvider)
            .put(LoadingHandleFragment.class,
                (Provider) loadingHandleFragmentSubcomponentFactoryProvider)
            .put(MyStudioFragment.class,
                (Provider) myStudioFragmentSubcomponentFactoryProvider)
            .put(ListMyAudioFragment.class,
                (Provider) listMyAudioFragmentSubcomponentFactoryProvider)
            .put(RecordFragment.class,
                (Provider) recordFragmentSubcomponentFactoryProvider)
            .put(ConvertFragment.class,
                (Provider) convertFragmentSubcomponentFactoryProvider)
            .put(MergeListFragment.class,
                (Provider) mergeListFragmentSubcomponentFactoryProvider)
            .put(MoreFragmentFragment.class,
                (Provider) moreFragmentFragmentSubcomponentFactoryProvider)
            .put(SpeedChangeFragment.class,
                (Provider) speedChangeFragmentSubcomponentFactoryProvider)
            .put(VideoToMp3Fragment.class,
                (Provider) videoToMp3FragmentSubcomponentFactoryProvider)
            .put(SelectVideoFragment.class,
                (Provider) selectVideoFragmentSubcomponentFactoryProvider)
            .put(ReverseFragment.class,
                (Provider) reverseFragmentSubcomponentFactoryProvider)
            .build(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Assigns the providers in dependency order, because each create() call captures the provider
  // objects as they are at that moment. Moving the mainInteractorProvider assignment above the
  // preference-helper or user-detail-helper assignment, for example, would pass
  // MainInteractor_Factory a null provider that is never replaced.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleArg, final Application applicationArg) {
    // The subcomponent factory providers have no caching: each get() returns a new factory impl,
    // which keeps no state and reaches shared objects only through the enclosing component.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        // Inner, non-static classes, so this factory and the subcomponent it creates read
        // providers through DaggerAppComponent.this.
        return new MainActivitySubcomponentFactoryImpl();
      }
    };
    this.homeFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
        return new HomeFragmentSubcomponentFactoryImpl();
      }
    };
    this.cutterFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindCutterFragment.CutterFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindCutterFragment.CutterFragmentSubcomponent.Factory get() {
        return new CutterFragmentSubcomponentFactoryImpl();
      }
    };
    this.selectFileFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindSelectFileFragment.SelectFileFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindSelectFileFragment.SelectFileFragmentSubcomponent.Factory get(
          ) {
        // Same shape as the activity entry; every fragment provider below differs only in the
        // factory impl it returns.
        return new SelectFileFragmentSubcomponentFactoryImpl();
      }
    };
    this.loadingHandleFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindLoadingHandleFragment.LoadingHandleFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindLoadingHandleFragment.LoadingHandleFragmentSubcomponent.Factory get(
          ) {
        return new LoadingHandleFragmentSubcomponentFactoryImpl();
      }
    };
    this.myStudioFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMyStudioFragment.MyStudioFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMyStudioFragment.MyStudioFragmentSubcomponent.Factory get(
          ) {
        return new MyStudioFragmentSubcomponentFactoryImpl();
      }
    };
    this.listMyAudioFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindListMyAudioFragment.ListMyAudioFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindListMyAudioFragment.ListMyAudioFragmentSubcomponent.Factory get(
          ) {
        return new ListMyAudioFragmentSubcomponentFactoryImpl();
      }
    };
    this.recordFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindRecordFragment.RecordFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindRecordFragment.RecordFragmentSubcomponent.Factory get() {
        return new RecordFragmentSubcomponentFactoryImpl();
      }
    };
    this.convertFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindConvertFragment.ConvertFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindConvertFragment.ConvertFragmentSubcomponent.Factory get() {
        return new ConvertFragmentSubcomponentFactoryImpl();
      }
    };
    this.mergeListFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMergeListFragment.MergeListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMergeListFragment.MergeListFragmentSubcomponent.Factory get(
          ) {
        return new MergeListFragmentSubcomponentFactoryImpl();
      }
    };
    this.moreFragmentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMoreFragmentFragment.MoreFragmentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindMoreFragmentFragment.MoreFragmentFragmentSubcomponent.Factory get(
          ) {
        return new MoreFragmentFragmentSubcomponentFactoryImpl();
      }
    };
    this.speedChangeFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindSpeedChangeFragment.SpeedChangeFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindSpeedChangeFragment.SpeedChangeFragmentSubcomponent.Factory get(
          ) {
        return new SpeedChangeFragmentSubcomponentFactoryImpl();
      }
    };
    this.videoToMp3FragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindVideoToMp3Fragment.VideoToMp3FragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindVideoToMp3Fragment.VideoToMp3FragmentSubcomponent.Factory get(
          ) {
        return new VideoToMp3FragmentSubcomponentFactoryImpl();
      }
    };
    this.selectVideoFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindSelectVideoFragment.SelectVideoFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindSelectVideoFragment.SelectVideoFragmentSubcomponent.Factory get(
          ) {
        return new SelectVideoFragmentSubcomponentFactoryImpl();
      }
    };
    // Last of the fifteen factory providers; it is stored in the dispatching map under
    // ReverseFragment.class.
    this.reverseFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindReverseFragment.ReverseFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindReverseFragment.ReverseFragmentSubcomponent.Factory get() {
        return new ReverseFragmentSubcomponentFactoryImpl();
      }
    };
    // DoubleCheck caches the first result and guards creation with a lock, so even concurrent
    // first calls end up sharing one PreferencesManager.
    this.preferencesManagerProvider = DoubleCheck.provider(PreferencesManager_Factory.create());
    // Must follow the preferences-manager assignment because it receives that provider; the
    // resulting PreferencesHelper is cached, so all interactors share one.
    this.providePreferenceHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvidePreferenceHelper$app_releaseFactory.create(appModuleArg, preferencesManagerProvider));
    this.userDetailRepositoryProvider = DoubleCheck.provider(UserDetailRepository_Factory.create());
    // Built the same way from the cached user-detail repository, and must precede every interactor
    // provider that passes it on.
    this.provideUserDetailHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideUserDetailHelper$app_releaseFactory.create(appModuleArg, userDetailRepositoryProvider));
    // No DoubleCheck here, so every request for a MainViewModel goes through this factory again
    // instead of reusing an earlier interactor.
    this.mainInteractorProvider = MainInteractor_Factory.create(providePreferenceHelper$app_releaseProvider, provideUserDetailHelper$app_releaseProvider);
    this.mainViewModelProvider = MainViewModel_Factory.create(mainInteractorProvider);
    // The profile providers must be set before homeInteractorProvider, the only provider that
    // consumes them.
    this.profileRepositoryProvider = DoubleCheck.provider(ProfileRepository_Factory.create());
    this.provideProfileHelper$app_releaseProvider = DoubleCheck.provider(AppModule_ProvideProfileHelper$app_releaseFactory.create(appModuleArg, profileRepositoryProvider));
    // Example: a HomeViewModel request calls homeViewModelProvider.get(), which asks this provider
    // for an interactor built from the cached PreferencesHelper, ProfileDao and UserDetailDao; two
    // requests share those three objects, while neither the interactor nor the view model is held
    // by the component.
    this.homeInteractorProvider = HomeInteractor_Factory.create(providePreferenceHelper$app_releaseProvider, provideProfileHelper$app_releaseProvider, provideUserDetailHelper$app_releaseProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(homeInteractorProvider);
    // The cutter, select-file, loading-handle, my-studio, list-my-audio and record pairs repeat
    // the main pattern: two shared data providers into an uncached interactor, then its view
    // model.
    this.cutterInteractorProvider = CutterInteractor_Factory.create(providePreferenceHelper$app_releaseProvider, provideUserDetailHelper$app_releaseProvider);
    this.cutterViewModelProvider = CutterViewModel_Factory.create(cutterInteractorProvider);
    this.selectFileInteratorProvider = SelectFileInterator_Factory.create(providePreferenceHelper$app_releaseProvider, provideUserDetailHelper$app_releaseProvider);
    this.selectFileViewModelProvider = SelectFileViewModel_Factory.create(selectFileInteratorProvider);
    this.loadingHandleInteratorProvider = LoadingHandleInterator_Factory.create(providePreferenceHelper$app_releaseProvider, provideUserDetailHelper$app_releaseProvider);
    this.loadingHandleViewModelProvider = LoadingHandleViewModel_Factory.create(loadingHandleInteratorProvider);
    this.myStudioInteratorProvider = MyStudioInterator_Factory.create(providePreferenceHelper$app_releaseProvider, provideUserDetailHelper$app_releaseProvider);
    this.myStudioViewModelProvider = MyStudioViewModel_Factory.create(myStudioInteratorProvider);
    this.listMyAudioInteratorProvider = ListMyAudioInterator_Factory.create(providePreferenceHelper$app_releaseProvider, provideUserDetailHelper$app_releaseProvider);
    this.listMyAudioViewModelProvider = ListMyAudioViewModel_Factory.create(listMyAudioInteratorProvider);
    this.recordInteratorProvider = RecordInterator_Factory.create(providePreferenceHelper$app_releaseProvider, provideUserDetailHelper$app_releaseProvider);
    this.recordViewModelProvider = RecordViewModel_Factory.create(recordInteratorProvider);
    // Seven interactor factories here take no arguments, so these view models depend on none of
    // the cached preference or data objects.
    this.convertViewModelProvider = ConvertViewModel_Factory.create(ConvertInterator_Factory.create());
    this.mergeListViewModelProvider = MergeListViewModel_Factory.create(MergeListInterator_Factory.create());
    this.speedChangeViewModelProvider = SpeedChangeViewModel_Factory.create(SpeedChangeInterator_Factory.create());
    this.moreFragmentViewModelProvider = MoreFragmentViewModel_Factory.create(MoreFragmentInterator_Factory.create());
    this.videoToMp3ViewModelProvider = VideoToMp3ViewModel_Factory.create(VideoToMp3Interator_Factory.create());
    this.selectVideoViewModelProvider = SelectVideoViewModel_Factory.create(SelectVideoInterator_Factory.create());
    this.reverseViewModelProvider = ReverseViewModel_Factory.create(ReverseInterator_Factory.create());
    // The fifteen keys are the view-model classes built above, each mapped to its provider through
    // a raw cast; a view model whose provider exists but is left out here cannot be reached
    // through this map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(15)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(CutterViewModel.class, (Provider) cutterViewModelProvider)
        .put(SelectFileViewModel.class, (Provider) selectFileViewModelProvider)
        .put(LoadingHandleViewModel.class, (Provider) loadingHandleViewModelProvider)
        .put(MyStudioViewModel.class, (Provider) myStudioViewModelProvider)
        .put(ListMyAudioViewModel.class, (Provider) listMyAudioViewModelProvider)
        .put(RecordViewModel.class, (Provider) recordViewModelProvider)
        .put(ConvertViewModel.class, (Provider) convertViewModelProvider)
        .put(MergeListViewModel.class, (Provider) mergeListViewModelProvider)
        .put(SpeedChangeViewModel.class, (Provider) speedChangeViewModelProvider)
        .put(MoreFragmentViewModel.class, (Provider) moreFragmentViewModelProvider)
        .put(VideoToMp3ViewModel.class, (Provider) videoToMp3ViewModelProvider)
        .put(SelectVideoViewModel.class, (Provider) selectVideoViewModelProvider)
        .put(ReverseViewModel.class, (Provider) reverseViewModelProvider)
        .build();
    // Assigned last because it needs the finished map provider; DoubleCheck makes the whole app
    // share one ViewModelFactory per component.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Called once the application exists; it delegates and drops the instance that the helper
  // returns.
  @Override
  public void inject(BaseApplication app) {
    injectBaseApplication(app);
  }

  private BaseApplication injectBaseApplication(BaseApplication instance) {
    // Gives the application a dispatching injector over the fifteen class keys; it goes through
    // the DaggerApplication members injector, so BaseApplication is expected to extend that base
    // type.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    return instance;
  }

  // Collects the single required input. Each build() creates a new AppModule and a new component,
  // so two builds give two separate sets of cached objects.
  private static final class DaggerAppComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      // A null application throws NullPointerException here, before anything is built.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application() was never called the field is still null and this throws
      // IllegalStateException naming Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  // Creates the MainActivity subcomponent; a null activity is rejected with a NullPointerException
  // by checkNotNull.
  private final class MainActivitySubcomponentFactoryImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<MainActivity> create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  // Keeps no state: the constructor ignores its argument, and inject receives the activity again.
  private final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity arg0) {


    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets two members on the activity: a fresh dispatching injector with the same class map, and
     * mFactory from the BaseActivity members injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      // viewModelFactoryProvider is DoubleCheck-wrapped, so this get() returns the factory cached
      // on first use rather than a new one.
      BaseActivity_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // HomeFragment's subcomponent types are declared under ActivityBuilderModule_BindHomeFragment.
  // Lookup uses HomeFragment.class as the key, so the enclosing module name plays no part in it. A
  // null fragment is rejected with a NullPointerException.
  private final class HomeFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<HomeFragment> create(HomeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeFragmentSubcomponentImpl(arg0);
    }
  }

  // Keeps no state; like the activity subcomponent, it is created by the factory impl above and
  // then only used for inject.
  private final class HomeFragmentSubcomponentImpl implements ActivityBuilderModule_BindHomeFragment.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment arg0) {


    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    /**
     * Fragment counterpart of the activity injection: the DaggerFragment members injector sets the
     * android injector and the BaseFragment one sets mFactory.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // CutterFragment's subcomponent types are declared under
  // ActivityBuilderModule_BindCutterFragment, and lookup is keyed by CutterFragment.class. A null
  // fragment is rejected with a NullPointerException.
  private final class CutterFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindCutterFragment.CutterFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<CutterFragment> create(CutterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CutterFragmentSubcomponentImpl(arg0);
    }
  }

  // Stateless holder; the cutter fragment passed to create is not kept, so inject must receive it
  // again.
  private final class CutterFragmentSubcomponentImpl implements ActivityBuilderModule_BindCutterFragment.CutterFragmentSubcomponent {
    private CutterFragmentSubcomponentImpl(CutterFragment arg0) {


    }

    @Override
    public void inject(CutterFragment arg0) {
      injectCutterFragment(arg0);
    }

    /**
     * mFactory is the shared factory whose map also holds CutterViewModel, built from the shared
     * preference and user-detail providers.
     */
    private CutterFragment injectCutterFragment(CutterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null SelectFileFragment is rejected with a NullPointerException before any subcomponent is
  // made.
  private final class SelectFileFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindSelectFileFragment.SelectFileFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<SelectFileFragment> create(SelectFileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectFileFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SelectFileFragmentSubcomponentImpl implements ActivityBuilderModule_BindSelectFileFragment.SelectFileFragmentSubcomponent {
    private SelectFileFragmentSubcomponentImpl(SelectFileFragment arg0) {


    }

    @Override
    public void inject(SelectFileFragment arg0) {
      injectSelectFileFragment(arg0);
    }

    /**
     * Both members come from this component: a new dispatching injector and the one cached
     * ViewModelFactory.
     */
    private SelectFileFragment injectSelectFileFragment(SelectFileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Keyed by LoadingHandleFragment.class in the dispatching map; a null fragment fails
  // checkNotNull.
  private final class LoadingHandleFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindLoadingHandleFragment.LoadingHandleFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<LoadingHandleFragment> create(LoadingHandleFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoadingHandleFragmentSubcomponentImpl(arg0);
    }
  }

  private final class LoadingHandleFragmentSubcomponentImpl implements ActivityBuilderModule_BindLoadingHandleFragment.LoadingHandleFragmentSubcomponent {
    private LoadingHandleFragmentSubcomponentImpl(LoadingHandleFragment arg0) {


    }

    @Override
    public void inject(LoadingHandleFragment arg0) {
      injectLoadingHandleFragment(arg0);
    }

    /**
     * Same two injections as every fragment here; the factory can also produce
     * LoadingHandleViewModel, whose interactor gets the shared preference and user-detail
     * providers.
     */
    private LoadingHandleFragment injectLoadingHandleFragment(LoadingHandleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Rejects a null MyStudioFragment with a NullPointerException, then returns a new subcomponent
  // on each call.
  private final class MyStudioFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindMyStudioFragment.MyStudioFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<MyStudioFragment> create(MyStudioFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MyStudioFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MyStudioFragmentSubcomponentImpl implements ActivityBuilderModule_BindMyStudioFragment.MyStudioFragmentSubcomponent {
    private MyStudioFragmentSubcomponentImpl(MyStudioFragment arg0) {


    }

    @Override
    public void inject(MyStudioFragment arg0) {
      injectMyStudioFragment(arg0);
    }

    /**
     * The mFactory set here is the same object given to every other injected screen, because of
     * the DoubleCheck wrapping.
     */
    private MyStudioFragment injectMyStudioFragment(MyStudioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Keyed by ListMyAudioFragment.class; each create call yields a new, stateless subcomponent.
  private final class ListMyAudioFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindListMyAudioFragment.ListMyAudioFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<ListMyAudioFragment> create(ListMyAudioFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ListMyAudioFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ListMyAudioFragmentSubcomponentImpl implements ActivityBuilderModule_BindListMyAudioFragment.ListMyAudioFragmentSubcomponent {
    private ListMyAudioFragmentSubcomponentImpl(ListMyAudioFragment arg0) {


    }

    @Override
    public void inject(ListMyAudioFragment arg0) {
      injectListMyAudioFragment(arg0);
    }

    /**
     * Sets the android injector first and then mFactory, each read from the enclosing component's
     * fields.
     */
    private ListMyAudioFragment injectListMyAudioFragment(ListMyAudioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null RecordFragment throws before a subcomponent is built.
  private final class RecordFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindRecordFragment.RecordFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<RecordFragment> create(RecordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecordFragmentSubcomponentImpl(arg0);
    }
  }

  private final class RecordFragmentSubcomponentImpl implements ActivityBuilderModule_BindRecordFragment.RecordFragmentSubcomponent {
    private RecordFragmentSubcomponentImpl(RecordFragment arg0) {


    }

    @Override
    public void inject(RecordFragment arg0) {
      injectRecordFragment(arg0);
    }

    /**
     * The factory given here can build RecordViewModel through an interactor that uses the shared
     * preference and user-detail providers.
     */
    private RecordFragment injectRecordFragment(RecordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Keyed by ConvertFragment.class; null input is rejected with a NullPointerException.
  private final class ConvertFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindConvertFragment.ConvertFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<ConvertFragment> create(ConvertFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConvertFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ConvertFragmentSubcomponentImpl implements ActivityBuilderModule_BindConvertFragment.ConvertFragmentSubcomponent {
    private ConvertFragmentSubcomponentImpl(ConvertFragment arg0) {


    }

    @Override
    public void inject(ConvertFragment arg0) {
      injectConvertFragment(arg0);
    }

    /**
     * ConvertViewModel, reachable through the injected factory, depends on an interactor that
     * takes no preference or data providers.
     */
    private ConvertFragment injectConvertFragment(ConvertFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null MergeListFragment fails checkNotNull; otherwise a new subcomponent is returned.
  private final class MergeListFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindMergeListFragment.MergeListFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<MergeListFragment> create(MergeListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MergeListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MergeListFragmentSubcomponentImpl implements ActivityBuilderModule_BindMergeListFragment.MergeListFragmentSubcomponent {
    private MergeListFragmentSubcomponentImpl(MergeListFragment arg0) {


    }

    @Override
    public void inject(MergeListFragment arg0) {
      injectMergeListFragment(arg0);
    }

    /**
     * Same two members as the other fragments: a new dispatching injector and the cached
     * ViewModelFactory.
     */
    private MergeListFragment injectMergeListFragment(MergeListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Keyed by MoreFragmentFragment.class in the dispatching map; null input throws.
  private final class MoreFragmentFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindMoreFragmentFragment.MoreFragmentFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<MoreFragmentFragment> create(MoreFragmentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MoreFragmentFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MoreFragmentFragmentSubcomponentImpl implements ActivityBuilderModule_BindMoreFragmentFragment.MoreFragmentFragmentSubcomponent {
    private MoreFragmentFragmentSubcomponentImpl(MoreFragmentFragment arg0) {


    }

    @Override
    public void inject(MoreFragmentFragment arg0) {
      injectMoreFragmentFragment(arg0);
    }

    /**
     * The injected factory's map holds MoreFragmentViewModel under its class, backed by an
     * argument-free interactor factory.
     */
    private MoreFragmentFragment injectMoreFragmentFragment(MoreFragmentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null SpeedChangeFragment is rejected before the subcomponent is made.
  private final class SpeedChangeFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindSpeedChangeFragment.SpeedChangeFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<SpeedChangeFragment> create(SpeedChangeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SpeedChangeFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SpeedChangeFragmentSubcomponentImpl implements ActivityBuilderModule_BindSpeedChangeFragment.SpeedChangeFragmentSubcomponent {
    private SpeedChangeFragmentSubcomponentImpl(SpeedChangeFragment arg0) {


    }

    @Override
    public void inject(SpeedChangeFragment arg0) {
      injectSpeedChangeFragment(arg0);
    }

    /**
     * Both values come from DaggerAppComponent.this, so this subcomponent adds no objects of its
     * own.
     */
    private SpeedChangeFragment injectSpeedChangeFragment(SpeedChangeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Keyed by VideoToMp3Fragment.class; a null fragment throws a NullPointerException.
  private final class VideoToMp3FragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindVideoToMp3Fragment.VideoToMp3FragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<VideoToMp3Fragment> create(VideoToMp3Fragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VideoToMp3FragmentSubcomponentImpl(arg0);
    }
  }

  private final class VideoToMp3FragmentSubcomponentImpl implements ActivityBuilderModule_BindVideoToMp3Fragment.VideoToMp3FragmentSubcomponent {
    private VideoToMp3FragmentSubcomponentImpl(VideoToMp3Fragment arg0) {


    }

    @Override
    public void inject(VideoToMp3Fragment arg0) {
      injectVideoToMp3Fragment(arg0);
    }

    /**
     * Receives the shared factory, which can build VideoToMp3ViewModel among its fifteen entries.
     */
    private VideoToMp3Fragment injectVideoToMp3Fragment(VideoToMp3Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // A null SelectVideoFragment fails checkNotNull; each call creates a new subcomponent.
  private final class SelectVideoFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindSelectVideoFragment.SelectVideoFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<SelectVideoFragment> create(SelectVideoFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SelectVideoFragmentSubcomponentImpl(arg0);
    }
  }

  private final class SelectVideoFragmentSubcomponentImpl implements ActivityBuilderModule_BindSelectVideoFragment.SelectVideoFragmentSubcomponent {
    private SelectVideoFragmentSubcomponentImpl(SelectVideoFragment arg0) {


    }

    @Override
    public void inject(SelectVideoFragment arg0) {
      injectSelectVideoFragment(arg0);
    }

    /**
     * Same injection pair as the other fragments, from the enclosing component's shared providers.
     */
    private SelectVideoFragment injectSelectVideoFragment(SelectVideoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Last factory impl, keyed by ReverseFragment.class; null input is rejected with a
  // NullPointerException.
  private final class ReverseFragmentSubcomponentFactoryImpl implements ActivityBuilderModule_BindReverseFragment.ReverseFragmentSubcomponent.Factory {
    @Override
    public AndroidInjector<ReverseFragment> create(ReverseFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReverseFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ReverseFragmentSubcomponentImpl implements ActivityBuilderModule_BindReverseFragment.ReverseFragmentSubcomponent {
    private ReverseFragmentSubcomponentImpl(ReverseFragment arg0) {


    }

    @Override
    public void inject(ReverseFragment arg0) {
      injectReverseFragment(arg0);
    }

    /**
     * Completes the fragment set: the fragment gets a new dispatching injector and the cached
     * factory, which can build ReverseViewModel.
     */
    private ReverseFragment injectReverseFragment(ReverseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjector());
      BaseFragment_MembersInjector.injectMFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
