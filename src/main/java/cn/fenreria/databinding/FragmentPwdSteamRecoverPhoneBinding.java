/*
 * Binds R.layout.fragment_pwd_steam_recover_phone: it holds the root LinearLayout, an EditText for
 * input and a RoundButton. inflate builds the tree without letting the inflater attach it and then
 * calls bind. bind checks both views in order and either constructs the object or throws.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundButton;

public final class FragmentPwdSteamRecoverPhoneBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Never null in any instance, since bind builds one only after this view was found.
     */
    public final EditText inputPhoneEt;
    public final RoundButton submitBtn;

    private FragmentPwdSteamRecoverPhoneBinding(LinearLayout rootView, EditText inputPhoneEt,
        RoundButton submitBtn) {
      this.rootView = rootView;
      this.inputPhoneEt = inputPhoneEt;
      this.submitBtn = submitBtn;
    }

    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Shorthand for inflating without a parent, so the root is neither attached nor given layout
     * params from a container.
     */
    public static FragmentPwdSteamRecoverPhoneBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static FragmentPwdSteamRecoverPhoneBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_pwd_steam_recover_phone, parent, false);
      // The root is added only when asked, and parent must then be non-null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * If the layout lacks inputPhoneEt, the search stops there and submitBtn is never looked up.
     */
    public static FragmentPwdSteamRecoverPhoneBinding bind(View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.inputPhoneEt;
        EditText inputPhoneEt = ViewBindings.findChildViewById(rootView, id);
        if (inputPhoneEt == null) {
          break missingId;
        }

        id = R.id.submitBtn;
        RoundButton submitBtn = ViewBindings.findChildViewById(rootView, id);
        if (submitBtn == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new FragmentPwdSteamRecoverPhoneBinding((LinearLayout) rootView, inputPhoneEt,
            submitBtn);
      }
      // For example, a missing submitBtn produces "Missing required view with ID:
      // <package>:id/submitBtn".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
