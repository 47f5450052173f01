/*
 * Binds the eight required views of the trade offer count exam layout, including the answer, count
 * and error sections, to final fields. inflate inflates R.layout.activity_exam_trade_offer_count
 * and passes it to bind, which looks up each child by id in the listed order. bind throws on the
 * first child that is absent, and callers use the public fields and getRoot. The reExamLayout,
 * recyclerView, sumitLayout and titleTv lookups use the same R.id names as the strict exam
 * binding, so renaming one of those ids affects both bindings.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ActivityExamTradeOfferCountBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final LinearLayout errLayout;

  @NonNull
  public final SimpleRoundLayout reExamLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleRoundLayout sumitLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityExamTradeOfferCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerTv, @NonNull LinearLayout countLayout, @NonNull TextView countTv,
      @NonNull LinearLayout errLayout, @NonNull SimpleRoundLayout reExamLayout,
      @NonNull RecyclerView recyclerView, @NonNull SimpleRoundLayout sumitLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.countLayout = countLayout;
    this.countTv = countTv;
    this.errLayout = errLayout;
    this.reExamLayout = reExamLayout;
    this.recyclerView = recyclerView;
    this.sumitLayout = sumitLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamTradeOfferCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamTradeOfferCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, because the inflater would otherwise return parent
    // rather than the new root.
    View root = inflater.inflate(R.layout.activity_exam_trade_offer_count, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamTradeOfferCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If answerTv, countLayout and countTv are found but errLayout is not, id holds R.id.errLayout
    // at the break, the message names it, and reExamLayout and the views after it are never looked
    // up.
    missingId: {
      id = R.id.answerTv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.errLayout;
      LinearLayout errLayout = ViewBindings.findChildViewById(rootView, id);
      if (errLayout == null) {
        break missingId;
      }

      id = R.id.reExamLayout;
      SimpleRoundLayout reExamLayout = ViewBindings.findChildViewById(rootView, id);
      if (reExamLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sumitLayout;
      SimpleRoundLayout sumitLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumitLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only when all eight lookups succeed; the LinearLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityExamTradeOfferCountBinding((LinearLayout) rootView, answerTv, countLayout,
          countTv, errLayout, reExamLayout, recyclerView, sumitLayout, titleTv);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
