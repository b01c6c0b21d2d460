/*
 * Lists music rows with a play or stop icon and a download action, and the layout routes both back
 * into this adapter by position. playSparseArray marks the playing row, and playPosition leaves at
 * most one mark set. Clicks go to two optional listeners, and the adapter itself only switches its
 * icons.
 */
package com.wb.em.module.adapter.home.music;

import android.util.SparseBooleanArray;
import android.view.View;

import com.wb.em.R;
import com.wb.em.base.adapter.BaseRecyclerAdapter;
import com.wb.em.databinding.ItemMusicBinding;
import com.wb.em.module.data.home.music.MusicEntity;

/**
 * 音乐列表adapter
 */

public class MusicListAdapter extends BaseRecyclerAdapter<MusicEntity, ItemMusicBinding> {

    private final SparseBooleanArray playSparseArray = new SparseBooleanArray();
    private MusicListAdapter.OnItemDownloadClickListener onItemDownloadClickListener;
    private OnItemPlayOrStopClickListener onItemPlayOrStopClickListener;

    @Override
    public int attachLayoutId() {
        return R.layout.item_music;
    }

    @Override
    public void bindData(ItemMusicBinding viewDataBinding, int position, MusicEntity data) {
        viewDataBinding.setMusicEntity(data);
        viewDataBinding.setMusicListAdapter(this);
        viewDataBinding.setPosition(position);

        // A row marked as playing gets ic_music_stop1 and every other row gets ic_music_play1, so
        // a recycled view never keeps the previous row's icon.
        if (playSparseArray.get(position)) {
            viewDataBinding.ivPlay.setImageResource(R.mipmap.ic_music_stop1);
        } else {
            viewDataBinding.ivPlay.setImageResource(R.mipmap.ic_music_play1);
        }
        viewDataBinding.executePendingBindings();
    }

    public void onItemPlayClick(View view, int position) {
        // The stop flag passed on is the row's state before the tap. It is true when a playing row
        // is stopped, and false when a new row starts and any other mark is cleared.
        boolean play = playSparseArray.get(position);
        if (play) {
            playSparseArray.put(position, false);
            notifyDataSetChanged();
            if (onItemPlayOrStopClickListener != null) {
                onItemPlayOrStopClickListener.onItemPlayOrStopClick(view, position, true);
            }
        } else {
            playPosition(position);
            notifyDataSetChanged();
            if (onItemPlayOrStopClickListener != null) {
                onItemPlayOrStopClickListener.onItemPlayOrStopClick(view, position, false);
            }
        }

    }

    /**
     * Reports download clicks only; play and stop clicks go through onItemPlayClick.
     */
    public void onItemDownloadClick(View view, int position) {
        if (onItemDownloadClickListener != null) {
            onItemDownloadClickListener.onItemDownloadClick(view, position);
        }
    }


    /**
     * Does not refresh the list itself. onItemPlayClick follows it with notifyDataSetChanged, and
     * any other caller must do the same or the icons stay stale.
     */
    public void playPosition(int position) {
        for (int i = 0; i < getDatas().size(); i++) {
            playSparseArray.put(i, false);
        }

        playSparseArray.put(position, true);
    }

    /**
     * Clears every mark within the data range and, like playPosition, leaves the refresh to the
     * caller.
     */
    public void resetPlay() {
        for (int i = 0; i < getDatas().size(); i++) {
            playSparseArray.put(i, false);
        }
    }


    public interface OnItemDownloadClickListener {

        void onItemDownloadClick(View view, int position);
    }

    public void setOnItemDownloadClickListener(MusicListAdapter.OnItemDownloadClickListener onItemDownloadClickListener) {
        this.onItemDownloadClickListener = onItemDownloadClickListener;
    }

    public interface OnItemPlayOrStopClickListener {

        void onItemPlayOrStopClick(View view, int position, boolean stop);
    }

    public void setOnItemPlayOrStopClickListener(OnItemPlayOrStopClickListener onItemPlayOrStopClickListener) {
        this.onItemPlayOrStopClickListener = onItemPlayOrStopClickListener;
    }
}
