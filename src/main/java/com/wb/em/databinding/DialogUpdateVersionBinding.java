/*
 * Abstract binding type for dialog_update_version. It exposes nine views as public fields and
 * holds one bindable UpdateVersionDialog variable. The constructor stores each view that the
 * implementing class passes in. setUpdateVersionDialog is left abstract, and
 * getUpdateVersionDialog returns the stored field, which is null until set.
 */
package com.wb.em.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wb.em.base.dialog.UpdateVersionDialog;

/**
 * Binding for the dialog_update_version layout.
 */
public abstract class DialogUpdateVersionBinding extends ViewDataBinding {

    /**
     * Protected so that the implementation's setter can assign it, while the getter below reads it
     * directly.
     */
    @Bindable
    protected UpdateVersionDialog mUpdateVersionDialog;

    public final LinearLayout llButton;
    public final LinearLayout llProgress;
    public final TextView tvAppSize;
    public final TextView tvVersionTitle;
    public final TextView updateContent;
    public final TextView updateLater;
    public final ProgressBar updateProgress;
    public final TextView updateSize;
    public final TextView versionName;

    /**
     * Views are taken in the alphabetical order of their field names. Several share the TextView
     * type, so a caller that swaps two of them still compiles but wires the wrong views.
     */
    protected DialogUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llButton, LinearLayout llProgress, TextView tvAppSize, TextView tvVersionTitle,
            TextView updateContent, TextView updateLater, ProgressBar updateProgress, TextView updateSize,
            TextView versionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llButton = llButton;
        this.llProgress = llProgress;
        this.tvAppSize = tvAppSize;
        this.tvVersionTitle = tvVersionTitle;
        this.updateContent = updateContent;
        this.updateLater = updateLater;
        this.updateProgress = updateProgress;
        this.updateSize = updateSize;
        this.versionName = versionName;
    }

    public abstract void setUpdateVersionDialog(@Nullable UpdateVersionDialog updateVersionDialog);

    @Nullable
    public UpdateVersionDialog getUpdateVersionDialog() {
        return mUpdateVersionDialog;
    }
}
