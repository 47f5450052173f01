/*
 * Binds the account preference layout to typed, final references for its nineteen child views, so
 * screen code reads and changes them without its own id lookups. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated root to bind; both paths
 * end in bind, which resolves every child id in a fixed order and only then calls the private
 * constructor. If any child is absent, bind throws with that child's resource name instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 * The layout's top element must be a LinearLayout, because bind casts the root to one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Instances never change after construction: every view reference is final and set once from
 * bind's results.
 */
public final class ActivityAccountPreferenceBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it typed as LinearLayout rather than
     * a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout appThemeLayout;

    @NonNull
    public final LinearLayout autoTakeDeliveryLl;

    @NonNull
    public final Switch darkThemCheckbox;

    @NonNull
    public final LinearLayout darkThemLl;

    @NonNull
    public final TextView darkThemeView;

    @NonNull
    public final LinearLayout defaultGameLl;

    @NonNull
    public final TextView defaultGameTv;

    @NonNull
    public final LinearLayout haggleOpenLayout;

    @NonNull
    public final TextView haggleOpenTv;

    @NonNull
    public final TextView lightThemeView;

    @NonNull
    public final ImageView loadingIv;

    @NonNull
    public final LinearLayout msgPushLl;

    @NonNull
    public final LinearLayout specialServiceLayout;

    @NonNull
    public final TextView specialServiceTv;

    @NonNull
    public final Switch steamQuickCheckbox;

    @NonNull
    public final LinearLayout steamQuickLl;

    @NonNull
    public final Switch takeDeliveryCheckbox;

    @NonNull
    public final TextView tvMsgHint;

    @NonNull
    public final ImageView whatTakeDeliveryIv;

    /**
     * Private so that instances come only from bind, which has already proved each argument
     * non-null; the constructor itself stores them without checks.
     */
    private ActivityAccountPreferenceBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout appThemeLayout, @NonNull LinearLayout autoTakeDeliveryLl,
                                             @NonNull Switch darkThemCheckbox, @NonNull LinearLayout darkThemLl,
                                             @NonNull TextView darkThemeView, @NonNull LinearLayout defaultGameLl,
                                             @NonNull TextView defaultGameTv, @NonNull LinearLayout haggleOpenLayout,
                                             @NonNull TextView haggleOpenTv, @NonNull TextView lightThemeView,
                                             @NonNull ImageView loadingIv, @NonNull LinearLayout msgPushLl,
                                             @NonNull LinearLayout specialServiceLayout, @NonNull TextView specialServiceTv,
                                             @NonNull Switch steamQuickCheckbox, @NonNull LinearLayout steamQuickLl,
                                             @NonNull Switch takeDeliveryCheckbox, @NonNull TextView tvMsgHint,
                                             @NonNull ImageView whatTakeDeliveryIv) {
        this.rootView = rootView;
        this.appThemeLayout = appThemeLayout;
        this.autoTakeDeliveryLl = autoTakeDeliveryLl;
        this.darkThemCheckbox = darkThemCheckbox;
        this.darkThemLl = darkThemLl;
        this.darkThemeView = darkThemeView;
        this.defaultGameLl = defaultGameLl;
        this.defaultGameTv = defaultGameTv;
        this.haggleOpenLayout = haggleOpenLayout;
        this.haggleOpenTv = haggleOpenTv;
        this.lightThemeView = lightThemeView;
        this.loadingIv = loadingIv;
        this.msgPushLl = msgPushLl;
        this.specialServiceLayout = specialServiceLayout;
        this.specialServiceTv = specialServiceTv;
        this.steamQuickCheckbox = steamQuickCheckbox;
        this.steamQuickLl = steamQuickLl;
        this.takeDeliveryCheckbox = takeDeliveryCheckbox;
        this.tvMsgHint = tvMsgHint;
        this.whatTakeDeliveryIv = whatTakeDeliveryIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that was passed to bind, so the caller can hand it to
        // setContentView or add it to a container.
        return rootView;
    }

    @NonNull
    public static ActivityAccountPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and is attached
        // nowhere, so the caller must place getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountPreferenceBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the inflater returns the layout's own root
        // instead of parent; passing parent still lets the root's XML layout params be applied.
        View root = inflater.inflate(R.layout.activity_account_preference, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a child is missing the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated copy of this layout; each lookup goes through
     * ViewBindings.findChildViewById, which searches the views below rootView.
     */
    @NonNull
    public static ActivityAccountPreferenceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Any failed lookup breaks out of this labeled block past the return and lands on the
        // throw, with id still holding that lookup's resource id. Because lookups run in this
        // fixed order, only the first missing view is reported: if both dark_them_checkbox and
        // loading_iv were absent, the message would name dark_them_checkbox.
        missingId: {
            id = R.id.appThemeLayout;
            LinearLayout appThemeLayout = ViewBindings.findChildViewById(rootView, id);
            if (appThemeLayout == null) {
                break missingId;
            }

            id = R.id.auto_take_delivery_ll;
            LinearLayout autoTakeDeliveryLl = ViewBindings.findChildViewById(rootView, id);
            if (autoTakeDeliveryLl == null) {
                break missingId;
            }

            id = R.id.dark_them_checkbox;
            // The local is typed Switch, so a view of another class under this id fails here with
            // a ClassCastException rather than the missing-view error.
            Switch darkThemCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (darkThemCheckbox == null) {
                break missingId;
            }

            id = R.id.dark_them_ll;
            LinearLayout darkThemLl = ViewBindings.findChildViewById(rootView, id);
            if (darkThemLl == null) {
                break missingId;
            }

            id = R.id.darkThemeView;
            TextView darkThemeView = ViewBindings.findChildViewById(rootView, id);
            if (darkThemeView == null) {
                break missingId;
            }

            id = R.id.default_game_ll;
            LinearLayout defaultGameLl = ViewBindings.findChildViewById(rootView, id);
            if (defaultGameLl == null) {
                break missingId;
            }

            id = R.id.default_game_tv;
            TextView defaultGameTv = ViewBindings.findChildViewById(rootView, id);
            if (defaultGameTv == null) {
                break missingId;
            }

            id = R.id.haggleOpenLayout;
            LinearLayout haggleOpenLayout = ViewBindings.findChildViewById(rootView, id);
            if (haggleOpenLayout == null) {
                break missingId;
            }

            id = R.id.haggleOpenTv;
            TextView haggleOpenTv = ViewBindings.findChildViewById(rootView, id);
            if (haggleOpenTv == null) {
                break missingId;
            }

            id = R.id.lightThemeView;
            TextView lightThemeView = ViewBindings.findChildViewById(rootView, id);
            if (lightThemeView == null) {
                break missingId;
            }

            id = R.id.loading_iv;
            ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
            if (loadingIv == null) {
                break missingId;
            }

            id = R.id.msg_push_ll;
            LinearLayout msgPushLl = ViewBindings.findChildViewById(rootView, id);
            if (msgPushLl == null) {
                break missingId;
            }

            id = R.id.specialServiceLayout;
            LinearLayout specialServiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (specialServiceLayout == null) {
                break missingId;
            }

            id = R.id.specialServiceTv;
            TextView specialServiceTv = ViewBindings.findChildViewById(rootView, id);
            if (specialServiceTv == null) {
                break missingId;
            }

            id = R.id.steam_quick_checkbox;
            Switch steamQuickCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (steamQuickCheckbox == null) {
                break missingId;
            }

            id = R.id.steam_quick_ll;
            LinearLayout steamQuickLl = ViewBindings.findChildViewById(rootView, id);
            if (steamQuickLl == null) {
                break missingId;
            }

            id = R.id.take_delivery_checkbox;
            Switch takeDeliveryCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (takeDeliveryCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_msg_hint;
            TextView tvMsgHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgHint == null) {
                break missingId;
            }

            id = R.id.what_take_delivery_iv;
            ImageView whatTakeDeliveryIv = ViewBindings.findChildViewById(rootView, id);
            if (whatTakeDeliveryIv == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityAccountPreferenceBinding((LinearLayout) rootView, appThemeLayout,
                    autoTakeDeliveryLl, darkThemCheckbox, darkThemLl, darkThemeView, defaultGameLl,
                    defaultGameTv, haggleOpenLayout, haggleOpenTv, lightThemeView, loadingIv,
                    msgPushLl, specialServiceLayout, specialServiceTv, steamQuickCheckbox,
                    steamQuickLl, takeDeliveryCheckbox, tvMsgHint, whatTakeDeliveryIv);
        }
        // id is always assigned here because each break follows an assignment; getResourceName
        // expands it to the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; no binding is returned on this
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
