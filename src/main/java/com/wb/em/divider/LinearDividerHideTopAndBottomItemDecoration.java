/*
 * Splits each vertical gap into a half above and a half below the items, leaving out the first
 * item's top half and the last item's bottom half.
 */
package com.wb.em.divider;

import android.graphics.Rect;

/**
 * 竖向列表分隔线：只在两项之间，首项上方与末项下方不留（颜色资源）
 */
public class LinearDividerHideTopAndBottomItemDecoration extends GridDividerItemDecoration {

    public LinearDividerHideTopAndBottomItemDecoration(int size, int color) {
        super(size, color);
    }

    @Override
    protected void setOffsets(Rect outRect, int position, int count) {
        outRect.set(0, position > 0 ? size / 2 : 0, 0, position < count - 1 ? size / 2 : 0);
    }
}
