/*
 * Turns BigDecimal, string, double and float amounts into display text, with fixed or trimmed
 * decimals, thousands grouping, or explicit rounding. Most methods build a new DecimalFormat on
 * each call with US symbols, so the decimal separator is "." whatever the device locale. The
 * shared df field and formatThousandAmountPoint use the default locale's symbols instead. The
 * String, double and float overloads of formatAmount all reach formatAmount(BigDecimal), which
 * rounds to two places and then trims trailing zeros through removeZeroAmount.
 */
package cn.fenreria.util;

import android.text.TextUtils;

import com.logger.Logger;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MoneyFormatUtils {

    /**
     * Groups by thousands and shows no fraction digits, with DecimalFormat's default half-even
     * rounding: 1234567.8 prints as "1,234,568".
     */
    private static final DecimalFormat df = new DecimalFormat("##,###");

    /**
     * 格式化显示的金额数据
     *
     * @param amount
     * @return
     */
    public static String formatAmount1(BigDecimal amount) {
        String stvalue;
        if (amount != null) {
            // Exactly one decimal place with at least one integer digit; half-even rounding turns
            // 2.25 into "2.2" and 2.35 into "2.4".
            DecimalFormat decimalFormat = new DecimalFormat("###########0.0");//格式化设置
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            stvalue = decimalFormat.format(amount);//format 返回的是字符串
        } else {
            stvalue = "0.0";
        }
        return stvalue;
    }

    /**
     * 格式化显示的金额数据
     *
     * @param amount
     * @return
     */
    public static String formatAmount2(BigDecimal amount) {
        String stvalue;
        if (amount != null) {
            // Always two decimals, so 3 prints as "3.00"; null prints as "0.00".
            DecimalFormat decimalFormat = new DecimalFormat("###########0.00");//格式化设置
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            stvalue = decimalFormat.format(amount);//format 返回的是字符串
        } else {
            stvalue = "0.00";
        }
        return stvalue;
    }

    /**
     * 格式化显示的金额数据
     *
     * @param amount
     * @return
     */
    public static String formatAmount(BigDecimal amount) {
        String stvalue;
        if (amount != null) {
            // Rounds to two places and then trims: 12.345 gives "12.34" (half-even), 5.10 gives
            // "5.1", and 7 gives "7".
            DecimalFormat decimalFormat = new DecimalFormat("###########0.00");//格式化设置
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            stvalue = decimalFormat.format(amount);//format 返回的是字符串
            BigDecimal bigDecimal = new BigDecimal(stvalue);
            stvalue = removeZeroAmount(bigDecimal);
        } else {
            stvalue = "0";
        }
        return stvalue;
    }

    /**
     * 去除多余的0
     *
     * @param amount
     * @return
     */
    public static String removeZeroAmount(BigDecimal amount) {
        String stvalue;
        if (amount != null) {
            // toPlainString avoids the exponent form that stripTrailingZeros can produce: 100
            // strips to 1E+2 but prints as "100".
            stvalue = amount.stripTrailingZeros().toPlainString();
        } else {
            stvalue = "0";
        }
        return stvalue;
    }

    /**
     * 指定保留位数
     *
     * @param val
     * @param len 保留小数点位数
     * @param model 舍入模式 BigDecimal.ROUND_UP 向上取精度 / BigDecimal.ROUND_DOWN 向下取精度
     */
    public static String format(BigDecimal val , int len, int model) {
        // len may be any scale and model is one of BigDecimal's int rounding constants; a null val
        // throws NullPointerException.
        return val.setScale(len, model).toString();
    }

    /**
     * 向上取值
     */
    public static String formatUp(BigDecimal val , int len) {
        // ROUND_UP rounds away from zero: 1.231 gives "1.24" and -1.231 gives "-1.24".
        return format(val, len, BigDecimal.ROUND_UP);
    }

    /**
     * 向下取值
     * @param val
     * @param len
     * @return
     */
    public static String formatDown(BigDecimal val , int len) {
        // ROUND_DOWN truncates toward zero: 1.239 gives "1.23".
        return format(val, len, BigDecimal.ROUND_DOWN);
    }

    /**
     * 向上取2位值
     */
    public static String format2Up(BigDecimal val) {
        // Rounds up to two places, then reparses and trims: 1.201 gives "1.21" and 2.0 gives "2".
        // The second rounding in formatAmount has no effect because the value already has two
        // places.
        return formatAmount(formatUp(val, 2));
    }

    /**
     * 向下取2位值
     * @param val
     * @return
     */
    public static String format2Down(BigDecimal val) {
        return formatAmount(formatDown(val, 2));
    }

    public static String removeZero(String amount) {
        // There is no empty check here: null or non-numeric text throws instead of returning "0".
        BigDecimal bigDecimal = new BigDecimal(amount);
        return MoneyFormatUtils.removeZeroAmount(bigDecimal);
    }

    public static String formatAmount(String amount) {
        try {
            // Null or empty text gives "0", and a parse failure is logged and also returns "0".
            if (TextUtils.isEmpty(amount)) {
                return "0";
            }
            BigDecimal bd = new BigDecimal(amount);
            return formatAmount(bd);
        }catch (Exception e){
            Logger.e("---------------------->"+e);
            return "0";
        }
    }

    public static String formatAmount(double amount) {
        // String.valueOf may produce exponent text such as "1.0E-5", which BigDecimal accepts; NaN
        // and infinity fail to parse and yield "0".
        return MoneyFormatUtils.formatAmount(String.valueOf(amount));
    }

    public static String formatAmount(float amount) {
        // Going through the float's own string form keeps 0.1f as "0.1" instead of the longer
        // value it would have as a double.
        return MoneyFormatUtils.formatAmount(String.valueOf(amount));
    }

    /**
     * 转换保留4位小数
     */
    public static String formatAmount4(double value) {
        String stvalue;
        // The double is rounded half-even to four places and padded, so 2.5 prints as "2.5000".
        DecimalFormat decimalFormat = new DecimalFormat("###########0.0000");//格式化设置
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        stvalue = decimalFormat.format(value);

        return stvalue;
    }

    /**
     * 转换保留6位小数
     */
    public static String formatAmount6(String value) {
        // Empty input returns the zero string, but non-numeric text throws NumberFormatException
        // because nothing catches it.
        if (TextUtils.isEmpty(value)) return "0.000000";
        BigDecimal bigDecimal = new BigDecimal(value);
        String stvalue;
        // Groups thousands and always shows six decimals: "1234567.5" gives "1,234,567.500000".
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.000000");//格式化设置
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        stvalue = decimalFormat.format(bigDecimal);

        return stvalue;
    }

    /**
     * 格式化金额带千分符“,”，不显示小数
     *
     * @param amount 金额
     * @return 格式化的字符串
     */
    public static String formatThousandAmount(double amount) {
        return df.format(amount);
    }

    public static String formatThousandAmount(long num) {
        return df.format(num);
    }

    public static String formatThousandAmountPoint(double amount) {
        // This local format shadows the field and prints two decimals with grouping; in a US
        // locale, 1234.5 gives "1,234.50".
        DecimalFormat df = new DecimalFormat("##,##0.00");//格式化设置
        return df.format(amount);
    }


    /**
     * 格式化显示mall的金额数据
     *
     * @param amount
     * @return
     */
    public static String formatAmountMall(double amount) {
        String stvalue;
        // Up to two decimals, with trailing zeros dropped: 3.10 gives "3.1" and 3.0 gives "3".
        DecimalFormat decimalFormat = new DecimalFormat("###########0.##");//格式化设置
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        stvalue = decimalFormat.format(amount);//format 返回的是字符串
        return stvalue;
    }

    /**
     * 格式化显示 点數、等級的數字最多2位小数
     *
     * @param num
     * @return
     */
    public static String formatAmountWithInt(double num) {
        String stvalue;
        // No integer digit is required, so 0.5 prints as ".5"; at most two decimals are kept.
        DecimalFormat decimalFormat = new DecimalFormat("############.##");//格式化设置
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        stvalue = decimalFormat.format(num);//format 返回的是字符串
        return stvalue;
    }

    /**
     * 格式化显示 点數、等級的整數
     *
     * @param num
     * @return
     */
    public static String formatAmountWithInt(String num) {
        if (TextUtils.isEmpty(num)) return  "0";
        BigDecimal bigDecimal = new BigDecimal(num);
        // intValue drops the fraction toward zero, so "12.9" gives "12" and "-3.7" gives "-3". The
        // int then widens to the double overload.
        return formatAmountWithInt(bigDecimal.intValue());
    }

    /**
     * 格式化显示金钱保留位数整數
     *
     * @param num
     * @return
     */
    public static String formatAmountWuyi(String num,int  digit) {
        if (TextUtils.isEmpty(num)) return  "0";
        // Non-numeric text throws NumberFormatException here, since nothing catches it.
        Double stvalue = Double.valueOf(num);;
        DecimalFormat decimalFormat ;
        // A digit of 1 forces one decimal, so 5 prints as "5.0". Any other value allows at most
        // one optional decimal, so 5 prints as "5".
        if(digit==1){
            decimalFormat = new DecimalFormat("############.0");
        }else{
            decimalFormat = new DecimalFormat("############.#");
        }
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        return decimalFormat.format(stvalue);//format 返回的是字符串
    }

    /**
     * The product of two amounts given as text, exact.
     */
    public static BigDecimal mul(String v1, String v2) {
        return ArithUtil.mul(v1, v2);
    }
}
