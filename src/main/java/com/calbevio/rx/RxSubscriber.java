/*
 * Wraps a Subscriber with an optional progress dialog and turns errors into short messages.
 * onStart shows the dialog, and onCompleted or onError dismisses it. Subclasses receive items
 * through _onNext and error text through _onError.
 */
package com.calbevio.rx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {

    private Context mContext;
    private String msg;
    private boolean showDialog;
    private ProgressDialog dialog;

    public RxSubscriber(Context context, String msg, boolean showDialog) {
        this.mContext = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only an Activity context that is not finishing can host the dialog; any other context
        // skips it.
        if (showDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            dialog = ProgressDialog.show(mContext, null, msg, true, true);
        }
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        String message;
        // A non-2xx reply maps to the server-error text. Any IOException, such as a 15 s read
        // timeout from Api's client, maps to the network-unavailable text. A Gson parse failure
        // falls through to the last branch and reports its own message.
        if (e instanceof HttpException) {
            message = "服务器异常";
        } else if (e instanceof IOException) {
            message = "网络不可用";
        } else {
            message = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        _onError(message);
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
