/*
 * Binds item_mall_hot_word, a layout whose root is itself a TextView, so the holder needs no child
 * lookups, and rootView and mallHotWord refer to the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemMallHotWordBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView mallHotWord;

    private ItemMallHotWordBinding(@NonNull TextView rootView, @NonNull TextView mallHotWord) {
        this.rootView = rootView;
        this.mallHotWord = mallHotWord;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallHotWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallHotWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mall_hot_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallHotWordBinding bind(@NonNull View rootView) {
        // The root is the only view, so the single check is on rootView itself; null throws with
        // the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not a TextView; both
        // constructor arguments are this one reference.
        TextView mallHotWord = (TextView) rootView;

        return new ItemMallHotWordBinding((TextView) rootView, mallHotWord);
    }
}
