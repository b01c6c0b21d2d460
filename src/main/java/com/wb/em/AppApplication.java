/*
 * On create it keeps itself in a static field for getApplication, starts the MMKV and ZSPUtil
 * storage, registers the four LoadSir page states that list pages switch between, and installs
 * lifecycle callbacks. Those callbacks keep two values updated on the main thread: the last
 * created or resumed activity, and the number of started but not yet stopped activities that
 * isBackground reads. The class is also a ViewModelStoreOwner whose one store lasts as long as the
 * process, so view models from getAppViewModelProvider are shared by all activities.
 */
package com.wb.em;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kingja.loadsir.core.LoadSir;
import com.tencent.mmkv.MMKV;
import com.wb.em.loadsir.EmptyCallback;
import com.wb.em.loadsir.LoadingCallback;
import com.wb.em.loadsir.NetErrorCallback;
import com.wb.em.loadsir.SerErrorCallback;

/**
 * Application: starts the storage and page-state libraries, keeps the application-wide
 * ViewModelStore and tracks the resumed activity.
 */
public class AppApplication extends Application implements ViewModelStoreOwner {

    /**
     * Null until onCreate has run.
     */
    private static AppApplication application;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private Activity currentActivity;
    private int startedCount;

    public static AppApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        MMKV.initialize(this);
        com.android.zjctools.utils.ZSPUtil.init(this);
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new NetErrorCallback())
                .addCallback(new SerErrorCallback())
                .commit();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Counts started activities: A starts (1), B starts (2), A stops (1) means
                // foreground; when B stops too the count is 0 and isBackground is true.
                startedCount++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Cleared only when the destroyed activity is the current one, so an activity
                // resumed later is not lost.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The provider over the application's store, the one ApplicationUtil uses too. */
    public ViewModelProvider getAppViewModelProvider(Activity activity) {
        // AndroidViewModelFactory can build AndroidViewModel subclasses, handing them this
        // application.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
    }

    public Activity currentActivity() {
        return currentActivity;
    }

    public boolean isBackground() {
        // Also true before any activity has started, when the count is still 0.
        return startedCount <= 0;
    }
}
