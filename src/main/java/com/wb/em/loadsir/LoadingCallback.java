/*
 * LoadSir state page whose view comes from R.layout.layout_loading, the layout id returned by
 * onCreateView.
 */
package com.wb.em.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.wb.em.R;

/**
 * @desc 加载中状态页
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
