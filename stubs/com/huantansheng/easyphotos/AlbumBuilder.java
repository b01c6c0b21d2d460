/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the builder that starts the picker for a result. */
package com.huantansheng.easyphotos;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private final boolean camera;

    AlbumBuilder(FragmentActivity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /** The stand-in returns file Uris, so no provider authority is needed. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** The stand-in picker hands back one picture, which any count of 1 or more allows. */
    public AlbumBuilder setCount(int selectorMaxCount) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera), requestCode);
    }
}
