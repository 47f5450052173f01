/*
 * Lists settling amounts as rows, together with a description and an invalid-Steam notice. Fields
 * bind to JSON keys by their exact names.
 */
package cn.fenreria.entity.result;

import java.util.List;

public class SettlingAmountListResult {

	public List<SettlingAmountList> rows;
	public String desc;

	public String invalid_steam;
	public String invalid_steam_tips;


	public static class SettlingAmountList{
			public String date;
			public String desc;
			public String total_qty;
			public String total_amount;
			public String bot_steam_uid;
			public int desc_type;
			public String desc_color;
	}
}
