/*
 * Click callback taking the view and item position; HomeNoticeAdapter forwards row clicks through
 * it.
 */
package com.wb.em.listener;

import android.view.View;

/**
 * @desc item的点击事件监听器
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
