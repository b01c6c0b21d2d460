/*
 * A bottom-styled dialog for entering a nickname. The layout is inflated through data binding and
 * the binding is given this dialog; cancel and confirm are handled by onCancelClick and
 * onConfirmClick. A non-empty confirmed text goes to the optional listener before the dialog
 * closes.
 */
package com.wb.em.module.ui.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.wb.em.R;
import com.wb.em.base.dialog.BaseDialog;
import com.wb.em.databinding.DialogEditNicknameBinding;
import com.wb.em.util.ToastUtil;

public class EditNicknameDialog extends BaseDialog {

    private DialogEditNicknameBinding editNicknameBinding;
    private OnConfirmClickListener onConfirmClickListener;

    public EditNicknameDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    @Override
    public View initView(LayoutInflater layoutInflater) {
        editNicknameBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_edit_nickname, null, false);
        return editNicknameBinding.getRoot();
    }

    @Override
    public void initData() {
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Width is 80% of the screen width, truncated to an int; a 1080 px wide display gives 864
        // px.
        windowParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(windowParams);

        editNicknameBinding.setEditNicknameDialog(this);
    }

    public void onCancelClick() {
        dismiss();
    }

    public void onConfirmClick() {
        // Empty input shows a long toast asking for a nickname and keeps the dialog open. Text
        // made only of spaces is not empty here, so it passes through.
        if (TextUtils.isEmpty(editNicknameBinding.etInput.getText())) {
            ToastUtil.showLongToast(getContext(), "请输入昵称");
            return;
        }

        String str = editNicknameBinding.etInput.getText().toString();

        // The listener is read only at this point, so it may be set after show(). Without one,
        // confirming just dismisses the dialog.
        if (onConfirmClickListener != null) {
            onConfirmClickListener.onConfirmClick(str);
        }

        dismiss();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }


    public interface OnConfirmClickListener {
        /***
         * 确定事件
         */
        void onConfirmClick(String text);

    }
}
