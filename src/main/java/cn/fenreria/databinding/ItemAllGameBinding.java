/*
 * Gives typed access to the views of the item_all_game layout: an icon and two text views under a
 * LinearLayout root. The inflate overloads load the layout and hand it to bind. bind looks up
 * iv_icon, tv_name_c and tv_name_e in order and builds the holder once all three are found. The
 * first one missing is reported by name in the exception.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemAllGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvNameC;

    @NonNull
    public final TextView tvNameE;

    private ItemAllGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvNameC, @NonNull TextView tvNameE) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNameC = tvNameC;
        this.tvNameE = tvNameE;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. attachToParent true needs a non-null parent
        // for the addView call below.
        View root = inflater.inflate(R.layout.item_all_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllGameBinding bind(@NonNull View rootView) {
        // Carries the current lookup's ID out of the labeled block for the error message.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Messages use the XML ID, so a missing view here is reported as tv_name_c, not
            // tvNameC.
            id = R.id.tv_name_c;
            TextView tvNameC = ViewBindings.findChildViewById(rootView, id);
            if (tvNameC == null) {
                break missingId;
            }

            id = R.id.tv_name_e;
            TextView tvNameE = ViewBindings.findChildViewById(rootView, id);
            if (tvNameE == null) {
                break missingId;
            }

            // Only reached after all three lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ItemAllGameBinding((LinearLayout) rootView, ivIcon, tvNameC, tvNameE);
        }
        // getResourceName resolves the last ID tried, which is always the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
