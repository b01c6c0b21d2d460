/*
 * Horizontal list spacing: a full gap to the right of every item but the last, painted with color
 * used directly as a color value, not as a resource id.
 */
package com.wb.em.divider;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表分隔线：两项之间留出间隔（颜色值）
 */
public class LinearHorizontalDividerItemDecoration extends GridDividerItemDecoration {

    public LinearHorizontalDividerItemDecoration(int size, int color) {
        super(size, color);
    }

    @Override
    protected void setOffsets(Rect outRect, int position, int count) {
        outRect.set(0, 0, position < count - 1 ? size : 0, 0);
    }

    @Override
    protected int getColor(RecyclerView parent) {
        return color;
    }
}
