/*
 * Shows the fixed terms text, with its title made visible, in the shared dialog_message layout and
 * reports the choice through OnItemClickListener. Each button first dismisses the dialog and then
 * calls the listener with its type, so setListener has to be called before either button can be
 * pressed.
 */
package com.nornevel.metals.fivemetals.widget.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;

/**
 * Privacy consent shown on first run: "不同意" reports 0 and "同意" reports 1 to the listener,
 * after closing the dialog.
 */
public class PrivateDialog extends Dialog {
    private OnItemClickListener listener;

    public PrivateDialog(Context context) {
        super(context);
        // The window title is dropped before setContentView, as Window requires; the layout's own
        // title view is used instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        TextView title = findViewById(R.id.dialog_title);
        title.setVisibility(View.VISIBLE);
        title.setText("用户协议与隐私政策");
        ((TextView) findViewById(R.id.dialog_message)).setText("欢迎使用五金商城！我们依据法律法规制定了《用户协议》和《隐私政策》，"
                + "请您在使用前仔细阅读并充分理解。点击“同意”即表示您已阅读并同意上述条款。");
        setButton(R.id.dialog_negative, "不同意", 0);
        setButton(R.id.dialog_positive, "同意", 1);
    }

    private void setButton(int id, String text, int type) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            listener.OnItemClick(type);
        });
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int type);
    }
}
