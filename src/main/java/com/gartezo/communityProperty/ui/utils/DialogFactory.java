package com.gartezo.communityProperty.ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartezo.communityProperty.R;

/**
 * The app's dialogs: the loading dialog, the result picture dialog, the logout and delete
 * confirmations and the pay password dialog. Each shows itself and is returned so the caller
 * can dismiss it.
 */
public class DialogFactory {

    /** Two-button dialogs: enter is the confirm button, center the cancel. */
    public interface CityListener {
        void enter();

        void center();
    }

    public interface dialogDeleteListener {
        void deleteListener();
    }

    public interface dialogPayPWListener {
        /** The password as typed. */
        void enterListener(String password);

        void setPwListener();

        void fixPwListener();

        void cancelListener();
    }

    /**
     * Shows a spinner with msg. Back closes it; a touch outside does not.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        ((TextView) view.findViewById(R.id.tv_loading_msg)).setText(msg);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static void closeDialog(Context context, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * A picture (drawableId) with one button under it that reads btnText and calls enter.
     * Backing out of the dialog calls center.
     */
    public static AlertDialog showImageDialog(Context context, String btnText, int drawableId, final CityListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_image, null);
        ((ImageView) view.findViewById(R.id.iv_dialog_image)).setImageResource(drawableId);
        TextView button = (TextView) view.findViewById(R.id.tv_dialog_button);
        button.setText(btnText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.enter();
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.center();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Asks whether name (the signed-in property's name, may be empty) really signs out:
     * 确定 calls enter, 取消 calls center.
     */
    public static AlertDialog showLoOutDialog(Context context, String name, final CityListener listener) {
        String message = (TextUtils.isEmpty(name) ? "" : name + "，") + "确定要退出登录吗？";
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("退出登录")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.enter();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.center();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Asks whether the chosen bank card is to be deleted: 删除 calls deleteListener, 取消 only
     * closes the dialog.
     */
    public static AlertDialog showDeleteDialog(Context context, final dialogDeleteListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("删除银行卡")
                .setMessage("确定要删除这张银行卡吗？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.deleteListener();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * The pay password box. 确定 hands on what was typed, the two links lead to setting or
     * changing the pay password, 取消 cancels; the listener closes the dialog.
     */
    public AlertDialog showPayPwDialog(Context context, final dialogPayPWListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_pw, null);
        final EditText etPayPw = (EditText) view.findViewById(R.id.et_pay_pw);
        view.findViewById(R.id.tv_pay_pw_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.enterListener(etPayPw.getText().toString());
            }
        });
        view.findViewById(R.id.tv_set_pay_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setPwListener();
            }
        });
        view.findViewById(R.id.tv_fix_pay_pw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.fixPwListener();
            }
        });
        view.findViewById(R.id.tv_pay_pw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancelListener();
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }
}
