/*
 * Adds nothing to RxSubscriber; subclasses still supply _onNext and _onError.
 */
package com.calbevio.rx;

import android.content.Context;

public abstract class MyRxSubscriber<T> extends RxSubscriber<T> {

    public MyRxSubscriber(Context context, String msg, boolean showDialog) {
        super(context, msg, showDialog);
    }
}
