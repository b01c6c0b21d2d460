package com.wb.em.module.vm.login.agree;

import androidx.lifecycle.ViewModel;

/**
 * 用户协议
 */
public class AppAgreeVM extends ViewModel {
}
