/*
 * Wraps a dialog layout whose LinearLayout root holds two EditText fields and two TextViews, and
 * exposes each of them as a public final field. inflate builds the view tree and passes it to
 * bind. bind looks up the four children in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find. Instances hold only these view references.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Fields are assigned once, in the private constructor, which bind calls only after every lookup
 * has succeeded.
 */
public final class DialogAddCdkGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final EditText gameLinkView;

  @NonNull
  public final EditText gameNameView;

  @NonNull
  public final TextView submitView;

  private DialogAddCdkGameBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull EditText gameLinkView, @NonNull EditText gameNameView,
      @NonNull TextView submitView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.gameLinkView = gameLinkView;
    this.gameNameView = gameNameView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCdkGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCdkGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, only parent is, so the root gets layout params
    // based on parent while attaching is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_add_cdk_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCdkGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order cancelView, gameLinkView, gameNameView, submitView, and when
    // several are absent the exception names the earliest; e.g. with cancelView present and both
    // EditTexts missing, gameLinkView is reported.
    missingId: {
      id = R.id.cancelView;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.gameLinkView;
      EditText gameLinkView = ViewBindings.findChildViewById(rootView, id);
      if (gameLinkView == null) {
        break missingId;
      }

      id = R.id.gameNameView;
      EditText gameNameView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameView == null) {
        break missingId;
      }

      id = R.id.submitView;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type fails here with
      // ClassCastException rather than the NullPointerException below.
      return new DialogAddCdkGameBinding((LinearLayout) rootView, cancelView, gameLinkView,
          gameNameView, submitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
