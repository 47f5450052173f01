/*
 * Static checks of user input formats: trimmed length ranges for account and password names, and
 * regular expressions for email, password composition, phone numbers and numeric codes. The
 * older-name wrappers at the end delegate to these checks, adding empty-string guards where the
 * underlying check would call length() on null.
 */
package cn.fenreria.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class ValidateUtils {

    public static boolean isAccountValid(String account) {
        if(account == null || "".equals(account)) return false;
        // Only the trimmed length is tested, from 5 to 20 characters with any characters allowed.
        // For example, "  abcd  " trims to 4 and fails.
        if (account.trim().length() < 5 || account.trim().length() > 20) {
            return false;
        }
        return true;
    }


    public static boolean isPasswordValid(String password) {
        if(password == null || "".equals(password)) return false;
        if (password.trim().length() < 6 || password.trim().length() > 20) {
            return false;
        }
        return true;
    }

    public static boolean isEmailValid(String email) {
        if(email == null || "".equals(email)) return false;
        String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        return Pattern.compile(regex).matcher(email).matches();
    }

    public static boolean isPasswordPatternValid(String password) {
        if(password == null || "".equals(password)) return false;
        // Allows 6 to 20 ASCII letters or digits; the lookaheads reject strings made only of
        // digits or only of letters. For example, "abc123" passes, while "123456" and "abc_12"
        // fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        return Pattern.compile(regex).matcher(password).matches();
    }

    public static boolean isPhone(String phone) {
        // Does not handle null; isValidPhone screens out null and empty input before calling this.
        if (phone.length() < 6 || phone.length() > 15) {
            return false;
        }
        String regex = "^[0-9]{6,15}$";
        return Pattern.compile(regex).matcher(phone).matches();
    }

    public static boolean isSmsCode(String smsCode) {
        if (smsCode.length() < 6 || smsCode.length() > 6) {
            return false;
        }
        String regex = "^[0-9]{6}$";
        return Pattern.compile(regex).matcher(smsCode).matches();
    }

    public static boolean isBankSmsCode(String smsCode) {
        // Accepts 1 to 6 digits; an empty string fails the regex.
        if (smsCode.length() > 6) {
            return false;
        }
        String regex = "^[0-9]{1,6}$";
        return Pattern.compile(regex).matcher(smsCode).matches();
    }

    /**
     * 是否是QQ或者微信
     * @param text
     * @return
     */
    public static boolean isLikeQQOrWechat(String text){
        if(TextUtils.isEmpty(text)) return false;
        // True when the text contains a run of at least six digits anywhere. For example, "qq
        // 1234567" passes and "12345" fails. Because "." does not match line terminators, text
        // containing a line break fails.
        String regex = "(.*?)[0-9]{6,}(.*?)";
        return Pattern.compile(regex).matcher(text).matches();
    }

    // Names the older screens use; null and "" fail.

    public static boolean isValidAccount(String account) {
        return isAccountValid(account);
    }

    public static boolean isValidEmail(String email) {
        return isEmailValid(email);
    }

    public static boolean isValidPhone(String phone) {
        // The empty check must come first, because isPhone calls length() on its argument.
        return !TextUtils.isEmpty(phone) && isPhone(phone);
    }

    /**
     * A 6-digit SMS or e-mail code.
     */
    public static boolean isVerifyCode(String code) {
        return !TextUtils.isEmpty(code) && isSmsCode(code);
    }

    public static boolean isValidCode(String code) {
        return isVerifyCode(code);
    }
}
