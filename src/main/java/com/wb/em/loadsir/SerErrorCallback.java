/*
 * LoadSir state page whose view comes from R.layout.layout_error, the layout id returned by
 * onCreateView.
 */
package com.wb.em.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.wb.em.R;

/**
 * @desc 服务器问题状态页
 */
public class SerErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
