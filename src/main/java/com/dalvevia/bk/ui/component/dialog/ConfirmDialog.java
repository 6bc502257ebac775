/*
 * Shows a yes/no alert, built anew on each show() call, and reports only the positive answer to
 * the listener; a no or a dismissal calls nothing.
 */
package com.dalvevia.bk.ui.component.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.dalvevia.bk.R;

/**
 * Asks the user to confirm; the listener hears only a yes.
 */
public class ConfirmDialog {
    private Context context;
    private OnConfirmListener listener;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * May be set before or after show(), because the button handler reads the field only when it
     * is pressed, so the latest listener is the one called.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage(R.string.dialog_msg_confirm_delete)
                .setPositiveButton(R.string.dialog_yes, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.dialog_no, null)
                .show();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
