/*
 * Adapts a fragment to BaseView: ViewModels come from the host activity's store, while values are
 * observed on the fragment's view lifecycle.
 */
package cn.fenreria.base.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.rallerel.island.frame.basic.BasicFragment;

public abstract class MvvmBaseFragment extends BasicFragment implements BaseView {

    @Override
    protected void onCreateScaffoldView(@NonNull View scaffoldView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initViewModel();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @NonNull
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scoping to the activity means fragments of one activity share one instance per class
        // unless a key is given.
        return requireActivity();
    }

    @NonNull
    @Override
    public LifecycleOwner getLifecycleOwner() {
        // Observers tied to the view lifecycle stop when the fragment's view is destroyed, even if
        // the fragment itself remains.
        return getViewLifecycleOwner();
    }
}
