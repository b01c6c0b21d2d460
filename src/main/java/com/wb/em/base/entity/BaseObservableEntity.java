package com.wb.em.base.entity;

import androidx.databinding.BaseObservable;

/**
 * The type Base observable entity.
 */
public class BaseObservableEntity extends BaseObservable {

}
