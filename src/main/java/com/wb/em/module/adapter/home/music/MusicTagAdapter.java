/*
 * A single-choice list of music tags. checkSparse keeps at most one checked position, taps toggle
 * it through onItemClick and notify the listener, and getCheckedData reads the current choice
 * back.
 */
package com.wb.em.module.adapter.home.music;

import android.util.SparseBooleanArray;
import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemMusicTagBinding;
import com.wb.em.listener.OnItemCheckedChangeListener;
import com.wb.em.module.data.home.music.MusicTagEntity;

/**
 * 音乐标签 adapter
 */

public class MusicTagAdapter extends BaseRecyclerAdapter<MusicTagEntity, ItemMusicTagBinding> {

    //点击选中
    private final SparseBooleanArray checkSparse = new SparseBooleanArray();
    private OnItemCheckedChangeListener onItemCheckedChangeListener;

    @Override
    public int attachLayoutId() {
        return R.layout.item_music_tag;
    }

    @Override
    public void bindData(ItemMusicTagBinding viewDataBinding, int position, MusicTagEntity data) {
        viewDataBinding.setMusicTagEntity(data);
        viewDataBinding.setPosition(position);
        viewDataBinding.setMusicTagAdapter(this);
        // The checkbox state is restored from checkSparse on every bind, and untouched positions
        // read as false.
        viewDataBinding.cbItem.setChecked(checkSparse.get(position));
        viewDataBinding.executePendingBindings();
    }

    //点击选中
    public void onItemClick(View view, int position) {
        // A second tap on the checked row clears it so nothing is selected; otherwise
        // checkPosition moves the selection to this row.
        boolean check = checkSparse.get(position);
        if (check) {
            checkSparse.put(position, false);
            notifyDataSetChanged();
            check = false;
        } else {
            check = true;
            checkPosition(position);
        }

        if (onItemCheckedChangeListener != null) {
            onItemCheckedChangeListener.onItemChanged(view, position, check);
        }
    }


    /**
     * Resets each index in the data range before setting the new one, so a single true entry
     * remains.
     */
    public void checkPosition(int position) {
        for (int i = 0; i < getDatas().size(); i++) {
            checkSparse.put(i, false);
        }

        checkSparse.put(position, true);
        notifyDataSetChanged();
    }

    public MusicTagEntity getCheckedData() {
        // Returns the first checked row's entity, or null when none is checked or the list is
        // empty. With marks [false, true, false] it returns getData(1).
        for (int i = 0; i < getDatas().size(); i++) {
            if (checkSparse.get(i)) {
                return getData(i);
            }
        }
        return null;
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener onItemCheckedChangeListener) {
        this.onItemCheckedChangeListener = onItemCheckedChangeListener;
    }
}
