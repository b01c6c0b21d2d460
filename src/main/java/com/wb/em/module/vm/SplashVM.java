/*
 * Splash view model whose constructor calls the empty startDown.
 */
package com.wb.em.module.vm;

import com.wb.em.base.vm.BaseVM;

public class SplashVM extends BaseVM {

    public SplashVM() {
        startDown();
    }

    private void startDown(){
    }
}
