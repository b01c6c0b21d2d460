/*
 * Fragment that only shows the fragment_share layout; initData does no setup.
 */
package com.wb.em.module.ui.share;

import android.os.Bundle;

import com.wb.em.R;
import com.wb.em.base.fragment.BaseFragment;
import com.wb.em.databinding.FragmentShareBinding;

public class ShareFragment extends BaseFragment<FragmentShareBinding> {
    @Override
    public int attachLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
