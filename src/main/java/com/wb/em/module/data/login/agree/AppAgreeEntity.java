/*
 * Backs the agreement controls on a login screen. Two click handlers open the agreement web page
 * for either the user text or the privacy text. A checkbox handler saves the checked state and
 * passes it to an optional listener.
 */
package com.wb.em.module.data.login.agree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.wb.em.AppApplication;
import com.wb.em.R;
import com.wb.em.module.ui.web.AgreeWebActivity;
import com.wb.em.util.MMKVUtil;

public class AppAgreeEntity {

    //是否同意协议
    private boolean agree;

    /**
     * Holds at most one listener. A new call to setOnCheckChangeListener replaces the old one, and
     * null turns notification off.
     */
    private OnCheckChangeListener onCheckChangeListener;

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    /**
     * This handler and onPrivacyAgreeClick build the same bundle for the web page: a title from
     * string resources and an agreeType value that tells the two pages apart. Only those two
     * values differ between them.
     */
    public void onUserAgreeClick(){
        Activity activity = AppApplication.getApplication().currentActivity();
        Bundle bundle = new Bundle();
        bundle.putString("title",activity.getResources().getString(R.string.tv_user_agree));
        bundle.putString("agreeType","user_xie_yi");
        Intent intent = new Intent(activity, AgreeWebActivity.class);
        intent.putExtra("paramBundle",bundle);
        activity.startActivity(intent);
    }

    public void onPrivacyAgreeClick(){
        Activity activity = AppApplication.getApplication().currentActivity();
        Bundle bundle = new Bundle();
        bundle.putString("title",activity.getResources().getString(R.string.tv_privacy_agree));
        bundle.putString("agreeType","y_s_xie_yi");
        Intent intent = new Intent(activity, AgreeWebActivity.class);
        intent.putExtra("paramBundle",bundle);
        activity.startActivity(intent);
    }

    /**
     * Any view that is not a CheckBox is ignored. The checked state is saved under "appAgreeKey"
     * first and then passed to the listener; with no listener set, only the saved value changes.
     */
    public void onAgreeClick(View view) {
       if(view instanceof CheckBox){
           CheckBox checkBox = (CheckBox) view;
           MMKVUtil.getInstance().encode("appAgreeKey",checkBox.isChecked());
           if(onCheckChangeListener != null){
               onCheckChangeListener.onChange(checkBox.isChecked());
           }
       }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnCheckChangeListener{

        void onChange(boolean isCheck);

    }
}
