/*
 * Declares the typed handle for activity_main, which exposes the bottom navigation and the
 * ViewPager2 as final fields that the constructor sets once; it has no bindable variables.
 */
package com.wb.em.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of activity_main: the page holder and the bottom navigation of the main screen.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavMain;

  @NonNull
  public final ViewPager2 viewPage;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavMain,
      ViewPager2 viewPage) {
    // _localFieldCount sizes the library's observer slots; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavMain = bottomNavMain;
    this.viewPage = viewPage;
  }
}
