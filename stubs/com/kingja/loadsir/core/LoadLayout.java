/*
 * Stand-in for LoadSir (com.kingja.loadsir, not served): the frame that takes the target's place in
 * its parent and shows either the target or one callback's status page.
 */
package com.kingja.loadsir.core;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class LoadLayout extends FrameLayout {
    private final View target;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    Class<? extends Callback> current;

    LoadLayout(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        super(target.getContext());
        this.target = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            // The frame takes over the target's id so siblings laid out relative to it still find it.
            setId(target.getId());
            target.setId(View.NO_ID);
            parent.addView(this, index, params);
        }
        addView(target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the page of the given callback class, or the target when it is null. */
    void show(Class<? extends Callback> callback) {
        View shown = callback == null ? target : page(callback);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == shown ? VISIBLE : GONE);
        }
        current = callback;
    }

    private View page(Class<? extends Callback> callback) {
        View page = pages.get(callback);
        if (page == null) {
            Callback found = null;
            for (Callback c : callbacks) {
                if (c.getClass() == callback) {
                    found = c;
                }
            }
            if (found == null) {
                throw new IllegalArgumentException(callback.getName() + " was not added to LoadSir");
            }
            page = found.getRootView(this);
            page.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            pages.put(callback, page);
            addView(page);
        }
        return page;
    }
}
