/*
 * Holds typed references to the views of the diamond_choose layout, which inflate places straight
 * into a caller-supplied parent instead of returning a standalone root. inflate attaches the
 * layout's views to the parent and then calls bind on that same parent, so the parent becomes
 * rootView. bind looks up eight required views by ID and builds the holder only when all of them
 * are found; otherwise it throws, naming the first absent ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import java.util.Objects;

public final class DiamondChooseBinding implements ViewBinding {
  /**
   * The view that was passed to bind. After inflate, this is the caller's parent container itself,
   * which is why it is typed as a plain View and not a layout class.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group. Like the seven text views, it must exist among rootView's
   * descendants, or bind throws before any holder is built.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView tvChooseType0;

  @NonNull
  public final TextView tvChooseType1;

  @NonNull
  public final TextView tvChooseType2;

  @NonNull
  public final TextView tvChooseType3;

  @NonNull
  public final TextView tvChooseType4;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvTicket;

  private DiamondChooseBinding(@NonNull View rootView, @NonNull Group group,
      @NonNull TextView tvChooseType0, @NonNull TextView tvChooseType1,
      @NonNull TextView tvChooseType2, @NonNull TextView tvChooseType3,
      @NonNull TextView tvChooseType4, @NonNull TextView tvDiamond, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.group = group;
    this.tvChooseType0 = tvChooseType0;
    this.tvChooseType1 = tvChooseType1;
    this.tvChooseType2 = tvChooseType2;
    this.tvChooseType3 = tvChooseType3;
    this.tvChooseType4 = tvChooseType4;
    this.tvDiamond = tvDiamond;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiamondChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent". The call
    // below attaches the inflated views to that parent, and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so no separate addView step
    // follows.
    inflater.inflate(R.layout.diamond_choose, parent);
    return bind(parent);
  }

  @NonNull
  public static DiamondChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched. For example, if group, tvChooseType0 and tvChooseType1 are
    // found but tvChooseType2 is not, id equals R.id.tvChooseType2 and that name appears in the
    // exception.
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tvChooseType0;
      TextView tvChooseType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType0 == null) {
        break missingId;
      }

      id = R.id.tvChooseType1;
      TextView tvChooseType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType1 == null) {
        break missingId;
      }

      id = R.id.tvChooseType2;
      TextView tvChooseType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType2 == null) {
        break missingId;
      }

      id = R.id.tvChooseType3;
      TextView tvChooseType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType3 == null) {
        break missingId;
      }

      id = R.id.tvChooseType4;
      TextView tvChooseType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseType4 == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      return new DiamondChooseBinding(rootView, group, tvChooseType0, tvChooseType1, tvChooseType2,
          tvChooseType3, tvChooseType4, tvDiamond, tvTicket);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
