/*
 * Splash screen shown full screen. On the first launch it shows the PrivateDialog: declining
 * finishes the activity, and accepting records the launch through GuildUtil and starts the timer.
 * On later launches the timer starts straight away. After 2000 ms the timer task opens
 * MainActivity if LoginUtil reports a login, otherwise LoginAct, and finishes the splash.
 * Destroying the activity cancels the timer, so a task still pending never opens the next screen.
 */
package com.nornevel.metals.fivemetals.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.widget.GuildUtil;
import com.nornevel.metals.fivemetals.widget.widget.PrivateDialog;

import java.util.Timer;
import java.util.TimerTask;

public class LaunchAct extends Activity implements PrivateDialog.OnItemClickListener {

    private PrivateDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置界面
        setContentView(R.layout.act_launch);
        initEvent();

    }

    protected void initEvent() {
        // 开始计时器
        startTime();
    }

    // 计时器
    protected Timer timer = new Timer();

    private void startTimer() {
        // Runs tast once after 2000 ms on the Timer's own thread; a TimerTask can be scheduled
        // only once, and a second schedule of it throws IllegalStateException.
        timer.schedule(tast, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    TimerTask tast = new TimerTask() {
        @Override
        public void run() {

            // The login state alone decides which screen follows the splash.
            if (LoginUtil.isLogin(getBaseContext())) {
                MainActivity.startActivity(getBaseContext());
            } else {
                Intent intent = new Intent(LaunchAct.this, LoginAct.class);  //登录界面
                startActivity(intent);
            }
            finish();
        }
    };

    /**
     * 弹出隐私提示框
     */
    private void showPrivateDialog() {
        // Returns early while a dialog is already showing, so repeated calls never stack a second
        // dialog.
        if (dialog != null && dialog.isShowing()) return;
        dialog = new PrivateDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, this disables both back-key and outside-touch
        // cancelling, so the dialog closes only through a listener choice.
        dialog.setCancelable(false);
        dialog.setListener(this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Width is fixed at 600 pixels; height follows the content.
        window.setLayout(600, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }


    @Override
    public void OnItemClick(int type) {
        // Type 0 closes the splash without saving anything; type 1 saves the not-first flag so the
        // dialog is skipped next time, then starts the timer; any other value does nothing.
        if (type == 0) {
            finish();
        } else if (type == 1) {
            GuildUtil.setIsNotFirst(this);
            startTimer();
        }
    }

    private void startTime() {
        // The flag saved by OnItemClick decides whether the dialog is needed before the timer
        // starts.
        if (!GuildUtil.getIsNotFirst(this)) {
            showPrivateDialog();
        } else {
            startTimer();
        }
    }
}
