/*
 * Converts a price into the net amount left after fees, and a wanted net amount back into a price,
 * from the fee data in a PriceRefData. Both methods parse numbers from strings, treat an empty
 * limit, rate or fee_up as 0, and choose between an outer tier (max_price or max_income with
 * fee_rate) and a discounted tier (the fields ending in 2). At or above the tier's limit a
 * positive fee_up is applied as a flat amount; otherwise the rate is applied. Missing fee data
 * shows a toast and yields an empty string.
 */
package cn.fenreria.entity;

import android.text.TextUtils;

import cn.fenreria.app.MyApplication;
import cn.fenreria.entity.result.PriceRefDataResult;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;

import java.math.BigDecimal;

public class ServiceChargeInfo {

    /**
     * 求购详情接口费率信息获取实收
     */

    public static String getRealPrice(String bidPrice, PriceRefDataResult.PriceRefData priceRefData) {
        if (priceRefData == null) {
            ToastHelper.showToast(MyApplication.getContext(), "费率信息获取失败，不能计算实收");
            return "";
        }

        if (TextUtils.isEmpty(bidPrice)) {
            return "";
        }

        // Within the discount price limit, a fee_discount of exactly 0 means no fee, so the price
        // comes back unchanged; bidPrice and getPrice() must parse as numbers or this throws.
        if (Double.parseDouble(bidPrice) <= Double.parseDouble(priceRefData.getPrice())) {
            if (StringUtils.isNotEmpty(priceRefData.fee_discount) && Double.parseDouble(priceRefData.fee_discount)==0) { //已经免费，不需要计算费率
                return bidPrice;
            }
        }

        double maxPrice;
        double feeRate;

        if (TextUtils.isEmpty(priceRefData.max_price)) {
            maxPrice = 0;
        } else {
            maxPrice = Double.parseDouble(priceRefData.max_price);
        }

        if (TextUtils.isEmpty(priceRefData.fee_rate)) {
            feeRate = 0;
        } else {
            feeRate = Double.parseDouble(priceRefData.fee_rate);
        }

        // The discounted tier replaces the outer one only when fee_discount is set and the price
        // is within getPrice().
        if (StringUtils.isNotEmpty(priceRefData.fee_discount) && Double.parseDouble(bidPrice) <= Double.parseDouble(priceRefData.getPrice())) {

            if (TextUtils.isEmpty(priceRefData.max_price2)) {
                maxPrice = 0;
            } else {
                maxPrice = Double.parseDouble(priceRefData.max_price2);
            }

            if (TextUtils.isEmpty(priceRefData.fee_rate2)) {
                feeRate = 0;
            } else {
                feeRate = Double.parseDouble(priceRefData.fee_rate2);
            }
        }

        // A zero rate returns the input even when fee_up is positive, so the flat amount only
        // applies alongside a nonzero rate.
        if (feeRate == 0) {
            return bidPrice;
        }

        double bidPriceDou = Double.parseDouble(bidPrice);
        double fee_up;

        if (TextUtils.isEmpty(priceRefData.fee_up)) {
            fee_up = 0;
        } else {
            fee_up = Double.parseDouble(priceRefData.fee_up);
        }

        // An empty max_price leaves maxPrice at 0, so every price takes the flat branch when
        // fee_up is positive. Example with a nonzero rate: bid 600, max_price 500, fee_up 10 gives
        // 600 − 10 = 590.
        if (bidPriceDou >= maxPrice && fee_up > 0) {  //金额大于最大值，且上浮额大于0按照上浮额计算收入
            return MoneyFormatUtils.format2Down(new BigDecimal(bidPrice).subtract(new BigDecimal(priceRefData.fee_up)));
        } else {  //按照费率计算收入
            // Example: bid 100 at fee_rate 0.025 gives 100 × 0.975 = 97.5 before format2Down;
            // BigDecimal.valueOf keeps the rate's decimal text rather than the double's binary
            // expansion.
            String consumableS = BigDecimal.ONE.subtract(BigDecimal.valueOf(feeRate)).toPlainString();
            BigDecimal data = new BigDecimal(bidPrice).multiply(new BigDecimal(consumableS));
            // A tiny price at a high rate is clamped to a 0.01 floor instead of dropping toward
            // zero.
            if (data.doubleValue() < 0.01) {
                return "0.01";
            } else {
                return MoneyFormatUtils.format2Down(data);
            }
        }

    }

    /**
     * 出售时根据费率信息由实收计算售价
     */

