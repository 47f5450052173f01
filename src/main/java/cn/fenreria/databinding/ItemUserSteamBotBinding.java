/*
 * Binds the item_user_steam_bot layout and exposes nine child views as final typed fields under a
 * RelativeLayout root. Among them are a CircleImageView and a SimpleRoundLayout, which are not
 * platform widgets. inflate builds the tree from the layout resource and passes it to bind, which
 * can also be called on a tree inflated elsewhere. bind looks up the nine IDs one after another
 * and constructs the holder only when each one resolves. The first absent ID stops the search and
 * is reported in a NullPointerException.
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
import cn.fenreria.view.SimpleRoundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUserSteamBotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNameView;

  @NonNull
  public final TextView accountTypeView;

  @NonNull
  public final ImageView changeMainIconIv;

  @NonNull
  public final LinearLayout changeMainLayout;

  @NonNull
  public final TextView changeMainTv;

  /**
   * Although its name ends like the image fields, this field is declared and looked up as a
   * TextView.
   */
  @NonNull
  public final TextView errItemIv;

  @NonNull
  public final SimpleRoundLayout errItemLayout;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final TextView selectView;

  /**
   * Only bind calls this private constructor, so every field is set from a successful lookup and
   * none is null.
   */
  private ItemUserSteamBotBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountNameView, @NonNull TextView accountTypeView,
      @NonNull ImageView changeMainIconIv, @NonNull LinearLayout changeMainLayout,
      @NonNull TextView changeMainTv, @NonNull TextView errItemIv,
      @NonNull SimpleRoundLayout errItemLayout, @NonNull CircleImageView headView,
      @NonNull TextView selectView) {
    this.rootView = rootView;
    this.accountNameView = accountNameView;
    this.accountTypeView = accountTypeView;
    this.changeMainIconIv = changeMainIconIv;
    this.changeMainLayout = changeMainLayout;
    this.changeMainTv = changeMainTv;
    this.errItemIv = errItemIv;
    this.errItemLayout = errItemLayout;
    this.headView = headView;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSteamBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSteamBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent without adding the view. Attaching is left to the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_steam_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSteamBotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.accountNameView;
      TextView accountNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.accountTypeView;
      TextView accountTypeView = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeView == null) {
        break missingId;
      }

      id = R.id.changeMainIconIv;
      ImageView changeMainIconIv = ViewBindings.findChildViewById(rootView, id);
      if (changeMainIconIv == null) {
        break missingId;
      }

      id = R.id.changeMainLayout;
      LinearLayout changeMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeMainLayout == null) {
        break missingId;
      }

      id = R.id.changeMainTv;
      TextView changeMainTv = ViewBindings.findChildViewById(rootView, id);
      if (changeMainTv == null) {
        break missingId;
      }

      id = R.id.errItemIv;
      // The lookup's generic return type takes the declared TextView here. If the view under this
      // ID were of an unrelated class, the assignment would throw ClassCastException rather than
      // yield null.
      TextView errItemIv = ViewBindings.findChildViewById(rootView, id);
      if (errItemIv == null) {
        break missingId;
      }

      id = R.id.errItemLayout;
      SimpleRoundLayout errItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (errItemLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.selectView;
      TextView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot, and the cast throws
      // ClassCastException for any other root type.
      return new ItemUserSteamBotBinding((RelativeLayout) rootView, accountNameView, accountTypeView,
          changeMainIconIv, changeMainLayout, changeMainTv, errItemIv, errItemLayout, headView,
          selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
