/*
 * Wraps the item_add_steam_bot layout, keeping only its root because no child views are held.
 * inflate loads the layout and passes it to bind, which checks for null and casts the root.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemAddSteamBotBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemAddSteamBotBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddSteamBotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddSteamBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView, so callers pass a parent
        // whenever they ask for attachment.
        View root = inflater.inflate(R.layout.item_add_steam_bot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddSteamBotBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check: a null root throws with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a RelativeLayout throws ClassCastException here.
        return new ItemAddSteamBotBinding((RelativeLayout) rootView);
    }
}
