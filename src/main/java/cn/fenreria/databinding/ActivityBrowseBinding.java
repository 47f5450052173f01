/*
 * Wraps the activity_browse layout so callers get typed references to its views instead of looking
 * them up by ID. Either inflate overload creates the view tree and passes it to bind, or bind can
 * be called on a tree that is already inflated. bind looks up every required child, wraps the two
 * included sub-layouts in their own binding classes, and builds the instance through the private
 * constructor. All fields are final and set once, so an instance stays tied to one view tree. A
 * required view that cannot be found makes bind throw rather than return a partly filled object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

/**
 * Holds one reference for each required view of the layout; instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityBrowseBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind casts the incoming view to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cdkImageView;

  @NonNull
  public final LinearLayout cdkLayout;

  @NonNull
  public final TextView cdkTextView;

  /**
   * A binding for an included sub-layout rather than a plain view; its own children were resolved
   * when bind called CommonSmartRefreshLayoutBinding.bind on the included view.
   */
  @NonNull
  public final CommonSmartRefreshLayoutBinding commonLayout;

  @NonNull
  public final ImageView competitionImageView;

  @NonNull
  public final RelativeLayout competitionLayout;

  @NonNull
  public final TextView competitionTextView;

  @NonNull
  public final TextView goodsCountView;

  @NonNull
  public final ImageView igxeIconView;

  @NonNull
  public final FrameLayout igxeLayout;

  @NonNull
  public final ImageView mallImageView;

  @NonNull
  public final LinearLayout mallLayout;

  @NonNull
  public final TextView mallTextView;

  @NonNull
  public final TextView messageCountView;

  @NonNull
  public final ImageView personalImageView;

  @NonNull
  public final RelativeLayout personalLayout;

  @NonNull
  public final TextView personalTextView;

  @NonNull
  public final ImageView sellImageView;

  @NonNull
  public final FrameLayout sellLayout;

  @NonNull
  public final TextView sellTextView;

  /**
   * Typed as TextView here, so the view with this ID in this layout must be a TextView, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView statusBarView;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Follows the same pattern as commonLayout: TitleMallBinding.bind wraps the included title
   * layout, does its own lookups, and can fail on its own children.
   */
  @NonNull
  public final TitleMallBinding titleLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Uses the app's own SimpleRoundImageView type, so the lookup in bind hands callers that class
   * directly and they need no cast.
   */
  @NonNull
  public final SimpleRoundImageView userHeadView;

  private ActivityBrowseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cdkImageView,
      @NonNull LinearLayout cdkLayout, @NonNull TextView cdkTextView,
      @NonNull CommonSmartRefreshLayoutBinding commonLayout, @NonNull ImageView competitionImageView,
      @NonNull RelativeLayout competitionLayout, @NonNull TextView competitionTextView,
      @NonNull TextView goodsCountView, @NonNull ImageView igxeIconView,
      @NonNull FrameLayout igxeLayout, @NonNull ImageView mallImageView,
      @NonNull LinearLayout mallLayout, @NonNull TextView mallTextView,
      @NonNull TextView messageCountView, @NonNull ImageView personalImageView,
      @NonNull RelativeLayout personalLayout, @NonNull TextView personalTextView,
      @NonNull ImageView sellImageView, @NonNull FrameLayout sellLayout,
      @NonNull TextView sellTextView, @NonNull TextView statusBarView,
      @NonNull LinearLayout stockLayout, @NonNull LinearLayout tabLayout,
      @NonNull TitleMallBinding titleLayout, @NonNull TextView titleView,
      @NonNull SimpleRoundImageView userHeadView) {
    this.rootView = rootView;
    this.cdkImageView = cdkImageView;
    this.cdkLayout = cdkLayout;
    this.cdkTextView = cdkTextView;
    this.commonLayout = commonLayout;
    this.competitionImageView = competitionImageView;
    this.competitionLayout = competitionLayout;
    this.competitionTextView = competitionTextView;
    this.goodsCountView = goodsCountView;
    this.igxeIconView = igxeIconView;
    this.igxeLayout = igxeLayout;
    this.mallImageView = mallImageView;
    this.mallLayout = mallLayout;
    this.mallTextView = mallTextView;
    this.messageCountView = messageCountView;
    this.personalImageView = personalImageView;
    this.personalLayout = personalLayout;
    this.personalTextView = personalTextView;
    this.sellImageView = sellImageView;
    this.sellLayout = sellLayout;
    this.sellTextView = sellTextView;
    this.statusBarView = statusBarView;
    this.stockLayout = stockLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.userHeadView = userHeadView;
  }

  /**
   * Returns the root that bind received, already cast to RelativeLayout, and the same instance for
   * the whole life of the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The form for a tree with no parent: no parent supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout parameters are computed for that parent,
   * but attaching is done separately below; when attachToParent is true, parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the layout's own root
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_browse, parent, false);
    // Because attaching happens after inflation, the view passed to bind is the layout root
    // whatever the flag is.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves required views in a fixed order and leaves at the first missing one through the
   * exception below, so the error names only the first absent ID even when several are absent.
   */
  @NonNull
  public static ActivityBrowseBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is set before each lookup, so after a break it still names
    // the view that was not found.
    int id;
    // A labeled block used as an early exit: any break jumps past the return to the error code,
    // and reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cdkImageView;
      // findChildViewById searches below rootView and returns null when no view has the ID, and
      // that null is the only failure the check below catches.
      ImageView cdkImageView = ViewBindings.findChildViewById(rootView, id);
      if (cdkImageView == null) {
        break missingId;
      }

      id = R.id.cdkLayout;
      LinearLayout cdkLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdkLayout == null) {
        break missingId;
      }

      id = R.id.cdkTextView;
      TextView cdkTextView = ViewBindings.findChildViewById(rootView, id);
      if (cdkTextView == null) {
        break missingId;
      }

      // Included layouts are first looked up as a plain View; the nested binding is built from it
      // only after the null check.
      id = R.id.commonLayout;
      View commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the
      // included layout, before the remaining lookups here run.
      CommonSmartRefreshLayoutBinding binding_commonLayout = CommonSmartRefreshLayoutBinding.bind(commonLayout);

      id = R.id.competitionImageView;
      ImageView competitionImageView = ViewBindings.findChildViewById(rootView, id);
      if (competitionImageView == null) {
        break missingId;
      }

      id = R.id.competitionLayout;
      RelativeLayout competitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (competitionLayout == null) {
        break missingId;
      }

      id = R.id.competitionTextView;
      TextView competitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (competitionTextView == null) {
        break missingId;
      }

      id = R.id.goodsCountView;
      TextView goodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountView == null) {
        break missingId;
      }

      id = R.id.igxeIconView;
      ImageView igxeIconView = ViewBindings.findChildViewById(rootView, id);
      if (igxeIconView == null) {
        break missingId;
      }

      id = R.id.igxeLayout;
      FrameLayout igxeLayout = ViewBindings.findChildViewById(rootView, id);
      if (igxeLayout == null) {
        break missingId;
      }

      id = R.id.mallImageView;
      ImageView mallImageView = ViewBindings.findChildViewById(rootView, id);
      if (mallImageView == null) {
        break missingId;
      }

      id = R.id.mallLayout;
      LinearLayout mallLayout = ViewBindings.findChildViewById(rootView, id);
      if (mallLayout == null) {
        break missingId;
      }

      id = R.id.mallTextView;
      TextView mallTextView = ViewBindings.findChildViewById(rootView, id);
      if (mallTextView == null) {
        break missingId;
      }

      id = R.id.messageCountView;
      TextView messageCountView = ViewBindings.findChildViewById(rootView, id);
      if (messageCountView == null) {
        break missingId;
      }

      id = R.id.personalImageView;
      ImageView personalImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalImageView == null) {
        break missingId;
      }

      id = R.id.personalLayout;
      RelativeLayout personalLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.personalTextView;
      TextView personalTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalTextView == null) {
        break missingId;
      }

      id = R.id.sellImageView;
      ImageView sellImageView = ViewBindings.findChildViewById(rootView, id);
      if (sellImageView == null) {
        break missingId;
      }

      id = R.id.sellLayout;
      FrameLayout sellLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellLayout == null) {
        break missingId;
      }

      id = R.id.sellTextView;
      TextView sellTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellTextView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      TextView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.stockLayout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleMallBinding binding_titleLayout = TitleMallBinding.bind(titleLayout);

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userHeadView;
      SimpleRoundImageView userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      // Reached only after all 26 lookups have passed; the cast of the root happens here, after
      // the children were found.
      return new ActivityBrowseBinding((RelativeLayout) rootView, cdkImageView, cdkLayout,
          cdkTextView, binding_commonLayout, competitionImageView, competitionLayout,
          competitionTextView, goodsCountView, igxeIconView, igxeLayout, mallImageView, mallLayout,
          mallTextView, messageCountView, personalImageView, personalLayout, personalTextView,
          sellImageView, sellLayout, sellTextView, statusBarView, stockLayout, tabLayout,
          binding_titleLayout, titleView, userHeadView);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry. For example,
    // if mallLayout is missing, bind stops right after the mallImageView check and the message
    // ends with id/mallLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a required view fails at binding
    // time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
