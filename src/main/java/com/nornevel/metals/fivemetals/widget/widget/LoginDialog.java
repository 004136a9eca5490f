/*
 * Builds a title-less dialog from the dialog_message layout. The Builder collects the message and
 * the texts and listeners of both buttons, and create() fills the layout's views with them. Each
 * button hands its listener the dialog and the matching DialogInterface BUTTON_ code, and the
 * dialog does not close by itself on a click.
 */
package com.nornevel.metals.fivemetals.widget.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;

/**
 * A message with two buttons, built with Builder. The buttons call their listeners with the
 * dialog; the listeners dismiss it.
 */
public class LoginDialog extends Dialog {

    /**
     * The constructor is private, so dialogs come only from Builder.create(). The title feature
     * has to be requested before setContentView, as Window requires.
     */
    private LoginDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
    }

    public static class Builder {
        private final Context context;
        private String message, negativeText, positiveText;
        private DialogInterface.OnClickListener negativeListener, positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog, so one Builder can produce several. Both buttons are
         * always wired, so both setNegativeButton and setPositiveButton are expected to have been
         * called first.
         */
        public LoginDialog create() {
            LoginDialog dialog = new LoginDialog(context);
            ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
            setButton(dialog, R.id.dialog_negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            setButton(dialog, R.id.dialog_positive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            return dialog;
        }

        private static void setButton(LoginDialog dialog, int id, String text, DialogInterface.OnClickListener listener, int which) {
            TextView button = dialog.findViewById(id);
            button.setText(text);
            // The listener receives this dialog and the which code, BUTTON_NEGATIVE or
            // BUTTON_POSITIVE, so one listener can tell the two buttons apart.
            button.setOnClickListener(v -> listener.onClick(dialog, which));
        }
    }
}
