/*
 * Hosts the login-password screen. It titles the toolbar and binds EditPasswordVM to the layout,
 * with this activity as lifecycle owner so LiveData-bound views update.
 */
package com.wb.em.module.ui.mine.password;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityEditPasswordBinding;
import com.wb.em.module.vm.mine.password.EditPasswordVM;

public class EditPasswordActivity extends BaseVMActivity<ActivityEditPasswordBinding, EditPasswordVM> {
    @Override
    public int attachLayoutId() {
        return R.layout.activity_edit_password;
    }

    @Override
    public void initVMData() {
        initToolbar(getVB().appToolbar.toolbar, "登录密码");
        getVB().setEditPasswordVM(getViewModel());
        getVB().setLifecycleOwner(this);
    }
}
