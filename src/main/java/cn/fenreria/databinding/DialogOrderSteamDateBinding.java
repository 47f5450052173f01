/*
 * Binds the dialog_order_steam_date layout to typed references for eleven descendants: eight
 * TextViews, an EditText and two nested LinearLayouts, all under a LinearLayout root. The inflate
 * overloads build the tree from that layout, optionally attach it to a parent, and delegate to
 * bind. bind resolves every child in a fixed sequence and throws with the name of the first one
 * not found, so a binding that is returned holds all eleven references. The holder keeps only
 * references: it stores no text and adds no listeners, so reading or writing the views is left to
 * the caller.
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

public final class DialogOrderSteamDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code1Tv;

  @NonNull
  public final TextView code2Tv;

  @NonNull
  public final TextView code3Tv;

  @NonNull
  public final TextView code4Tv;

  @NonNull
  public final TextView joinDateTv;

  @NonNull
  public final TextView leftView;

  /**
   * A nested LinearLayout inside the layout, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView rightView;

  /**
   * Another nested LinearLayout, also separate from the root.
   */
  @NonNull
  public final LinearLayout steamDateLayout;

  @NonNull
  public final EditText writeDateView;

  @NonNull
  public final TextView yearTv;

  private DialogOrderSteamDateBinding(@NonNull LinearLayout rootView, @NonNull TextView code1Tv,
      @NonNull TextView code2Tv, @NonNull TextView code3Tv, @NonNull TextView code4Tv,
      @NonNull TextView joinDateTv, @NonNull TextView leftView, @NonNull LinearLayout linearBottom,
      @NonNull TextView rightView, @NonNull LinearLayout steamDateLayout,
      @NonNull EditText writeDateView, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.code1Tv = code1Tv;
    this.code2Tv = code2Tv;
    this.code3Tv = code3Tv;
    this.code4Tv = code4Tv;
    this.joinDateTv = joinDateTv;
    this.leftView = leftView;
    this.linearBottom = linearBottom;
    this.rightView = rightView;
    this.steamDateLayout = steamDateLayout;
    this.writeDateView = writeDateView;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSteamDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSteamDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given so the inflater can create matching layout params, while the attach flag is
    // fixed at false and left to the check below.
    View root = inflater.inflate(R.layout.dialog_order_steam_date, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSteamDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Eleven lookups run in this order and each one exits on failure; for example, if code3Tv
      // and yearTv are both absent, code1Tv and code2Tv are found, the block exits at code3Tv, and
      // only code3Tv is named.
      id = R.id.code1Tv;
      TextView code1Tv = ViewBindings.findChildViewById(rootView, id);
      if (code1Tv == null) {
        break missingId;
      }

      id = R.id.code2Tv;
      TextView code2Tv = ViewBindings.findChildViewById(rootView, id);
      if (code2Tv == null) {
        break missingId;
      }

      id = R.id.code3Tv;
      TextView code3Tv = ViewBindings.findChildViewById(rootView, id);
      if (code3Tv == null) {
        break missingId;
      }

      id = R.id.code4Tv;
      TextView code4Tv = ViewBindings.findChildViewById(rootView, id);
      if (code4Tv == null) {
        break missingId;
      }

      id = R.id.joinDateTv;
      TextView joinDateTv = ViewBindings.findChildViewById(rootView, id);
      if (joinDateTv == null) {
        break missingId;
      }

      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      // The generic lookup casts to LinearLayout on assignment; a view of another class under
      // linear_bottom throws ClassCastException rather than breaking out.
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.steamDateLayout;
      LinearLayout steamDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamDateLayout == null) {
        break missingId;
      }

      id = R.id.writeDateView;
      // Cast to EditText on assignment, so this id must point at an editable text view in the
      // layout.
      EditText writeDateView = ViewBindings.findChildViewById(rootView, id);
      if (writeDateView == null) {
        break missingId;
      }

      id = R.id.yearTv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new DialogOrderSteamDateBinding((LinearLayout) rootView, code1Tv, code2Tv, code3Tv,
          code4Tv, joinDateTv, leftView, linearBottom, rightView, steamDateLayout, writeDateView,
          yearTv);
    }
    // id holds the failing id at this point, and getResourceName turns it into its
    // package:type/entry form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
