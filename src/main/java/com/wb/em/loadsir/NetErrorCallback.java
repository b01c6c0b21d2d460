/*
 * LoadSir state page whose view comes from R.layout.layout_net_error, the layout id returned by
 * onCreateView.
 */
package com.wb.em.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.wb.em.R;

/**
 * @desc 网络问题状态页
 */
public class NetErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_net_error;
    }
}
