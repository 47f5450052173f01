/*
 * Gives typed, non-null access to the views of the activity_ticket layout, so callers never look
 * them up by id themselves. Both inflate overloads build the view tree and pass it to bind, which
 * finds each required child and calls the private constructor only once all of them are present. A
 * binding therefore never exists with a missing view. The included ad area is wrapped in its own
 * IncludeAdvLayoutBinding instead of being kept as a bare view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView dropDownTv;

  @NonNull
  public final SimpleRoundLayout exchangeLayout;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final IncludeAdvLayoutBinding includeAdv;

  @NonNull
  public final RelativeLayout layoutTicketDropDownStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout ticketRefresh;

  /**
   * Private, so bind is the only way to build an instance and every field is checked before it is
   * set.
   */
  private ActivityTicketBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull TextView dropDownTv, @NonNull SimpleRoundLayout exchangeLayout,
      @NonNull TextView exchangeTv, @NonNull IncludeAdvLayoutBinding includeAdv,
      @NonNull RelativeLayout layoutTicketDropDownStatus, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout ticketRefresh) {
    this.rootView = rootView;
    this.content = content;
    this.dropDownTv = dropDownTv;
    this.exchangeLayout = exchangeLayout;
    this.exchangeTv = exchangeTv;
    this.includeAdv = includeAdv;
    this.layoutTicketDropDownStatus = layoutTicketDropDownStatus;
    this.recyclerView = recyclerView;
    this.ticketRefresh = ticketRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_* attributes have no parent to be
    // resolved against. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching here lets parent supply the layout params,
    // while adding to it stays under this method's control. With attachToParent true, parent must
    // be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and lands on the throw, with id still holding
    // the lookup that failed. Lookups run in field order and stop at the first miss, so later
    // views are not checked.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dropDownTv;
      TextView dropDownTv = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTv == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      SimpleRoundLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.includeAdv;
      View includeAdv = ViewBindings.findChildViewById(rootView, id);
      if (includeAdv == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped, so callers reach its
      // children through includeAdv.
      IncludeAdvLayoutBinding binding_includeAdv = IncludeAdvLayoutBinding.bind(includeAdv);

      id = R.id.layout_ticket_drop_down_status;
      RelativeLayout layoutTicketDropDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketDropDownStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ticket_refresh;
      SmartRefreshLayout ticketRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ticketRefresh == null) {
        break missingId;
      }

      // The cast assumes activity_ticket has a FrameLayout at its top; any other root type throws
      // ClassCastException here.
      return new ActivityTicketBinding((FrameLayout) rootView, content, dropDownTv, exchangeLayout,
          exchangeTv, binding_includeAdv, layoutTicketDropDownStatus, recyclerView, ticketRefresh);
    }
    // For example, if only the ticket_refresh lookup failed, the message ends with
    // cn.fenreria:id/ticket_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
