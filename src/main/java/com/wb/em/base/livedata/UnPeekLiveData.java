package com.wb.em.base.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData shared between screens through SharedViewModel.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
}
