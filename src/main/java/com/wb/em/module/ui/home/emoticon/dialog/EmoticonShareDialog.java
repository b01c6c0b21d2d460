/*
 * Bottom dialog that shows one image entity with close, share and save buttons, whose click
 * methods are called from the layout binding. Share and save pass a type code and the entity to an
 * optional listener, then dismiss. Close just dismisses.
 */
package com.wb.em.module.ui.home.emoticon.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.wb.em.R;
import com.wb.em.base.dialog.BaseDialog;
import com.wb.em.databinding.DialogEmoticonShareBinding;
import com.wb.em.module.data.image.ImageEntity;

public class EmoticonShareDialog extends BaseDialog {

   /**
    * Type codes passed to onBtnClick so one listener can tell the two buttons apart; callers
    * compare against these constants.
    */
   public static final int TYPE_SHARE_CLICK = 10;
   public static final int TYPE_SAVE_CLICK = 20;

   public interface OnBtnClickListener {

      void onBtnClick(int type, ImageEntity imageEntity);
   }

   private DialogEmoticonShareBinding emoticonShareBinding;
   private final ImageEntity imageEntity;
   private OnBtnClickListener onBtnClickListener;

   public EmoticonShareDialog(Context context, ImageEntity imageEntity) {
      super(context, R.style.BottomDialogTheme);
      this.imageEntity = imageEntity;
   }

   @Override
   public View initView(LayoutInflater inflater) {

      // Inflated with no parent; the root is handed back to BaseDialog as the content view.
      emoticonShareBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_emoticon_share, null, false);
      return emoticonShareBinding.getRoot();
   }

   @Override
   public void initData() {

      // Stretches the dialog window to the full screen width in pixels; this needs the window, so
      // it happens in initData rather than in the constructor.
      Window window = getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
      window.setAttributes(layoutParams);

      emoticonShareBinding.setImageEntity(imageEntity);
      // Gives the layout this dialog so its buttons can call the click methods below.
      emoticonShareBinding.setEmoticonShareDialog(this);
   }

   public void onCloseClick() {

      dismiss();
   }

   public void onShareClick() {

      // The listener is optional; the dialog closes whether or not one is set.
      if (onBtnClickListener != null) {

         onBtnClickListener.onBtnClick(TYPE_SHARE_CLICK, imageEntity);
      }

      dismiss();
   }

   public void onSaveClick() {

      if (onBtnClickListener != null) {

         onBtnClickListener.onBtnClick(TYPE_SAVE_CLICK, imageEntity);
      }

      dismiss();
   }

   public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
      this.onBtnClickListener = onBtnClickListener;
   }
}
