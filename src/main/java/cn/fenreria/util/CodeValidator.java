package cn.fenreria.util;

import android.text.TextUtils;

/**
 * Input checks for the account, password, phone and code forms (the checks of ValidateUtils,
 * null-safe).
 */
public class CodeValidator {

    /**
     * A 6-digit SMS or e-mail code.
     */
    public static boolean isVerifyCode(String code) {
        return !TextUtils.isEmpty(code) && ValidateUtils.isSmsCode(code);
    }

    public static boolean isValidCode(String code) {
        return isVerifyCode(code);
    }

    /**
     * A bank SMS code: 1 to 6 digits.
     */
    public static boolean isValid(String code) {
        return !TextUtils.isEmpty(code) && ValidateUtils.isBankSmsCode(code);
    }

    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && ValidateUtils.isPhone(phone);
    }

    public static boolean isValidAccount(String account) {
        return ValidateUtils.isAccountValid(account);
    }

    public static boolean isEmail(String email) {
        return ValidateUtils.isEmailValid(email);
    }

    /**
     * 6 to 20 characters.
     */
    public static boolean isValidPassword(String password) {
        return ValidateUtils.isPasswordValid(password);
    }

    /**
     * Letters and digits together, 6 to 20 of them.
     */
    public static boolean isLetterAndDigit(String password) {
        return ValidateUtils.isPasswordPatternValid(password);
    }
}
