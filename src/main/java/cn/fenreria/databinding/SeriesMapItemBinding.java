/*
 * Binds series_map_item, a ConstraintLayout tree with twenty required children, to a holder whose
 * public final fields give direct access to them. Most children come in left and right pairs: six
 * pairs of ImageViews and a pair of score TextViews. Alongside these sit a SimpleRoundImageView, a
 * RecyclerView and four more text views. Either inflate overload builds the tree and passes its
 * root to bind. bind checks every ID in alphabetical order of resource name and constructs the
 * holder only once all are present; otherwise it throws, naming the first absent ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class SeriesMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerView;

  @NonNull
  public final ImageView ivLeftGunFirst;

  @NonNull
  public final ImageView ivLeftGunSecond;

  @NonNull
  public final ImageView ivLeftSuc;

  @NonNull
  public final ImageView ivLeftTeamLogo;

  @NonNull
  public final ImageView ivLeftWinFive;

  @NonNull
  public final ImageView ivLeftWinTen;

  @NonNull
  public final ImageView ivRightGunFirst;

  @NonNull
  public final ImageView ivRightGunSecond;

  @NonNull
  public final ImageView ivRightSuc;

  @NonNull
  public final ImageView ivRightTeamLogo;

  @NonNull
  public final ImageView ivRightWinFive;

  @NonNull
  public final ImageView ivRightWinTen;

  /**
   * Declared with the custom SimpleRoundImageView type. The view with this ID must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final SimpleRoundImageView mapImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeftScore;

  /**
   * Typed as AppCompatTextView, as tvTitle is. A view of a different class under this ID makes
   * bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order must match the call in bind exactly. Many neighbouring parameters share the
   * ImageView type, so swapping two would still compile and store the wrong views in the fields.
   */
  private SeriesMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView centerView,
      @NonNull ImageView ivLeftGunFirst, @NonNull ImageView ivLeftGunSecond,
      @NonNull ImageView ivLeftSuc, @NonNull ImageView ivLeftTeamLogo,
      @NonNull ImageView ivLeftWinFive, @NonNull ImageView ivLeftWinTen,
      @NonNull ImageView ivRightGunFirst, @NonNull ImageView ivRightGunSecond,
      @NonNull ImageView ivRightSuc, @NonNull ImageView ivRightTeamLogo,
      @NonNull ImageView ivRightWinFive, @NonNull ImageView ivRightWinTen,
      @NonNull SimpleRoundImageView mapImageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDesc, @NonNull TextView tvLeftScore, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvRightScore, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.ivLeftGunFirst = ivLeftGunFirst;
    this.ivLeftGunSecond = ivLeftGunSecond;
    this.ivLeftSuc = ivLeftSuc;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivLeftWinFive = ivLeftWinFive;
    this.ivLeftWinTen = ivLeftWinTen;
    this.ivRightGunFirst = ivRightGunFirst;
    this.ivRightGunSecond = ivRightGunSecond;
    this.ivRightSuc = ivRightSuc;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.ivRightWinFive = ivRightWinFive;
    this.ivRightWinTen = ivRightWinTen;
    this.mapImageView = mapImageView;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvLeftScore = tvLeftScore;
    this.tvName = tvName;
    this.tvRightScore = tvRightScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind always gets the item root rather than the parent. The parent is
    // used only to build layout params for the root.
    View root = inflater.inflate(R.layout.series_map_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesMapItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds the ID that failed.
    int id;
    // Example: if iv_left_suc and tv_desc are both missing, the first three lookups succeed. The
    // fourth breaks out with id equal to R.id.iv_left_suc, and tv_desc is never checked, so only
    // iv_left_suc is reported.
    missingId: {
      id = R.id.centerView;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.iv_left_gunFirst;
      ImageView ivLeftGunFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftGunFirst == null) {
        break missingId;
      }

      id = R.id.iv_left_gunSecond;
      ImageView ivLeftGunSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftGunSecond == null) {
        break missingId;
      }

      id = R.id.iv_left_suc;
      ImageView ivLeftSuc = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSuc == null) {
        break missingId;
      }

      id = R.id.iv_left_teamLogo;
      ImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_left_winFive;
      ImageView ivLeftWinFive = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftWinFive == null) {
        break missingId;
      }

      id = R.id.iv_left_winTen;
      ImageView ivLeftWinTen = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftWinTen == null) {
        break missingId;
      }

      id = R.id.iv_right_gunFirst;
      ImageView ivRightGunFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivRightGunFirst == null) {
        break missingId;
      }

      id = R.id.iv_right_gunSecond;
      ImageView ivRightGunSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRightGunSecond == null) {
        break missingId;
      }

      id = R.id.iv_right_suc;
      ImageView ivRightSuc = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSuc == null) {
        break missingId;
      }

      id = R.id.iv_right_teamLogo;
      ImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_winFive;
      ImageView ivRightWinFive = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWinFive == null) {
        break missingId;
      }

      id = R.id.iv_right_winTen;
      ImageView ivRightWinTen = ViewBindings.findChildViewById(rootView, id);
      if (ivRightWinTen == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      SimpleRoundImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // bind only locates this RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_score;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout, even if every
      // child lookup succeeded.
      return new SeriesMapItemBinding((ConstraintLayout) rootView, centerView, ivLeftGunFirst,
          ivLeftGunSecond, ivLeftSuc, ivLeftTeamLogo, ivLeftWinFive, ivLeftWinTen, ivRightGunFirst,
          ivRightGunSecond, ivRightSuc, ivRightTeamLogo, ivRightWinFive, ivRightWinTen, mapImageView,
          recyclerView, tvDesc, tvLeftScore, tvName, tvRightScore, tvTitle);
    }
    // getResourceName returns a name of the form package:type/entry, so the message ends in
    // id/iv_left_suc for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
