/*
 * Holds typed references to the title_contract_wear layout, whose root is a LinearLayout, and to
 * its four required children. Both inflate overloads inflate the layout and hand the root to bind.
 * bind can also be used alone on an existing tree. It fetches each child by ID, and on the first
 * missing one throws with that ID's resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class TitleContractWearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView screenIv;

  /**
   * The only EditText among this layout's bindings; bind fails if the view with this ID is not an
   * EditText.
   */
  @NonNull
  public final EditText searchEdt;

  /**
   * A Toolbar located by ID as a descendant of the root, not the root itself.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private TitleContractWearBinding(@NonNull LinearLayout rootView, @NonNull ImageView screenIv,
      @NonNull EditText searchEdt, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.screenIv = screenIv;
    this.searchEdt = searchEdt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleContractWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleContractWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so that bind always receives the
    // inflated layout root.
    View root = inflater.inflate(R.layout.title_contract_wear, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleContractWearBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for all failed lookups: every null result breaks out
    // with id still set to the ID just tried.
    missingId: {
      id = R.id.screenIv;
      ImageView screenIv = ViewBindings.findChildViewById(rootView, id);
      if (screenIv == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new TitleContractWearBinding((LinearLayout) rootView, screenIv, searchEdt, toolbar,
          toolbarTitle);
    }
    // The numeric ID is turned into its resource name so the error says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
