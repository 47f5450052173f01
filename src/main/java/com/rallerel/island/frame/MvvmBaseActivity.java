/*
 * Base activity that acts as its own BaseView. It calls initViewModel right after super.onCreate,
 * owns a DisposableHelper fed by addDisposable, and disposes everything held when destroyed.
 */
package com.rallerel.island.frame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.disposables.Disposable;

/**
 * 最基础的activity:
 */
public class MvvmBaseActivity extends AppCompatActivity implements BaseView {

    /** 管理disposable */
    private final DisposableHelper disposableHelper = new DisposableHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    /** 添加Disposable */
    @Override
    public void addDisposable(Disposable d) {
        if (d != null) {
            disposableHelper.addDisposable(d);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposableHelper.destroy();
    }

    /** 清除所有的disposable */
    protected void clearDisposable() {
        // Does the same clearing as onDestroy, but at any point in the activity's life; the helper
        // keeps accepting new Disposables afterwards.
        disposableHelper.destroy();
    }

    @Override
    public FragmentActivity getViewActivity() {
        return this;
    }
}