    public static String getSalePrice(String bidPrice, PriceRefDataResult.PriceRefData priceRefData) {
        if (priceRefData == null) {
            ToastHelper.showToast(MyApplication.getContext(), "费率信息获取失败，不能计算售价");
            return "";
        }

        if (TextUtils.isEmpty(bidPrice)) {
            return "";
        }

        if (Double.parseDouble(bidPrice) <= Double.parseDouble(priceRefData.getPrice())) {
            if (StringUtils.isNotEmpty(priceRefData.fee_discount) && Double.parseDouble(priceRefData.fee_discount)==0) { //已经免费，出售时不需要计算费率
                return bidPrice;
            }
        }

        double maxIncome;
        double feeRate;

        // Unlike getRealPrice, the tier here depends on fee_discount alone: any non-empty value
        // starts from the discounted tier, and the price limit is checked afterwards.
        if (StringUtils.isEmpty(priceRefData.fee_discount)) {
            if (TextUtils.isEmpty(priceRefData.max_income)) {
                maxIncome = 0;
            } else {
                maxIncome = Double.parseDouble(priceRefData.max_income);
            }

            if (!TextUtils.isEmpty(priceRefData.fee_rate)) {
                feeRate = Double.parseDouble(priceRefData.fee_rate);
            } else {
                feeRate = 0;
            }
        } else {
            if (TextUtils.isEmpty(priceRefData.max_income2)) {
                maxIncome = 0;
            } else {
                maxIncome = Double.parseDouble(priceRefData.max_income2);
            }

            if (!TextUtils.isEmpty(priceRefData.fee_rate2)) {
                feeRate = Double.parseDouble(priceRefData.fee_rate2);
            } else {
                feeRate = 0;
            }
        }

        double bidPriceDouble = Double.parseDouble(bidPrice);
        double fee_up;

        if (TextUtils.isEmpty(priceRefData.fee_up)) {
            fee_up = 0;
        } else {
            fee_up = Double.parseDouble(priceRefData.fee_up);
        }

        if ((bidPriceDouble >= maxIncome && feeRate >= 0 && fee_up > 0)) {//金额大于最大值，且上浮额大于0，费率不小于零按照上浮额计算
            return MoneyFormatUtils.format2Up(new BigDecimal(bidPrice).add(new BigDecimal(priceRefData.fee_up)));
        } else {
            //按照费率计算
            String consumableS = BigDecimal.ONE.subtract(BigDecimal.valueOf(feeRate)).toPlainString();
            // Divides by 1 − rate, rounding up to two places, which reverses getRealPrice.
            // Example: income 97.5 at 0.025 gives 97.5 / 0.975 = 100.00; a rate of exactly 1 makes
            // the divisor zero and throws ArithmeticException.
            BigDecimal consumable = new BigDecimal(bidPrice).divide(new BigDecimal(consumableS), 2, BigDecimal.ROUND_UP);

            //判断是否折扣
            if (StringUtils.isNotEmpty(priceRefData.fee_discount)) {
                // A discounted result above the price limit is redone with the outer tier.
                // Example: income 60, fee_rate2 0.01, limit 50 gives 60.61, which is above 50, so
                // fee_rate 0.025 gives 60 / 0.975 = 61.54.
                if (consumable.doubleValue() > Double.parseDouble(priceRefData.getPrice())) {
                    //按照外层费率重新计算
                    double bigMaxPrice = TextUtils.isEmpty(priceRefData.max_income) ? 0 : Double.parseDouble(priceRefData.max_income);
                    double bigFeeRate = TextUtils.isEmpty(priceRefData.fee_rate) ? 0 : Double.parseDouble(priceRefData.fee_rate);

                    if (bidPriceDouble >= bigMaxPrice && fee_up > 0 && bigFeeRate >= 0) {
                        return MoneyFormatUtils.format2Up(new BigDecimal(bidPrice).add(new BigDecimal(priceRefData.fee_up)));
                    }
                    consumableS = BigDecimal.ONE.subtract(BigDecimal.valueOf(bigFeeRate)).toPlainString();
                    consumable = new BigDecimal(bidPrice).divide(new BigDecimal(consumableS), 2, BigDecimal.ROUND_UP);
                }
            }

            // The result has scale 2, so toString prints two decimals; anything below 0.02 is
            // raised to that floor.
            if (consumable.doubleValue() < 0.02) {
                return "0.02";
            } else {
                return consumable.toString();
            }
        }


    }
}
