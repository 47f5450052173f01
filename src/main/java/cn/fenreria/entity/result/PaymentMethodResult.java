/*
 * Gson-mapped payment options in which integer method codes plus a Title of label texts become
 * PaymentMethodItem objects whose display state follows the amount to pay. getPayMethodList builds
 * the item list once, filling each item's tip, label and balance text from Title, and every call
 * then reruns updatePaymentMethodItem. updateActualPayment stores the amount as text and refreshes
 * whatever items already exist. Before the list is first built, it only stores the amount. Items
 * with method 3 or 20 get a balance color and set isBalanceEnough, and items with method 1 or 18
 * get an auto-pay flag.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;
import android.util.Log;

import cn.fenreria.R;
import cn.fenreria.util.CommonUtil;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 此接口目前不再使用
 */
@Deprecated
public class PaymentMethodResult {
    /**
     * Kept as text and parsed again on each refresh, so an unparsable value is only logged when
     * the items are updated.
     */
    private String actualPayment;
	@SerializedName(value = "auto_pay_max")
	public String autoPayMax;
	@SerializedName(value = "balance")
	public BigDecimal balance;
	@SerializedName(value = "methods")
	public List<Integer> methods;
    @SerializedName(value = "title")
    public Title title;

    /**
     * Null until the first getPayMethodList call, which builds it once and reuses it afterwards.
     */
    private ArrayList<PaymentMethodItem> payMethodList = null;

    /**
     * Shared by all balance-type items, so it reflects whichever of them was refreshed last.
     */
    public boolean isBalanceEnough = false;
	
	/**
	 * Stores the zero substitute in the field, so later direct reads of balance also see zero
	 * instead of null.
	 */
	public BigDecimal getBalance() {
		if (this.balance == null) {
			this.balance = new BigDecimal("0");
		}
		return this.balance;
	}
	
	public ArrayList<PaymentMethodItem> getPayMethodList(){
		if (payMethodList == null){
			payMethodList = new ArrayList<>();
			// Neither methods nor title is null-checked, so both must have been present in the
			// response.
			for (int i=0; i < methods.size(); i++){
				int method = methods.get(i);
				PaymentMethodItem item = PaymentMethodItem.create(method,title);
				// Codes for which create returns null are dropped from the list.
				if (item != null){
                    item.desc = title.getActiveTip(method);
                    item.title = title.getBLable(method);
                    item.balance = getBalance().toString();
					payMethodList.add(item);
				}
			}
		}
		// Runs on every call, so a cached list is recolored against the current actualPayment.
		updatePaymentMethodItem();
		return payMethodList;
	}

	public void updateActualPayment(String actualPayment){
        this.actualPayment = actualPayment;
        updatePaymentMethodItem();
    }

	private void updatePaymentMethodItem(){
		// Does nothing until getPayMethodList has built the list.
		if (CommonUtil.unEmpty(payMethodList)){
			for (PaymentMethodItem item : payMethodList){
				switch (item.method){
					case 3:
					case 20:
						updateBalanceColor(item, actualPayment);
						break;
					case 1:
					case 18:
						updateAutoPay(item, actualPayment);
						break;
					default:

						break;
				}
			}
		}
	}
	
	private void updateBalanceColor(PaymentMethodItem item, String itemPrice){
		// Starts from textColor2, so a missing amount or balance leaves the lower color and also
		// skips the label refresh below. Example: balance 50 with "50" gives compareTo 0, which is
		// enough, so the result is textColor1; "50.01" gives textColor2. A parse failure is logged
		// and keeps textColor2 without changing isBalanceEnough.
		item.balanceColorAttr = R.attr.textColor2;
		if (TextUtils.isEmpty(itemPrice) || balance == null){
			return;
		}

		try {
			BigDecimal actualPayment = new BigDecimal(itemPrice);
			if (balance.compareTo(actualPayment) >= 0){
				isBalanceEnough = true;
				item.balanceColorAttr = R.attr.textColor1;
			}
			else {
				isBalanceEnough = false;
				item.balanceColorAttr = R.attr.textColor2;
			}
		}
		catch (Exception e){
			Log.e("IGXE", "updateBalanceColor------------------------>" + e);
		}

		item.title = title.getBLable(item.method);

	}
	
	/**
	 * isAutoPay becomes 1 only for a positive limit with amount at or below it. Example: limit
	 * "200" with "150" gives 1 and with "250" gives 0. A limit of zero or less leaves the previous
	 * flag untouched.
	 */
	private void updateAutoPay(PaymentMethodItem item, String itemPrice){
		if (TextUtils.isEmpty(itemPrice) || TextUtils.isEmpty(autoPayMax)){
			item.isAutoPay = 0;
			return;
		}

		try {
			BigDecimal maxValue = new BigDecimal(autoPayMax);
			if (maxValue.compareTo(new BigDecimal("0")) > 0){
				BigDecimal actualPayment = new BigDecimal(itemPrice);
				if (actualPayment.compareTo(maxValue) <= 0){
					item.isAutoPay = 1;
				}
				else {
					item.isAutoPay = 0;
				}
			}
		}
		catch (Exception e){
			Log.e("IGXE", "updateAutoPay------------------------>" + e);
		}
	}

	/**
	 * Label texts keyed by method code. getActiveTip answers codes 1, 4, 16, 17, 18 and 99,
	 * getBLable answers 1, 3 and 20, and any other code gets null.
	 */
	public static class Title{
        @SerializedName("b1")
        public String b1;
		@SerializedName("b3")
		public String b3;
		@SerializedName("b20")
		public String b20;
        @SerializedName("p1")
        public String p1;
        @SerializedName("p4")
        public String p4;
        @SerializedName("p16")
        public String p16;
        @SerializedName("p17")
        public String p17;
        @SerializedName("p18")
        public String p18;
        @SerializedName("p99")
        public String p99;

        public String getActiveTip(int method){
            if(method == 1){
                return p1;
            }else if(method == 4){
                return p4;
            }else if( method == 16 ){
                return p16;
            }else if( method == 17){
                return p17;
            }else if( method == 18){
                return p18;
            }else if( method == 99){
                return p99;
            }
            return null;
        }

        public String getBLable(int method){
            if(method == 1){
                return b1;
            }else if(method == 3){
                return b3;
            }else if( method == 20){
                return b20;
            }
            return null;
        }

    }

}
