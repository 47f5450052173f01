/*
 * Binds eleven text views of a win-probability dialog layout to final public fields; three of them
 * are hint views paired with a value view. Either inflate overload passes the inflated root to
 * bind. bind resolves the ids one by one in a fixed order and either builds the binding or throws
 * naming the first absent view. getRoot returns the LinearLayout root for the caller to show.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogWinProbabilityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBetCount;

  @NonNull
  public final TextView tvBetCountHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitAll;

  @NonNull
  public final TextView tvProfitAllHint;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinRate;

  @NonNull
  public final TextView tvWinRateHint;

  /**
   * Private, so every instance comes from bind after all eleven lookups have returned non-null
   * views.
   */
  private DialogWinProbabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBetCount, @NonNull TextView tvBetCountHint, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvProfit, @NonNull TextView tvProfitAll,
      @NonNull TextView tvProfitAllHint, @NonNull TextView tvStreak, @NonNull TextView tvTitle,
      @NonNull TextView tvWinRate, @NonNull TextView tvWinRateHint) {
    this.rootView = rootView;
    this.tvBetCount = tvBetCount;
    this.tvBetCountHint = tvBetCountHint;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvProfit = tvProfit;
    this.tvProfitAll = tvProfitAll;
    this.tvProfitAllHint = tvProfitAllHint;
    this.tvStreak = tvStreak;
    this.tvTitle = tvTitle;
    this.tvWinRate = tvWinRate;
    this.tvWinRateHint = tvWinRateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWinProbabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root comes back; a non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_win_probability, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinProbabilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the field order. With tv_bet_count through tv_date present but tv_profit
      // absent, four lookups succeed, id holds tv_profit at the break so it is reported, and the
      // remaining six are never searched.
      id = R.id.tv_bet_count;
      TextView tvBetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCount == null) {
        break missingId;
      }

      id = R.id.tv_bet_count_hint;
      TextView tvBetCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBetCountHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_all;
      TextView tvProfitAll = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAll == null) {
        break missingId;
      }

      id = R.id.tv_profit_all_hint;
      TextView tvProfitAllHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAllHint == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      id = R.id.tv_win_rate_hint;
      TextView tvWinRateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRateHint == null) {
        break missingId;
      }

      return new DialogWinProbabilityBinding((LinearLayout) rootView, tvBetCount, tvBetCountHint,
          tvContent, tvDate, tvProfit, tvProfitAll, tvProfitAllHint, tvStreak, tvTitle, tvWinRate,
          tvWinRateHint);
    }
    // Resolves the failing id to its resource name, so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
