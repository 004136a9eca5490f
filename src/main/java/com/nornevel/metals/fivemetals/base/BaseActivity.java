/*
 * Gives every activity a common lifecycle: onCreate tints the status bar, inflates the subclass's
 * data-binding layout, registers with the default EventBus and then passes the binding to
 * initEvent. onDestroy undoes this by ending the stored Rx subscription, dismissing the progress
 * dialog and unregistering from the bus. Between these, subclasses get toasts, a reusable progress
 * dialog, loading/empty/error overlays and shortcuts for starting other activities. The overlay
 * methods work through a VaryViewHelperController, so initViewController must run before
 * showLoading, showEmpty or showError, or they throw.
 */
package com.nornevel.metals.fivemetals.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.event.EventMessage;
import com.nornevel.metals.fivemetals.widget.utils.StatusbarUtils;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.SystemBarTintManager;
import com.nornevel.metals.fivemetals.widget.varyhelperview.VaryViewHelperController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Base类
 *
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {


    /**
     * Binding created in onCreate; it stays null when getViewId returns 0, and initEvent then
     * receives that null.
     */
    protected T t;
    /**
     * Holds one subscription, which onDestroy unsubscribes; assigning a new one replaces the
     * reference, and the earlier one is no longer unsubscribed here.
     */
    protected Subscription mSubscription;
    protected SystemBarTintManager tintManager;
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private ProgressDialog loadingDialog;
    public static final int LOGIN_OUT_ACTION = 0x00099;


    /**
     * Layout resource to bind; 0 skips setContentView entirely.
     */
    protected abstract int getViewId();

    /**
     * Runs last in onCreate, so the binding, mContext and EventBus registration are already in
     * place.
     */
    protected abstract void initEvent(T t);

    /**
     * Stays null until initViewController gets a non-null view; the show methods throw while it is
     * null.
     */
    private VaryViewHelperController mVaryViewHelperController = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusbarUtils.setWindowStatusBarColor(this, R.color.black, true);
        if (getViewId() != 0) {
            t = DataBindingUtil.setContentView(this, getViewId());
        }

        // Registered once per instance and paired with the unregister in onDestroy; registration
        // succeeds because onEvent below carries @Subscribe.
        EventBus.getDefault().register(this);
        // Set before initEvent so subclasses can use mContext there.
        mContext = this;
        initEvent(t);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the Rx work so its callbacks stop reaching a destroyed activity.
        if (mSubscription != null) mSubscription.unsubscribe();
        // Dismisses the dialog so it does not outlive the activity's window.
        dissmisProgressDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Creates the dialog at most once and shows it only if it is hidden, so repeated calls do not
     * stack dialogs.
     */
    public void showProgressDialog(@NonNull String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Can be called even if the dialog was never created or is already hidden.
     */
    public void dissmisProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Empty text is skipped, and line breaks are stripped, so "Saved\nOK" shows as "SavedOK".
     */
    protected void showToast(String toast) {
        if (!StringUtil.isEmpty(toast)) Toast.makeText(this, toast.replaceAll("\n", ""), Toast
                .LENGTH_SHORT).show();
    }

    /**
     * Ids of 0 or below are ignored, so 0 can be passed to mean "no message".
     */
    protected void showToast(int id) {
        if (id > 0) Toast.makeText(this, getResources().getString(id), Toast.LENGTH_SHORT).show();
    }

    /**
     * A null view leaves any earlier controller in place.
     */
    public void initViewController(View targetView) {
        if (targetView != null) mVaryViewHelperController = new VaryViewHelperController(targetView);

    }

    /**
     * If no view has this id, the earlier controller is kept.
     */
    public void initViewController(int viewId) {
        View targetView = findViewById(viewId);
        if (targetView != null) mVaryViewHelperController = new VaryViewHelperController(targetView);
    }

    /**
     * true shows the loading overlay with msg; false restores the original content. It throws
     * IllegalArgumentException if initViewController never found a view.
     */
    protected void showLoading(boolean show, String msg) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (show) {
            mVaryViewHelperController.showLoading(msg);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    /**
     * Same pattern as showLoading; the listener is handed to the empty state, for example for a
     * retry tap.
     */
    protected void showEmpty(boolean show, String msg, View.OnClickListener listener) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (show) {
            mVaryViewHelperController.showEmpty(msg, listener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    /**
     * Same pattern as showEmpty, but shows the error state instead.
     */
    protected void showError(boolean show, String msg, View.OnClickListener listener) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (show) {
            mVaryViewHelperController.showError(msg, listener);
        } else {
            mVaryViewHelperController.restore();
        }
    }

    /**
     * 跳转到新的
     */
    public void gotoNewAty(Class<?> clz) {
        Intent intent = new Intent(this, clz);
        startActivity(intent);
    }

    /**
     * 跳转到新的
     */
    public void gotoNewAtyId(Class<?> clz, String id) {
        // The id travels as a String extra under the key "type".
        Intent intent = new Intent(this, clz);
        intent.putExtra("type", id);
        startActivity(intent);
    }

    /**
     * 跳转到新的
     *
     */
    public void gotoNewAtyForResult(Class<?> clz, int requestCode) {
        // The result comes back to onActivityResult with this requestCode.
        Intent intent = new Intent(this, clz);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Refers to this same activity; assigned in onCreate.
     */
    protected Context mContext;

    /**
     * The one EventBus entry point, delivered on the main thread; it forwards to onEventMainThread
     * so subclasses can override that without an annotation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage m) {
        onEventMainThread(m);
    }

    /**
     * Does nothing by default.
     */
    public void onEventMainThread(EventMessage m) {
    }

}
