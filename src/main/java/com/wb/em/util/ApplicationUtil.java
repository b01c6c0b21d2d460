/*
 * A lazily created process-wide singleton that gives access to the AppApplication instance, its
 * context, its background flag and one application-scoped SharedViewModel. The instance is created
 * on the first getInstance call, inside a class lock.
 */
package com.wb.em.util;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.wb.em.AppApplication;
import com.wb.em.module.vm.SharedViewModel;

public class ApplicationUtil {
    private static ApplicationUtil applicationUtil;
    private SharedViewModel sharedViewModel;

    private ApplicationUtil() {

    }

    public static ApplicationUtil getInstance() {
        if (applicationUtil == null) {
            synchronized (ApplicationUtil.class) {
                if (applicationUtil == null) {
                    applicationUtil = new ApplicationUtil();
                }
            }
        }
        return applicationUtil;
    }

    public Application getApplication() {
        return AppApplication.getApplication();
    }

    public AppApplication getAppApplication() {
        return AppApplication.getApplication();
    }

    public Context getApplicationContext() {
        return AppApplication.getApplication().getApplicationContext();
    }

    public boolean isBackground() {
        // Returns false unless the application object is an AppApplication; otherwise the answer
        // comes from the application itself.
        if (getApplication() instanceof AppApplication) {
            return ((AppApplication) getApplication()).isBackground();
        }
        return false;
    }

    public SharedViewModel getSharedViewModel() {
        // The view model is built once, with the application as its store owner, and the same
        // instance is returned to every caller afterwards.
        if (sharedViewModel == null) {
            ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getAppApplication());
            ViewModelProvider provider = new ViewModelProvider(getAppApplication(),factory);
            sharedViewModel = provider.get(SharedViewModel.class);
        }
        return sharedViewModel;
    }
}
