/*
 * Binds the item_pk_round layout: a RelativeLayout root holding four LinearLayout containers, two
 * ImageViews and three TextViews. inflate creates the tree from R.layout.item_pk_round and hands
 * it to bind. bind finds the nine children in a fixed order and builds the binding only if all of
 * them exist. Otherwise it throws a NullPointerException naming the first missing id. The
 * resulting fields are final, so views can be written to repeatedly without further lookups.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPkRoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.iconDetailLayout; its counterpart is iconDetailLayout1, while the other
   * container pair uses the suffixes 0 and 1.
   */
  @NonNull
  public final LinearLayout iconDetailLayout;

  @NonNull
  public final LinearLayout iconDetailLayout1;

  @NonNull
  public final LinearLayout iconLayout0;

  @NonNull
  public final LinearLayout iconLayout1;

  /**
   * ivTeam and ivTeam1 likewise use no suffix and 1, matching their layout ids.
   */
  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final ImageView ivTeam1;

  /**
   * Bound from R.id.tvName, whereas ItemPkHeadBinding's tvName comes from R.id.tv_name; the field
   * names match but the ids differ.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPick0;

  @NonNull
  public final TextView tvPick1;

  /**
   * Private; bind is the only caller and passes its arguments in this exact order.
   */
  private ItemPkRoundBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout iconDetailLayout, @NonNull LinearLayout iconDetailLayout1,
      @NonNull LinearLayout iconLayout0, @NonNull LinearLayout iconLayout1,
      @NonNull ImageView ivTeam, @NonNull ImageView ivTeam1, @NonNull TextView tvName,
      @NonNull TextView tvPick0, @NonNull TextView tvPick1) {
    this.rootView = rootView;
    this.iconDetailLayout = iconDetailLayout;
    this.iconDetailLayout1 = iconDetailLayout1;
    this.iconLayout0 = iconLayout0;
    this.iconLayout1 = iconLayout1;
    this.ivTeam = ivTeam;
    this.ivTeam1 = ivTeam1;
    this.tvName = tvName;
    this.tvPick0 = tvPick0;
    this.tvPick1 = tvPick1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_pk_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkRoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view;
    // for example, if iconLayout1 is absent, the message names iconLayout1 and the later ivTeam,
    // tvName and tvPick lookups are never attempted.
    missingId: {
      id = R.id.iconDetailLayout;
      LinearLayout iconDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconDetailLayout == null) {
        break missingId;
      }

      id = R.id.iconDetailLayout1;
      LinearLayout iconDetailLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (iconDetailLayout1 == null) {
        break missingId;
      }

      id = R.id.iconLayout0;
      LinearLayout iconLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout0 == null) {
        break missingId;
      }

      id = R.id.iconLayout1;
      LinearLayout iconLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout1 == null) {
        break missingId;
      }

      id = R.id.ivTeam;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.ivTeam1;
      ImageView ivTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPick0;
      TextView tvPick0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPick0 == null) {
        break missingId;
      }

      id = R.id.tvPick1;
      TextView tvPick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPick1 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemPkRoundBinding((RelativeLayout) rootView, iconDetailLayout, iconDetailLayout1,
          iconLayout0, iconLayout1, ivTeam, ivTeam1, tvName, tvPick0, tvPick1);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
