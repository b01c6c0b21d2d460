/*
 * Shows a confirm/cancel prompt whose title, body, button labels, button colors, visibility and
 * cancelability are collected in a chained Builder and read back once the dialog is created.
 * build() only wraps the Builder; BaseDialog's onCreate inflates the layout and then calls
 * initData, which copies the Builder's settings onto the views. Tapping either button first
 * dismisses the dialog and then calls the matching listener from the Builder, if one was set.
 */
package com.wb.em.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wb.em.R;

/**
 * 通用提示弹框
 *
 */
public class AlertDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Kept by reference, so Builder changes made after build() but before the first show() still
     * take effect, because initData reads it only during onCreate.
     */
    private Builder builder;

    public AlertDialog(Builder builder) {
        // Applies the BottomDialogTheme style; BaseDialog then sets the window width to 95% of the
        // screen.
        super(builder.getContext(), R.style.BottomDialogTheme);
        this.builder = builder;
    }

    @Override
    public View initView(LayoutInflater layoutInflater) {
        // Inflated without a parent; BaseDialog passes the result straight to setContentView.
        return layoutInflater.inflate(R.layout.dialog_alert, null);
    }

    @Override
    public void initData() {
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        TextView tvContent = findViewById(R.id.tv_dialog_content);
        TextView tvCancel = findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = findViewById(R.id.tv_dialog_confirm);

        // Applies the Builder flag, which defaults to true, so the back key closes the dialog
        // unless setCancelable(false) was chosen.
        setCancelable(builder.isCancelable());

        // A null or empty title keeps whatever text the layout itself gives the title view.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            tvTitle.setText(builder.getTitle());
        }

        // Unlike the title, an empty body hides its view entirely so no blank gap is left.
        if (!TextUtils.isEmpty(builder.getContent())) {
            tvContent.setText(builder.getContent());
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(builder.getCancelText())) {
            tvCancel.setText(builder.getCancelText());
        }

        if (!TextUtils.isEmpty(builder.getConfirmText())) {
            tvConfirm.setText(builder.getConfirmText());
        }

        // The Builder stores color resource IDs, not ARGB values:
        // setConfirmTextColor(R.color.colorPrimary) works, while a raw color int such as
        // 0xFFFF0000 would be looked up as a resource ID and fail.
        tvConfirm.setTextColor(ContextCompat.getColor(context, builder.getConfirmTextColor()));
        tvCancel.setTextColor(ContextCompat.getColor(context, builder.getCancelTextColor()));

        // Hiding is one-way, because the Builder has no call that clears these flags.
        if (builder.hideCancel) {
            tvCancel.setVisibility(View.GONE);
        }

        if (builder.hideConfirm) {
            tvConfirm.setVisibility(View.GONE);
        }

        // Both buttons share one listener; onClick tells them apart by view ID.
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                // The dialog is dismissed before the callback runs, so a listener that opens
                // another dialog does so after this one is gone.
                dismiss();
                if (builder.getOnCancelClickListener() != null) {
                    builder.getOnCancelClickListener().onCancelClick(v);
                }
                break;

            case R.id.tv_dialog_confirm:
                dismiss();
                if (builder.getOnConfirmClickListener() != null) {
                    builder.getOnConfirmClickListener().onConfirmClick(v);
                }
                break;
        }
    }

    /**
     * Collects settings with chained setters; every field has a default, so build() may be called
     * with only a Context.
     */
    public static class Builder {

        private Context context;
        private String title;
        private String content;
        private String cancelText;
        private String confirmText;
        private boolean hideCancel = false;
        private boolean hideConfirm = false;
        private boolean cancelable = true;
        /**
         * Both button colors default to the colorPrimary resource.
         */
        private int confirmTextColor = R.color.colorPrimary;
        private int cancelTextColor = R.color.colorPrimary;

        private OnCancelClickListener onCancelClickListener;
        private OnConfirmClickListener onConfirmClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContent() {
            return content;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public String getCancelText() {
            return cancelText;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public String getConfirmText() {
            return confirmText;
        }

        public Builder hideCancelButton() {
            hideCancel = true;
            return this;
        }

        public Builder hideConfirmButton() {
            hideConfirm = true;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public int getConfirmTextColor() {
            return confirmTextColor;
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public int getCancelTextColor() {
            return cancelTextColor;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public OnCancelClickListener getOnCancelClickListener() {
            return onCancelClickListener;
        }

        public OnConfirmClickListener getOnConfirmClickListener() {
            return onConfirmClickListener;
        }

        public Context getContext() {
            return context;
        }

        public AlertDialog build() {
            return new AlertDialog(this);
        }
    }

    public interface OnCancelClickListener {
        void onCancelClick(View v);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View v);
    }

}
