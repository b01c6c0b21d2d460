/*
 * Fragment pager adapter over a list of fragments. It can back a ViewPager or be driven by hand
 * through switchPosition, which removes the previously shown fragment, instantiates the new one,
 * marks it primary and commits. oldPosition records the shown index and round-trips through a
 * Bundle under "oldPosition". The add methods do not notify the adapter.
 */
package com.wb.em.base.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 项目中的Fragment适配器
 */
public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    /**
     * Fragment 数据
     */
    private List<T> dataList;

    /**
     * 旧的下标
     */
    private int oldPosition = -1;

    public FragmentAdapter(@NonNull FragmentManager fm) {
        // With this behavior, only the primary fragment reaches the RESUMED state; the others stop
        // at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        dataList = new ArrayList<>();
    }

    public void addData(T data) {
        if (data != null) dataList.add(data);
    }

    /**
     * Null array elements are skipped.
     */
    @SafeVarargs
    public final void addData(T... data) {
        if (data != null) {
            for (T datum : data) {
                if (datum != null) dataList.add(datum);
            }
        }
    }

    public void addData(Collection<T> dataList) {
        // Unlike the varargs overload, null elements inside the collection are added as-is.
        if (dataList != null) this.dataList.addAll(dataList);
    }

    public void clear() {
        this.dataList.clear();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * 切换Fragment的下标
     *
     * @param index 下标
     */
    public void switchPosition(@NonNull ViewGroup container, int index) {
        // -1 means nothing has been shown yet, so there is nothing to tear down.
        if (oldPosition != -1) {
            T oldFragment = getItem(oldPosition);
            destroyItem(container, oldPosition, oldFragment);
        }
        Fragment currentFragment = (Fragment) instantiateItem(container, index);
        setPrimaryItem(container, index, currentFragment);
        // Commits the transaction opened by destroyItem and instantiateItem; without it, neither
        // change takes effect.
        finishUpdate(container);
        oldPosition = index;
    }

    /**
     * 保存当前的下标
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("oldPosition", oldPosition);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Falls back to -1 when the key is absent. A restored index makes the next switchPosition
        // destroy that fragment first.
        oldPosition = savedInstanceState.getInt("oldPosition", -1);
    }
}
