/*
 * Binds this activity's second-step layout, pairing a MagicIndicator with a ViewPager under a
 * LinearLayout root. bind looks both up by ID in that order and throws on the first one missing;
 * inflate builds the tree first and then calls bind. Only references are held here, and nothing in
 * this class connects the indicator to the pager.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * ActivityForgetSteamSecureStep2的ViewBinding类
 */
public final class ActivityForgetSteamSecureStep2Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Found under R.id.viewPager, the same ID name the fish-pond pager layout uses. Lookups are
     * scoped to the given root, so the two layouts do not interfere.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityForgetSteamSecureStep2Binding(@NonNull LinearLayout rootView,
                                                  @NonNull MagicIndicator magicIndicator,
                                                  @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetSteamSecureStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetSteamSecureStep2Binding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // The parent only provides layout params during inflation. Attaching is done afterwards
        // and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forget_steam_secure_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetSteamSecureStep2Binding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the lookup that failed. For example, with magic_indicator
        // present and viewPager absent, the message names viewPager.
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityForgetSteamSecureStep2Binding((LinearLayout) rootView, magicIndicator,
                    viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
