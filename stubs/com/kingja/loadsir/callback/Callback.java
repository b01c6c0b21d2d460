/* Stand-in for LoadSir (com.kingja.loadsir, not served): a status page given by its layout. */
package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    /** Layout resource of this status page. */
    protected abstract int onCreateView();

    /** Inflates this status page for the given LoadLayout. */
    public View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
