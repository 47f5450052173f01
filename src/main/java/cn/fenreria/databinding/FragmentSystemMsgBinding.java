/*
 * Binds a layout with a LinearLayout root holding two EditText fields, three ImageButtons, an
 * ImageView, three TextViews, a Button, an inner LinearLayout, a SmartRefreshLayout and a
 * RecyclerView. bind looks up all thirteen children by ID in a fixed sequence and builds the
 * binding only after every one is found. The first absent child aborts binding with a
 * NullPointerException carrying its resource name. Both inflate overloads create the view tree and
 * then call bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSystemMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton clearPswIb;

    @NonNull
    public final ImageButton clearUsernameIb;

    @NonNull
    public final ImageView fasterLoginIv;

    @NonNull
    public final TextView forgetPswTv;

    @NonNull
    public final ImageButton loginCheckReadImg;

    @NonNull
    public final LinearLayout loginOutLl;

    @NonNull
    public final EditText loginPswEt;

    @NonNull
    public final TextView loginReadTv;

    @NonNull
    public final EditText loginUsernameEt;

    @NonNull
    public final Button signInButton;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final RecyclerView systemMsgRecyclerView;

    @NonNull
    public final TextView tvServiceAgreement;

    /**
     * Takes thirteen views plus the root. The parameter order must match the argument order in
     * bind, because several parameters share a type, such as the three ImageButtons and three
     * TextViews, and a swap would still compile.
     */
    private FragmentSystemMsgBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton clearPswIb, @NonNull ImageButton clearUsernameIb,
            @NonNull ImageView fasterLoginIv, @NonNull TextView forgetPswTv,
            @NonNull ImageButton loginCheckReadImg, @NonNull LinearLayout loginOutLl,
            @NonNull EditText loginPswEt, @NonNull TextView loginReadTv,
            @NonNull EditText loginUsernameEt, @NonNull Button signInButton,
            @NonNull SmartRefreshLayout smartRefresh,
            @NonNull RecyclerView systemMsgRecyclerView, @NonNull TextView tvServiceAgreement) {
        this.rootView = rootView;
        this.clearPswIb = clearPswIb;
        this.clearUsernameIb = clearUsernameIb;
        this.fasterLoginIv = fasterLoginIv;
        this.forgetPswTv = forgetPswTv;
        this.loginCheckReadImg = loginCheckReadImg;
        this.loginOutLl = loginOutLl;
        this.loginPswEt = loginPswEt;
        this.loginReadTv = loginReadTv;
        this.loginUsernameEt = loginUsernameEt;
        this.signInButton = signInButton;
        this.smartRefresh = smartRefresh;
        this.systemMsgRecyclerView = systemMsgRecyclerView;
        this.tvServiceAgreement = tvServiceAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; any attaching happens after inflation through
        // addView.
        View root = inflater.inflate(R.layout.fragment_system_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSystemMsgBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each findViewById keeps the error message accurate: if login_psw_et is
        // absent, the six lookups before it succeed, id becomes R.id.login_psw_et, and the break
        // jumps past the constructor to the throw.
        missingId: {
            id = R.id.clear_psw_ib;
            ImageButton clearPswIb = rootView.findViewById(R.id.clear_psw_ib);
            if (clearPswIb == null) {
                break missingId;
            }

            id = R.id.clear_username_ib;
            ImageButton clearUsernameIb = rootView.findViewById(R.id.clear_username_ib);
            if (clearUsernameIb == null) {
                break missingId;
            }

            id = R.id.faster_login_iv;
            ImageView fasterLoginIv = rootView.findViewById(R.id.faster_login_iv);
            if (fasterLoginIv == null) {
                break missingId;
            }

            id = R.id.forget_psw_tv;
            TextView forgetPswTv = rootView.findViewById(R.id.forget_psw_tv);
            if (forgetPswTv == null) {
                break missingId;
            }

            id = R.id.login_check_read_img;
            ImageButton loginCheckReadImg = rootView.findViewById(R.id.login_check_read_img);
            if (loginCheckReadImg == null) {
                break missingId;
            }

            id = R.id.login_out_ll;
            LinearLayout loginOutLl = rootView.findViewById(R.id.login_out_ll);
            if (loginOutLl == null) {
                break missingId;
            }

            id = R.id.login_psw_et;
            EditText loginPswEt = rootView.findViewById(R.id.login_psw_et);
            if (loginPswEt == null) {
                break missingId;
            }

            id = R.id.login_read_tv;
            TextView loginReadTv = rootView.findViewById(R.id.login_read_tv);
            if (loginReadTv == null) {
                break missingId;
            }

            id = R.id.login_username_et;
            EditText loginUsernameEt = rootView.findViewById(R.id.login_username_et);
            if (loginUsernameEt == null) {
                break missingId;
            }

            id = R.id.sign_in_button;
            Button signInButton = rootView.findViewById(R.id.sign_in_button);
            if (signInButton == null) {
                break missingId;
            }

            // The order of these checks only decides which ID is reported when several children
            // are missing; when all are present the result is the same.
            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smart_refresh);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.system_msg_recyclerView;
            RecyclerView systemMsgRecyclerView = rootView.findViewById(R.id.system_msg_recyclerView);
            if (systemMsgRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_service_agreement;
            TextView tvServiceAgreement = rootView.findViewById(R.id.tv_service_agreement);
            if (tvServiceAgreement == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order one for one, and each
            // reference here has passed its null check.
            return new FragmentSystemMsgBinding((LinearLayout) rootView, clearPswIb, clearUsernameIb,
                    fasterLoginIv, forgetPswTv, loginCheckReadImg, loginOutLl, loginPswEt, loginReadTv,
                    loginUsernameEt, signInButton, smartRefresh, systemMsgRecyclerView,
                    tvServiceAgreement);
        }
        // getResourceName resolves the stored ID through the root's Resources, and the message
        // becomes "Missing required view with ID: " plus that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
