/*
 * Fragment counterpart of the base activity. initViewModel runs in onCreate, Disposables go to a
 * private DisposableHelper that is cleared in onDestroy, and ViewModel lookups use the host
 * activity. Lifecycle and visibility events are also forwarded to ASMProbeHelp tracking.
 */
package com.rallerel.island.frame;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.disposables.Disposable;

@SuppressWarnings("all")
public abstract class MvvmBaseFragment extends Fragment implements BaseView {

    /** 管理disposable */
    private final DisposableHelper disposableHelper = new DisposableHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }



    @Override
    public FragmentActivity getViewActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // BaseView lookups only work while it is attached.
        return requireActivity();
    }

    /** 添加Disposable */
    @Override
    public void addDisposable(Disposable d) {
        if (d != null) {
            disposableHelper.addDisposable(d);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens in onDestroy, not onDestroyView, so subscriptions outlive a destroyed
        // view while the fragment itself stays alive.
        disposableHelper.destroy();
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each tracking call runs after the super call inside a catch of Throwable, so any error
        // there is swallowed and cannot interrupt the fragment lifecycle.
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden,false);
        } catch (Throwable ignored) {}
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this,false);
        } catch (Throwable ignored) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this,false);
        } catch (Throwable ignored) {}
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState,false);
        } catch (Throwable ignored) {}
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser,false);
        } catch (Throwable ignored) {}
    }
}
