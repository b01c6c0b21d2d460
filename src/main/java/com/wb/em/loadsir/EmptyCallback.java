/*
 * LoadSir state page whose view comes from R.layout.layout_empty, the layout id returned by
 * onCreateView.
 */
package com.wb.em.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.wb.em.R;

/**
 * @desc 无数据状态页
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
