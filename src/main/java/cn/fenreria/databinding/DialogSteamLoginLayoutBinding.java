/*
 * Binds the login dialog layout to typed fields: three EditTexts, a Button and a TextView, all
 * under a LinearLayout root. inflate builds the tree from the layout resource and hands it to
 * bind. bind checks five ids in order and throws a NullPointerException naming the first one it
 * cannot find; otherwise it returns a binding with every field set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * steam的登录 弹层
 */
public final class DialogSteamLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText steamLoginCode;

  @NonNull
  public final Button steamLoginCommit;

  @NonNull
  public final TextView steamLoginId;

  @NonNull
  public final EditText steamLoginName;

  @NonNull
  public final EditText steamLoginPassword;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private DialogSteamLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText steamLoginCode, @NonNull Button steamLoginCommit,
      @NonNull TextView steamLoginId, @NonNull EditText steamLoginName,
      @NonNull EditText steamLoginPassword) {
    this.rootView = rootView;
    this.steamLoginCode = steamLoginCode;
    this.steamLoginCommit = steamLoginCommit;
    this.steamLoginId = steamLoginId;
    this.steamLoginName = steamLoginName;
    this.steamLoginPassword = steamLoginPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSteamLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSteamLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_steam_login_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSteamLoginLayoutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null, so with steam_login_code and steam_login_password both
    // missing only steam_login_code is reported.
    missingId: {
      id = R.id.steam_login_code;
      EditText steamLoginCode = rootView.findViewById(id);
      if (steamLoginCode == null) {
        break missingId;
      }

      id = R.id.steam_login_commit;
      Button steamLoginCommit = rootView.findViewById(id);
      if (steamLoginCommit == null) {
        break missingId;
      }

      id = R.id.steam_login_id;
      TextView steamLoginId = rootView.findViewById(id);
      if (steamLoginId == null) {
        break missingId;
      }

      id = R.id.steam_login_name;
      EditText steamLoginName = rootView.findViewById(id);
      if (steamLoginName == null) {
        break missingId;
      }

      id = R.id.steam_login_password;
      EditText steamLoginPassword = rootView.findViewById(id);
      if (steamLoginPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogSteamLoginLayoutBinding((LinearLayout) rootView, steamLoginCode,
          steamLoginCommit, steamLoginId, steamLoginName, steamLoginPassword);
    }
    // Converts the int id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
