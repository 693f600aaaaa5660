package com.calbevio.rx;

import rx.subscriptions.CompositeSubscription;

public class RxManager {
    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();
}
