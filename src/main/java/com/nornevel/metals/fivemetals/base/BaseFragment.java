/*
 * Gives fragments the same setup as the activity base, tied to the view lifecycle. onCreateView
 * inflates the data-binding layout, registers with the default EventBus, calls init and returns
 * the binding's root. onDestroyView unregisters, ends the Rx subscription and dismisses the
 * dialog. A fragment whose view is destroyed and rebuilt therefore registers and unregisters once
 * per view. It also offers overlays through VaryViewHelperController, which need
 * initViewController first, plus a progress dialog, toasts and activity-starting shortcuts.
 */
package com.nornevel.metals.fivemetals.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nornevel.metals.fivemetals.event.EventMessage;
import com.nornevel.metals.fivemetals.widget.varyhelperview.VaryViewHelperController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * The host activity, assigned in onCreateView; it is null before the first view is created.
     */
    public Context mContext;
    protected Subscription mSubscription;
    /**
     * Null until setFragmentTag is called.
     */
    private String mTag;

    protected abstract int getViewId();


    /**
     * Called after inflation and bus registration, before the root is returned.
     */
    protected abstract void init(T t);

    private VaryViewHelperController mVaryViewHelperController = null;
    protected T t;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Created on the first showDialog call and reused after that.
     */
    protected ProgressDialog mDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mContext = getActivity();
        if (getViewId() != 0) {
            // attachToRoot is false because the fragment manager attaches the returned root
            // itself.
            t = DataBindingUtil.inflate(inflater, getViewId(), container, false);
        }

        // Paired with the unregister in onDestroyView, so each view creation registers exactly
        // once.
        EventBus.getDefault().register(this);
        init(t);

        // The binding's root becomes the fragment's view.
        return t.getRoot();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * A null view leaves any earlier controller unchanged.
     */
    public void initViewController(View targetView) {
        if (targetView != null) mVaryViewHelperController = new VaryViewHelperController(targetView);

    }

    public void setFragmentTag(@NonNull String tag) {
        mTag = tag;
    }

    public String getFragmentTag() {
        return mTag;
    }

    /**
     * true shows loading with msg; false restores the content. All three show methods throw while
     * no controller exists.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView, so a view rebuilt from the
        // back stack can register again.
        EventBus.getDefault().unregister(this);
        if (mSubscription != null) mSubscription.unsubscribe();
        dissmissDialog();
    }

    /**
     * Unlike the activity version, this sets the message on every call, so an open dialog updates
     * its text.
     */
    protected void showDialog(@NonNull String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(getActivity());
        }
        mDialog.setMessage(msg);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    protected void dissmissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected void startActivity(Class<?> clz) {
        Intent intent = new Intent(getActivity(), clz);
        startActivity(intent);
    }

    /**
     * 跳转到新的
     */
    protected void startActivityForId(Class<?> clz, String id) {
        // The id is sent as a String extra under "type".
        Intent intent = new Intent(getActivity(), clz);
        intent.putExtra("type", id);
        startActivity(intent);
    }

    protected void startActivityForStatus(Class<?> clz, int status) {
        Intent intent = new Intent(getActivity(), clz);
        // The status is sent as an int extra under "status".
        intent.putExtra("status", status);
        startActivity(intent);
    }

    /**
     * No empty check here, unlike the activity's showToast.
     */
    protected void showToast(String ms) {
        Toast.makeText(getActivity(), ms, Toast.LENGTH_SHORT).show();
    }

    protected ImageView mTitleBack, mTitleHome;
    protected TextView mToobar;


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The EventBus entry point on the main thread; it forwards to the overridable no-op below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(EventMessage m) {
        onEventMainThread(m);
    }

    public void onEventMainThread(EventMessage m) {
    }

}
