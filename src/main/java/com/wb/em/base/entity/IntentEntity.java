package com.wb.em.base.entity;

import android.os.Bundle;

/**
 * A page to open: the activity class and the bundle sent under the "paramBundle" extra.
 */
public class IntentEntity {
    private final Class<?> gotoCls;
    private final Bundle bundle;

    /**
     * BaseVM's one-argument startActivity passes an empty Bundle here, never null.
     */
    public IntentEntity(Class<?> gotoCls, Bundle bundle) {
        this.gotoCls = gotoCls;
        this.bundle = bundle;
    }

    public Class<?> getGotoCls() {
        return gotoCls;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
