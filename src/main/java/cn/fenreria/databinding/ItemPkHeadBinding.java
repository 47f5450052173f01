/*
 * Gives typed access to the 29 child views of the item_pk_head layout under its LinearLayout root:
 * TextViews, ImageViews, a nested LinearLayout and two of the project's own view types. The
 * inflate overloads build the tree from R.layout.item_pk_head and pass it to bind. bind looks up
 * each child by id in a fixed order. It either builds the instance in one constructor call or
 * throws on the first absent id. After that the final fields never change, so callers can keep the
 * binding and write to its views repeatedly without new lookups.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;
import cn.fenreria.view.StrokeTextView;

public final class ItemPkHeadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.centerView; each field takes the layout id of the same name, except the
   * snake_case ids tv_divider2, tv_name, tv_score_divider3 and tv_stroke_name, which become
   * camelCase fields.
   */
  @NonNull
  public final TextView centerView;

  @NonNull
  public final ImageView gunFirstView0;

  @NonNull
  public final ImageView gunFirstView1;

  @NonNull
  public final ImageView gunSecondView0;

  @NonNull
  public final ImageView gunSecondView1;

  /**
   * Typed as SimpleRoundImageView, so the view at R.id.mapImageView must be that class;
   * findChildViewById returns a generic type, so a different class fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final SimpleRoundImageView mapImageView;

  @NonNull
  public final ImageView pkResultView0;

  /**
   * Its id is R.id.pkResultView01, not pkResultView1; the field name follows the id, so renaming
   * the id in the layout changes this field's name too.
   */
  @NonNull
  public final ImageView pkResultView01;

  /**
   * A nested LinearLayout inside the root, found by id in the same way as the leaf views.
   */
  @NonNull
  public final LinearLayout scoreInfoView;

  @NonNull
  public final ImageView teamLogoView0;

  @NonNull
  public final ImageView teamLogoView1;

  @NonNull
  public final TextView teamLooseView0;

  @NonNull
  public final TextView teamLooseView1;

  @NonNull
  public final TextView teamLooseView2;

  @NonNull
  public final TextView teamScoreView0;

  @NonNull
  public final TextView teamScoreView1;

  @NonNull
  public final TextView teamWinView0;

  @NonNull
  public final TextView teamWinView1;

  @NonNull
  public final TextView teamWinView2;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPick0;

  @NonNull
  public final TextView tvPick1;

  @NonNull
  public final TextView tvScoreDivider3;

  /**
   * Declared as StrokeTextView and bound from R.id.tv_stroke_name; it is a separate view from
   * tvName.
   */
  @NonNull
  public final StrokeTextView tvStrokeName;

  @NonNull
  public final ImageView winFiveView0;

  @NonNull
  public final ImageView winFiveView1;

  @NonNull
  public final ImageView winTenView0;

  @NonNull
  public final ImageView winTenView1;

  /**
   * Private, so an instance can only come from bind, which has already found every argument; the
   * parameter order must match the constructor call at the end of bind.
   */
  private ItemPkHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView centerView,
      @NonNull ImageView gunFirstView0, @NonNull ImageView gunFirstView1,
      @NonNull ImageView gunSecondView0, @NonNull ImageView gunSecondView1,
      @NonNull SimpleRoundImageView mapImageView, @NonNull ImageView pkResultView0,
      @NonNull ImageView pkResultView01, @NonNull LinearLayout scoreInfoView,
      @NonNull ImageView teamLogoView0, @NonNull ImageView teamLogoView1,
      @NonNull TextView teamLooseView0, @NonNull TextView teamLooseView1,
      @NonNull TextView teamLooseView2, @NonNull TextView teamScoreView0,
      @NonNull TextView teamScoreView1, @NonNull TextView teamWinView0,
      @NonNull TextView teamWinView1, @NonNull TextView teamWinView2, @NonNull TextView tvDivider2,
      @NonNull TextView tvName, @NonNull TextView tvPick0, @NonNull TextView tvPick1,
      @NonNull TextView tvScoreDivider3, @NonNull StrokeTextView tvStrokeName,
      @NonNull ImageView winFiveView0, @NonNull ImageView winFiveView1,
      @NonNull ImageView winTenView0, @NonNull ImageView winTenView1) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.gunFirstView0 = gunFirstView0;
    this.gunFirstView1 = gunFirstView1;
    this.gunSecondView0 = gunSecondView0;
    this.gunSecondView1 = gunSecondView1;
    this.mapImageView = mapImageView;
    this.pkResultView0 = pkResultView0;
    this.pkResultView01 = pkResultView01;
    this.scoreInfoView = scoreInfoView;
    this.teamLogoView0 = teamLogoView0;
    this.teamLogoView1 = teamLogoView1;
    this.teamLooseView0 = teamLooseView0;
    this.teamLooseView1 = teamLooseView1;
    this.teamLooseView2 = teamLooseView2;
    this.teamScoreView0 = teamScoreView0;
    this.teamScoreView1 = teamScoreView1;
    this.teamWinView0 = teamWinView0;
    this.teamWinView1 = teamWinView1;
    this.teamWinView2 = teamWinView2;
    this.tvDivider2 = tvDivider2;
    this.tvName = tvName;
    this.tvPick0 = tvPick0;
    this.tvPick1 = tvPick1;
    this.tvScoreDivider3 = tvScoreDivider3;
    this.tvStrokeName = tvStrokeName;
    this.winFiveView0 = winFiveView0;
    this.winFiveView1 = winFiveView1;
    this.winTenView0 = winTenView0;
    this.winTenView1 = winTenView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params; prefer the three-argument
    // overload when the view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach=false lets layout params be generated for that parent
    // while attachment is decided separately; attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_pk_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the 29 lookups, so when one returns null the break leaves id
    // holding that view's id; for example, a layout lacking gunSecondView0 reports gunSecondView0
    // even if later ids are also absent, because the search stops at the first miss.
    missingId: {
      id = R.id.centerView;
      // findChildViewById searches the root's children, so an id carried only by the root itself
      // would not be found.
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.gunFirstView0;
      ImageView gunFirstView0 = ViewBindings.findChildViewById(rootView, id);
      if (gunFirstView0 == null) {
        break missingId;
      }

      id = R.id.gunFirstView1;
      ImageView gunFirstView1 = ViewBindings.findChildViewById(rootView, id);
      if (gunFirstView1 == null) {
        break missingId;
      }

      id = R.id.gunSecondView0;
      ImageView gunSecondView0 = ViewBindings.findChildViewById(rootView, id);
      if (gunSecondView0 == null) {
        break missingId;
      }

      id = R.id.gunSecondView1;
      ImageView gunSecondView1 = ViewBindings.findChildViewById(rootView, id);
      if (gunSecondView1 == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      SimpleRoundImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.pkResultView0;
      ImageView pkResultView0 = ViewBindings.findChildViewById(rootView, id);
      if (pkResultView0 == null) {
        break missingId;
      }

      id = R.id.pkResultView01;
      ImageView pkResultView01 = ViewBindings.findChildViewById(rootView, id);
      if (pkResultView01 == null) {
        break missingId;
      }

      id = R.id.scoreInfoView;
      LinearLayout scoreInfoView = ViewBindings.findChildViewById(rootView, id);
      if (scoreInfoView == null) {
        break missingId;
      }

      id = R.id.teamLogoView0;
      ImageView teamLogoView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoView0 == null) {
        break missingId;
      }

      id = R.id.teamLogoView1;
      ImageView teamLogoView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamLogoView1 == null) {
        break missingId;
      }

      id = R.id.teamLooseView0;
      TextView teamLooseView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamLooseView0 == null) {
        break missingId;
      }

      id = R.id.teamLooseView1;
      TextView teamLooseView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamLooseView1 == null) {
        break missingId;
      }

      id = R.id.teamLooseView2;
      TextView teamLooseView2 = ViewBindings.findChildViewById(rootView, id);
      if (teamLooseView2 == null) {
        break missingId;
      }

      id = R.id.teamScoreView0;
      TextView teamScoreView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreView0 == null) {
        break missingId;
      }

      id = R.id.teamScoreView1;
      TextView teamScoreView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreView1 == null) {
        break missingId;
      }

      id = R.id.teamWinView0;
      TextView teamWinView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamWinView0 == null) {
        break missingId;
      }

      id = R.id.teamWinView1;
      TextView teamWinView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamWinView1 == null) {
        break missingId;
      }

      id = R.id.teamWinView2;
      TextView teamWinView2 = ViewBindings.findChildViewById(rootView, id);
      if (teamWinView2 == null) {
        break missingId;
      }

      id = R.id.tv_divider2;
      TextView tvDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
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

      id = R.id.tv_score_divider3;
      TextView tvScoreDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDivider3 == null) {
        break missingId;
      }

      id = R.id.tv_stroke_name;
      StrokeTextView tvStrokeName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokeName == null) {
        break missingId;
      }

      id = R.id.winFiveView0;
      ImageView winFiveView0 = ViewBindings.findChildViewById(rootView, id);
      if (winFiveView0 == null) {
        break missingId;
      }

      id = R.id.winFiveView1;
      ImageView winFiveView1 = ViewBindings.findChildViewById(rootView, id);
      if (winFiveView1 == null) {
        break missingId;
      }

      id = R.id.winTenView0;
      ImageView winTenView0 = ViewBindings.findChildViewById(rootView, id);
      if (winTenView0 == null) {
        break missingId;
      }

      id = R.id.winTenView1;
      ImageView winTenView1 = ViewBindings.findChildViewById(rootView, id);
      if (winTenView1 == null) {
        break missingId;
      }

      // All 29 views are non-null here; the root is cast to LinearLayout, so a layout whose top
      // element is another type fails with ClassCastException.
      return new ItemPkHeadBinding((LinearLayout) rootView, centerView, gunFirstView0,
          gunFirstView1, gunSecondView0, gunSecondView1, mapImageView, pkResultView0, pkResultView01,
          scoreInfoView, teamLogoView0, teamLogoView1, teamLooseView0, teamLooseView1,
          teamLooseView2, teamScoreView0, teamScoreView1, teamWinView0, teamWinView1, teamWinView2,
          tvDivider2, tvName, tvPick0, tvPick1, tvScoreDivider3, tvStrokeName, winFiveView0,
          winFiveView1, winTenView0, winTenView1);
    }
    // The id is converted to its resource name so the exception message names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
