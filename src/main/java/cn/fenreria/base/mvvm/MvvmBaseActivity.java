/*
 * Makes an activity its own lifecycle owner, store owner and context for BaseView, so ViewModels
 * fetched here live in the activity's store and are observed on its lifecycle.
 */
package cn.fenreria.base.mvvm;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.rallerel.island.frame.basic.BasicActivity;

public abstract class MvvmBaseActivity extends BasicActivity implements BaseView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initViewModel runs before super.onCreate, so models are bound before BasicActivity's own
        // creation steps.
        initViewModel();
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @NonNull
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

}
