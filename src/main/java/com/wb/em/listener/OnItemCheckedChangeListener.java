/*
 * Callback receiving a view, an item position and a boolean checked flag.
 */
package com.wb.em.listener;

import android.view.View;

public interface OnItemCheckedChangeListener {
    void onItemChanged(View view, int position, boolean isCheck);
}
