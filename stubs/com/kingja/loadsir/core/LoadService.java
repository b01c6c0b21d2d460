/* Stand-in for LoadSir (com.kingja.loadsir, not served): switches a registered target's status pages. */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public class LoadService {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout, Class<? extends Callback> defaultCallback) {
        this.loadLayout = loadLayout;
        loadLayout.show(defaultCallback);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.show(callback);
    }

    public void showSuccess() {
        loadLayout.show(null);
    }

    /** The status page shown now, null while the target itself is shown. */
    public Class<? extends Callback> getCurrentCallback() {
        // Real LoadSir returns SuccessCallback.class while the target shows, not null.
        return loadLayout.current;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
