/*
 * Binds R.layout.fragment_pwd_steam_recover_ig to an object holding its root LinearLayout, an
 * EditText and a RoundButton. inflate creates the tree and passes it to bind. bind returns an
 * instance only when both views are present and otherwise throws with the missing id's name.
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

public final class FragmentPwdSteamRecoverIgBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText inputIgEt;
    public final RoundButton submitBtn;

    private FragmentPwdSteamRecoverIgBinding(LinearLayout rootView, EditText inputIgEt,
        RoundButton submitBtn) {
      this.rootView = rootView;
      this.inputIgEt = inputIgEt;
      this.submitBtn = submitBtn;
    }

    @Override
    public LinearLayout getRoot() {
      return rootView;
    }

    public static FragmentPwdSteamRecoverIgBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    public static FragmentPwdSteamRecoverIgBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
      // attachToParent is handled by hand below, so the inflater always returns the layout root
      // and not the parent.
      View root = inflater.inflate(R.layout.fragment_pwd_steam_recover_ig, parent, false);
      // Requires a non-null parent whenever this flag is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding both ids; any view already inflated from this layout
     * qualifies.
     */
    public static FragmentPwdSteamRecoverIgBinding bind(View rootView) {
      // Breaks out with the id of the first required view that is missing.
      int id;
      missingId: {
        // The lookup order decides which id is reported when both views are missing: inputIgEt is
        // checked first.
        id = R.id.inputIgEt;
        EditText inputIgEt = ViewBindings.findChildViewById(rootView, id);
        if (inputIgEt == null) {
          break missingId;
        }

        id = R.id.submitBtn;
        RoundButton submitBtn = ViewBindings.findChildViewById(rootView, id);
        if (submitBtn == null) {
          break missingId;
        }

        return new FragmentPwdSteamRecoverIgBinding((LinearLayout) rootView, inputIgEt, submitBtn);
      }
      // The numeric id becomes a "package:type/entry" name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
