/*
 * Holds typed references to the four required views of the delivery address layout: three text
 * inputs and a completion button under a LinearLayout root. Callers get an instance in one of two
 * ways: from inflate, which builds the view tree from the layout resource and hands its root to
 * bind, or by calling bind directly on a tree already inflated from that layout. bind resolves
 * every view before it constructs the object, so a returned binding never holds a null field, and
 * any failed lookup throws instead.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class ActivityCompetitionMallDeliveryAddressBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so if the layout's top element is another
     * class, binding fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText addressEt;

    @NonNull
    public final Button completeBtn;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final EditText userNameEt;

    private ActivityCompetitionMallDeliveryAddressBinding(@NonNull LinearLayout rootView,
            @NonNull EditText addressEt, @NonNull Button completeBtn, @NonNull EditText phoneEt,
            @NonNull EditText userNameEt) {
        this.rootView = rootView;
        this.addressEt = addressEt;
        this.completeBtn = completeBtn;
        this.phoneEt = phoneEt;
        this.userNameEt = userNameEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompetitionMallDeliveryAddressBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompetitionMallDeliveryAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters suited to it,
        // while false keeps the inflater from attaching; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_competition_mall_delivery_address, parent, false);
        // A caller passing true must also pass a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompetitionMallDeliveryAddressBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the missing
        // view's constant, which skips the constructor; the code after the block turns that id
        // into the error message. For example, if phoneEt and userNameEt are both absent, the
        // chain stops at phoneEt and only that one is named.
        missingId: {
            id = R.id.addressEt;
            EditText addressEt = ViewBindings.findChildViewById(rootView, id);
            if (addressEt == null) {
                break missingId;
            }

            id = R.id.completeBtn;
            Button completeBtn = ViewBindings.findChildViewById(rootView, id);
            if (completeBtn == null) {
                break missingId;
            }

            id = R.id.phoneEt;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.userNameEt;
            EditText userNameEt = ViewBindings.findChildViewById(rootView, id);
            if (userNameEt == null) {
                break missingId;
            }

            return new ActivityCompetitionMallDeliveryAddressBinding((LinearLayout) rootView,
                    addressEt, completeBtn, phoneEt, userNameEt);
        }
        // Reached only through a break, so the failure surfaces as an exception rather than as a
        // binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
