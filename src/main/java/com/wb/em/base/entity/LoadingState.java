/*
 * Loading phases: start and loading show the dialog, dismiss hides it.
 */
package com.wb.em.base.entity;

public enum LoadingState {

    STATE_START,
    STATE_LOADING,
    STATE_DISMISS

}
