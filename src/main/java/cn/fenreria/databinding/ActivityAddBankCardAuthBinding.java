/*
 * Wraps the activity_add_bank_card_auth layout, whose root is itself a WebView, in a binding that
 * exposes that view as webView. Both inflate overloads inflate the layout and pass the root to
 * bind, which checks only for null and casts.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ActivityAddBankCardAuthBinding implements ViewBinding {
    @NonNull
    private final WebView rootView;

    /**
     * Same object as rootView, since bind casts the root into both fields.
     */
    @NonNull
    public final WebView webView;

    private ActivityAddBankCardAuthBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBankCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBankCardAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_bank_card_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBankCardAuthBinding bind(@NonNull View rootView) {
        // This explicit check throws a NullPointerException with the message rootView before the
        // cast, because there is no child lookup that could report a missing id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        WebView webView = (WebView) rootView;

        return new ActivityAddBankCardAuthBinding((WebView) rootView, webView);
    }
}
