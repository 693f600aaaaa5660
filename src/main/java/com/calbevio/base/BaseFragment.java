/*
 * Gives fragment subclasses the same startup hooks as BaseActivity, run inside onCreateView
 * against the freshly inflated view. Rx streams are tied to the view's lifetime rather than the
 * fragment's. onDestroyView fires the lifecycle subject and releases the ButterKnife bindings, so
 * a fragment kept on the back stack drops its subscriptions every time its view is torn down.
 */
package com.calbevio.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Observable;
import rx.subjects.PublishSubject;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private Unbinder unbinder;
    //视图销毁时发出，用于取消订阅
    private final PublishSubject<Object> lifecycleSubject = PublishSubject.create();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        // The Unbinder is kept so that onDestroyView can release exactly these bindings.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        initInjector();
        initView();
        initData();
        return view;
    }

    protected abstract int getLayoutResource();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void updateViews(boolean isRefresh);

    protected abstract void initInjector();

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
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Emits before unbinding, so streams stop before ButterKnife sets the @BindView fields
        // they might touch back to null.
        lifecycleSubject.onNext(null);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
