/*
 * Gives every activity subclass a fixed startup sequence and a way to tie Rx subscriptions to its
 * lifetime. onCreate inflates the layout, binds views and registers with AppManager, and only then
 * calls the subclass hooks. onDestroy fires the lifecycle subject, which ends every stream
 * composed with bindToLife, and then unregisters the activity.
 */
package com.calbevio.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.calbevio.rx.AppManager;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    //页面销毁时发出，用于取消订阅
    private final PublishSubject<Object> lifecycleSubject = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the hooks run, so @BindView fields are non-null by the time
        // initView and initData use them. The hooks then run as initInjector, initView, initData.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        initInjector();
        initView();
        initData();
    }

    protected abstract void initInjector();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Use it with compose(bindToLife()). takeUntil unsubscribes upstream on the subject's first
     * emission, which only onDestroy produces, so a late network result never reaches a destroyed
     * activity.
     */
    public <T> Observable.Transformer<T, T> bindToLife() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.takeUntil(lifecycleSubject);
            }
        };
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void closeActivity(Activity activity) {
        activity.finish();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(null);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
