/*
 * Opens the search screen from whichever activity is current. The stored type goes in a bundle
 * under "type", and that bundle is sent under "paramBundle". If setType was never called, the type
 * sent is null.
 */
package com.wb.em.module.data.home.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wb.em.AppApplication;
import com.wb.em.module.ui.home.search.SearchActivity;

public class SearchClickEntity {

    private String type;

    public void onSearchClick() {
        Activity activity = AppApplication.getApplication().currentActivity();
        Intent intent = new Intent(activity, SearchActivity.class);
        Bundle paramBundle = new Bundle();
        paramBundle.putString("type",getType());
        intent.putExtra("paramBundle", paramBundle);
        activity.startActivity(intent);
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
