/*
 * Bottom-styled dialog for entering a custom withdrawal amount. initView inflates the binding that
 * initData and onConfirmClick later use. initData sizes the window and binds the dialog to its
 * layout. onConfirmClick passes non-empty input to the registered listener and then closes.
 */
package com.wb.em.module.ui.mine.withdrawal.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.wb.em.R;
import com.wb.em.base.dialog.BaseDialog;
import com.wb.em.databinding.DialogCustomMoneyBinding;
import com.wb.em.util.ToastUtil;

public class CustomMoneyDialog extends BaseDialog {

    private DialogCustomMoneyBinding customMoneyBinding;
    private OnConfirmClickListener onConfirmClickListener;

    public CustomMoneyDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        customMoneyBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom_money, null, false);
        return customMoneyBinding.getRoot();
    }

    @Override
    public void initData() {

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 80% of the screen width, truncated, so a 1080 px wide screen gives an 864 px
        // dialog.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(layoutParams);

        // Gives the layout access to this dialog's click methods.
        customMoneyBinding.setCustomMoneyDialog(this);
    }

    /**
     * 退出点击
     */
    public void onCancelClick() {
        this.dismiss();
    }

    /**
     * 确定点击
     */
    public void onConfirmClick() {

        // Empty input shows a toast and keeps the dialog open.
        if (TextUtils.isEmpty(customMoneyBinding.etInput.getText())) {
            ToastUtil.showLongToast(getContext(), "请输入提现金额");
            return;
        }

        String money = customMoneyBinding.etInput.getText().toString();

        // The listener is optional. The dialog dismisses after any non-empty entry, even when no
        // listener was set.
        if (onConfirmClickListener != null) {
            onConfirmClickListener.onConfirmClick(money);
        }

        dismiss();
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String money);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }
}
