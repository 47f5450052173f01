/*
 * Holds typed references to the views of the activity_open_lease_card layout so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each required child by its ID inside a labeled block and
 * stops at the first one absent. Only when every lookup succeeds does bind call the private
 * constructor, so each public field of a returned instance refers to a view found in that tree. A
 * failed lookup leaves the block with id still holding the ID that was not found, and bind then
 * throws with that ID's resource name in the message.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.SimpleRoundLinerLayout;
import cn.fenreria.view.SimpleRoundRelativeLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the ConstraintLayout the fields were
 * found under. Every field is final and set once by the private constructor, so a binding keeps
 * pointing at the same view objects for its whole life, even if those views later leave the tree.
 * Adding a view here takes five matching edits: a field, a constructor parameter, its assignment,
 * a lookup in bind and an argument in the final constructor call.
 */
public final class ActivityOpenLeaseCardBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and reached only through getRoot; it is the same view bind
   * was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * First of four ImageViews numbered 0 to 3. They are separate fields, not an array, each bound
   * to its own ID, so code wanting the nth one must pick the field itself.
   */
  @NonNull
  public final ImageView cardTypeView0;

  @NonNull
  public final ImageView cardTypeView1;

  @NonNull
  public final ImageView cardTypeView2;

  @NonNull
  public final ImageView cardTypeView3;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Also numbered 0 to 3, one TextView per ID, and looked up independently of the cardTypeView
   * fields; nothing here links the two sets beyond their shared suffixes.
   */
  @NonNull
  public final TextView dateView0;

  @NonNull
  public final TextView dateView1;

  @NonNull
  public final TextView dateView2;

  @NonNull
  public final TextView dateView3;

  @NonNull
  public final SimpleRoundLinerLayout growthLL;

  @NonNull
  public final ProgressBar growthProgressBar;

  @NonNull
  public final LinearLayout growthTitleRow;

  @NonNull
  public final TextView growthUpgradeTipTv;

  @NonNull
  public final SimpleRoundLinerLayout growthValueImproveBg;

  @NonNull
  public final TextView growthValueTv;

  @NonNull
  public final SimpleRoundImageView headView;

  @NonNull
  public final LinearLayout headViewBg;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView leaseAgreement;

  /**
   * Declared as TextView although its name ends in Layout. The field type is what the lookup in
   * bind casts to, so a view of an incompatible class under this ID would throw ClassCastException
   * there.
   */
  @NonNull
  public final TextView leaseTabLayout0;

  @NonNull
  public final TextView leaseTabLayout1;

  @NonNull
  public final TextView leaseTabLayout2;

  @NonNull
  public final TextView leaseTabLayout3;

  @NonNull
  public final LinearLayout leaseTabLayoutBg;

  @NonNull
  public final ConstraintLayout leaseTabLayoutLL;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout navLL;

  @NonNull
  public final ImageView notOpenView;

  @NonNull
  public final Button okView;

  @NonNull
  public final TextView readAgreementView;

  /**
   * rowLayout0 to rowLayout3 are four separate LinearLayouts. bind checks only that each ID
   * exists, not how these views nest under rowsContainer or any other view.
   */
  @NonNull
  public final LinearLayout rowLayout0;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowsContainer;

  @NonNull
  public final LinearLayout rowsSummaryLayout;

  @NonNull
  public final ImageView rowsToggleIv;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup, but only the View API
   * is reachable through this field without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout topScrollableHeader;

  @NonNull
  public final ImageView topVipIv;

  @NonNull
  public final TextView topVipLevelTv;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView vipBottomDownImg;

  @NonNull
  public final SimpleRoundRelativeLayout vipContentAndLeaseTabView;

  @NonNull
  public final ConstraintLayout vipContentView;

  /**
   * Bound to the snake_case ID vip_equity_title_tv, the one lookup whose ID spelling differs from
   * its field name. Renaming either side needs the other checked by hand.
   */
  @NonNull
  public final ImageView vipEquityTitleTv;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final TextView vipMoreCount;

  @NonNull
  public final TextView vipMoreTv;

  @NonNull
  public final RecyclerView vipRecyclerView;

  @NonNull
  public final SimpleRoundLayout vipRecyclerViewBg;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there. The parameter order must match the argument order of the call at the
   * end of bind. Many neighbouring parameters share a type, so swapping two of them would still
   * compile and bind fields to the wrong views.
   */
  private ActivityOpenLeaseCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull AppBarLayout appBar,
      @NonNull ImageView backView, @NonNull ImageView bgView, @NonNull LinearLayout bottomView,
      @NonNull ImageView cardTypeView0, @NonNull ImageView cardTypeView1,
      @NonNull ImageView cardTypeView2, @NonNull ImageView cardTypeView3,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView dateView0, @NonNull TextView dateView1,
      @NonNull TextView dateView2, @NonNull TextView dateView3,
      @NonNull SimpleRoundLinerLayout growthLL, @NonNull ProgressBar growthProgressBar,
      @NonNull LinearLayout growthTitleRow, @NonNull TextView growthUpgradeTipTv,
      @NonNull SimpleRoundLinerLayout growthValueImproveBg, @NonNull TextView growthValueTv,
      @NonNull SimpleRoundImageView headView, @NonNull LinearLayout headViewBg,
      @NonNull LinearLayout infoContainer, @NonNull TextView leaseAgreement,
      @NonNull TextView leaseTabLayout0, @NonNull TextView leaseTabLayout1,
      @NonNull TextView leaseTabLayout2, @NonNull TextView leaseTabLayout3,
      @NonNull LinearLayout leaseTabLayoutBg, @NonNull ConstraintLayout leaseTabLayoutLL,
      @NonNull TextView nameView, @NonNull LinearLayout navLL, @NonNull ImageView notOpenView,
      @NonNull Button okView, @NonNull TextView readAgreementView, @NonNull LinearLayout rowLayout0,
      @NonNull LinearLayout rowLayout1, @NonNull LinearLayout rowLayout2,
      @NonNull LinearLayout rowLayout3, @NonNull LinearLayout rowsContainer,
      @NonNull LinearLayout rowsSummaryLayout, @NonNull ImageView rowsToggleIv,
      @NonNull View statusBarView, @NonNull LinearLayout topScrollableHeader,
      @NonNull ImageView topVipIv, @NonNull TextView topVipLevelTv, @NonNull ViewPager2 viewPager,
      @NonNull ImageView vipBottomDownImg,
      @NonNull SimpleRoundRelativeLayout vipContentAndLeaseTabView,
      @NonNull ConstraintLayout vipContentView, @NonNull ImageView vipEquityTitleTv,
      @NonNull LinearLayout vipLayout, @NonNull TextView vipMoreCount, @NonNull TextView vipMoreTv,
      @NonNull RecyclerView vipRecyclerView, @NonNull SimpleRoundLayout vipRecyclerViewBg) {
    // Each blank final field must be assigned exactly once here. The compiler rejects the class if
    // one is left out, which catches a field added without its assignment.
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.appBar = appBar;
    this.backView = backView;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.cardTypeView0 = cardTypeView0;
    this.cardTypeView1 = cardTypeView1;
    this.cardTypeView2 = cardTypeView2;
    this.cardTypeView3 = cardTypeView3;
    this.coordinator = coordinator;
    this.dateView0 = dateView0;
    this.dateView1 = dateView1;
    this.dateView2 = dateView2;
    this.dateView3 = dateView3;
    this.growthLL = growthLL;
    this.growthProgressBar = growthProgressBar;
    this.growthTitleRow = growthTitleRow;
    this.growthUpgradeTipTv = growthUpgradeTipTv;
    this.growthValueImproveBg = growthValueImproveBg;
    this.growthValueTv = growthValueTv;
    this.headView = headView;
    this.headViewBg = headViewBg;
    this.infoContainer = infoContainer;
    this.leaseAgreement = leaseAgreement;
    this.leaseTabLayout0 = leaseTabLayout0;
    this.leaseTabLayout1 = leaseTabLayout1;
    this.leaseTabLayout2 = leaseTabLayout2;
    this.leaseTabLayout3 = leaseTabLayout3;
    this.leaseTabLayoutBg = leaseTabLayoutBg;
    this.leaseTabLayoutLL = leaseTabLayoutLL;
    this.nameView = nameView;
    this.navLL = navLL;
    this.notOpenView = notOpenView;
    this.okView = okView;
    this.readAgreementView = readAgreementView;
    this.rowLayout0 = rowLayout0;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowsContainer = rowsContainer;
    this.rowsSummaryLayout = rowsSummaryLayout;
    this.rowsToggleIv = rowsToggleIv;
    this.statusBarView = statusBarView;
    this.topScrollableHeader = topScrollableHeader;
    this.topVipIv = topVipIv;
    this.topVipLevelTv = topVipLevelTv;
    this.viewPager = viewPager;
    this.vipBottomDownImg = vipBottomDownImg;
    this.vipContentAndLeaseTabView = vipContentAndLeaseTabView;
    this.vipContentView = vipContentView;
    this.vipEquityTitleTv = vipEquityTitleTv;
    this.vipLayout = vipLayout;
    this.vipMoreCount = vipMoreCount;
    this.vipMoreTv = vipMoreTv;
    this.vipRecyclerView = vipRecyclerView;
    this.vipRecyclerViewBg = vipRecyclerViewBg;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, a covariant override
   * Java allows. Callers holding the binding through the interface still see a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater builds no layout params from
   * the root's layout_ attributes, so those take effect only once the caller adds the view to a
   * container.
   */
  @NonNull
  public static ActivityOpenLeaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenLeaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns parent instead of
    // the inflated root, and bind would then search and cast the wrong view. parent is still
    // passed so the root's layout_ attributes become LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_open_lease_card, parent, false);
    // Attaching is done here, after inflation, so the view added to parent is exactly the root
    // handed to bind. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails, the root has already been added to parent and
    // stays there when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only those made by inflate.
   * ViewBindings.findChildViewById searches the children of rootView and their subtrees but not
   * rootView itself, so an ID placed on the root would not be found. A rootView that is not a
   * ViewGroup yields null and fails at the first ID.
   */
  @NonNull
  public static ActivityOpenLeaseCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID being
    // looked up and stays in scope for the error message.
    int id;
    // Each break jumps past the return to the code after the block, skipping all later lookups.
    // Example: if agreementLayout is found but appBar is not, id holds R.id.appBar when control
    // leaves, and the exception names that ID. A second missing view further down would go
    // unreported.
    missingId: {
      id = R.id.agreementLayout;
      // The assignment casts the found view to LinearLayout. If this ID belongs to a view of
      // another class, the cast throws ClassCastException instead of taking the break.
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      // Every remaining lookup follows the same three steps: set id first so a break reports it,
      // find the view, then test for null.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cardTypeView0;
      ImageView cardTypeView0 = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView0 == null) {
        break missingId;
      }

      id = R.id.cardTypeView1;
      ImageView cardTypeView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView1 == null) {
        break missingId;
      }

      id = R.id.cardTypeView2;
      ImageView cardTypeView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView2 == null) {
        break missingId;
      }

      id = R.id.cardTypeView3;
      ImageView cardTypeView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeView3 == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.dateView0;
      TextView dateView0 = ViewBindings.findChildViewById(rootView, id);
      if (dateView0 == null) {
        break missingId;
      }

      id = R.id.dateView1;
      TextView dateView1 = ViewBindings.findChildViewById(rootView, id);
      if (dateView1 == null) {
        break missingId;
      }

      id = R.id.dateView2;
      TextView dateView2 = ViewBindings.findChildViewById(rootView, id);
      if (dateView2 == null) {
        break missingId;
      }

      id = R.id.dateView3;
      TextView dateView3 = ViewBindings.findChildViewById(rootView, id);
      if (dateView3 == null) {
        break missingId;
      }

      id = R.id.growthLL;
      SimpleRoundLinerLayout growthLL = ViewBindings.findChildViewById(rootView, id);
      if (growthLL == null) {
        break missingId;
      }

      id = R.id.growthProgressBar;
      ProgressBar growthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (growthProgressBar == null) {
        break missingId;
      }

      id = R.id.growthTitleRow;
      LinearLayout growthTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (growthTitleRow == null) {
        break missingId;
      }

      id = R.id.growthUpgradeTipTv;
      TextView growthUpgradeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (growthUpgradeTipTv == null) {
        break missingId;
      }

      id = R.id.growthValueImproveBg;
      SimpleRoundLinerLayout growthValueImproveBg = ViewBindings.findChildViewById(rootView, id);
      if (growthValueImproveBg == null) {
        break missingId;
      }

      id = R.id.growthValueTv;
      TextView growthValueTv = ViewBindings.findChildViewById(rootView, id);
      if (growthValueTv == null) {
        break missingId;
      }

      id = R.id.headView;
      SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.headViewBg;
      LinearLayout headViewBg = ViewBindings.findChildViewById(rootView, id);
      if (headViewBg == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.leaseAgreement;
      TextView leaseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreement == null) {
        break missingId;
      }

      id = R.id.leaseTabLayout0;
      TextView leaseTabLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (leaseTabLayout0 == null) {
        break missingId;
      }

      id = R.id.leaseTabLayout1;
      TextView leaseTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (leaseTabLayout1 == null) {
        break missingId;
      }

      id = R.id.leaseTabLayout2;
      TextView leaseTabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (leaseTabLayout2 == null) {
        break missingId;
      }

      id = R.id.leaseTabLayout3;
      TextView leaseTabLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (leaseTabLayout3 == null) {
        break missingId;
      }

      id = R.id.leaseTabLayoutBg;
      LinearLayout leaseTabLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (leaseTabLayoutBg == null) {
        break missingId;
      }

      id = R.id.leaseTabLayoutLL;
      ConstraintLayout leaseTabLayoutLL = ViewBindings.findChildViewById(rootView, id);
      if (leaseTabLayoutLL == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.navLL;
      LinearLayout navLL = ViewBindings.findChildViewById(rootView, id);
      if (navLL == null) {
        break missingId;
      }

      id = R.id.notOpenView;
      ImageView notOpenView = ViewBindings.findChildViewById(rootView, id);
      if (notOpenView == null) {
        break missingId;
      }

      id = R.id.okView;
      Button okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.readAgreementView;
      TextView readAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (readAgreementView == null) {
        break missingId;
      }

      id = R.id.rowLayout0;
      LinearLayout rowLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout0 == null) {
        break missingId;
      }

      id = R.id.rowLayout1;
      LinearLayout rowLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = R.id.rowLayout2;
      LinearLayout rowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = R.id.rowLayout3;
      LinearLayout rowLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout3 == null) {
        break missingId;
      }

      id = R.id.rowsContainer;
      LinearLayout rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      id = R.id.rowsSummaryLayout;
      LinearLayout rowsSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowsSummaryLayout == null) {
        break missingId;
      }

      id = R.id.rowsToggleIv;
      ImageView rowsToggleIv = ViewBindings.findChildViewById(rootView, id);
      if (rowsToggleIv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // Any non-null view passes this check, since the target type is View.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.topScrollableHeader;
      LinearLayout topScrollableHeader = ViewBindings.findChildViewById(rootView, id);
      if (topScrollableHeader == null) {
        break missingId;
      }

      id = R.id.topVipIv;
      ImageView topVipIv = ViewBindings.findChildViewById(rootView, id);
      if (topVipIv == null) {
        break missingId;
      }

      id = R.id.topVipLevelTv;
      TextView topVipLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (topVipLevelTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipBottomDownImg;
      ImageView vipBottomDownImg = ViewBindings.findChildViewById(rootView, id);
      if (vipBottomDownImg == null) {
        break missingId;
      }

      id = R.id.vipContentAndLeaseTabView;
      SimpleRoundRelativeLayout vipContentAndLeaseTabView = ViewBindings.findChildViewById(rootView, id);
      if (vipContentAndLeaseTabView == null) {
        break missingId;
      }

      id = R.id.vipContentView;
      ConstraintLayout vipContentView = ViewBindings.findChildViewById(rootView, id);
      if (vipContentView == null) {
        break missingId;
      }

      // The local and field are named vipEquityTitleTv, so a search for the field name alone will
      // not find the ID used here.
      id = R.id.vip_equity_title_tv;
      ImageView vipEquityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vipEquityTitleTv == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipMoreCount;
      TextView vipMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (vipMoreCount == null) {
        break missingId;
      }

      id = R.id.vipMoreTv;
      TextView vipMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (vipMoreTv == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      id = R.id.vipRecyclerViewBg;
      SimpleRoundLayout vipRecyclerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (vipRecyclerViewBg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires rootView itself to be a
      // ConstraintLayout; a root of any other class throws ClassCastException here, after all
      // child lookups have passed.
      return new ActivityOpenLeaseCardBinding((ConstraintLayout) rootView, agreementLayout, appBar,
          backView, bgView, bottomView, cardTypeView0, cardTypeView1, cardTypeView2, cardTypeView3,
          coordinator, dateView0, dateView1, dateView2, dateView3, growthLL, growthProgressBar,
          growthTitleRow, growthUpgradeTipTv, growthValueImproveBg, growthValueTv, headView,
          headViewBg, infoContainer, leaseAgreement, leaseTabLayout0, leaseTabLayout1,
          leaseTabLayout2, leaseTabLayout3, leaseTabLayoutBg, leaseTabLayoutLL, nameView, navLL,
          notOpenView, okView, readAgreementView, rowLayout0, rowLayout1, rowLayout2, rowLayout3,
          rowsContainer, rowsSummaryLayout, rowsToggleIv, statusBarView, topScrollableHeader,
          topVipIv, topVipLevelTv, viewPager, vipBottomDownImg, vipContentAndLeaseTabView,
          vipContentView, vipEquityTitleTv, vipLayout, vipMoreCount, vipMoreTv, vipRecyclerView,
          vipRecyclerViewBg);
    }
    // This gives the full resource name in the form package:type/entry, for example
    // "cn.fenreria:id/okView". It throws Resources.NotFoundException if the ID has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the block ends in a return. Throwing instead of
    // returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
