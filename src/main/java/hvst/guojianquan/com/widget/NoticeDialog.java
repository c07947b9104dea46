package hvst.guojianquan.com.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * 提示框: a title, a message or a content layout, and an OK button with the caller's listener
 * plus a cancel button that closes it. Set the OK listener before showing; change the buttons
 * after showing.
 */
public class NoticeDialog {
    private AlertDialog dialog;
    private View.OnClickListener onClickListenerOk;

    public void setOnClickListenerOk(View.OnClickListener onClickListenerOk) {
        this.onClickListenerOk = onClickListenerOk;
    }

    public void showNoticeDialog(Context context, String title, String message) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message), true);
    }

    public void showDeleteDialog(Context context, String title, String message) {
        showNoticeDialog(context, title, message);
    }

    /**
     * 核对信息: the name and phone to be confirmed.
     */
    public void showHeduiDialog(Context context, String title, String name, String phone) {
        showNoticeDialog(context, title, "姓名：" + name + "\n手机号：" + phone);
    }

    /**
     * Shows layoutId as content; its views can be found through getDialog() afterwards.
     */
    public void showClassDialog(Context context, String title, int layoutId) {
        show(new AlertDialog.Builder(context).setTitle(title).setView(layoutId), true);
    }

    public void showClassOrderSuccessDialog(Context context, String title, int layoutId) {
        show(new AlertDialog.Builder(context).setTitle(title).setView(layoutId), false);
    }

    private void show(AlertDialog.Builder builder, boolean withCancel) {
        builder.setPositiveButton("确定", null);
        if (withCancel) {
            builder.setNegativeButton("取消", null);
        }
        dialog = builder.show();
        // Replaces the button's own closing: the listener decides whether to dismiss.
        if (onClickListenerOk != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onClickListenerOk);
        }
    }

    public void okBtnsetText(String text) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(text);
    }

    public void cancelBtnVisible(int visibility) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(visibility);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
