/*
 * Scans a string one UTF-16 char at a time and returns true at the first surrogate pair, single
 * char or keycap sequence that falls in a set of hard-coded emoji ranges, otherwise false.
 */
package cn.fenreria.util;

public class EmojiFilter {
    /**
     * Throws NullPointerException for a null str; an empty string skips the loop and returns
     * false.
     */
    public static boolean containsEmoji(String str) {
        int len = str.length();

        for (int i = 0; i < len; i++) {
            char codePoint = str.charAt(i);
            // A high surrogate that is the last char has no partner and is passed over without a
            // match.
            if ((codePoint >= 0xD800) && (codePoint <= 0xDBFF)) {
                // 高位代理，与后一个字符合成完整码点后判断
                if (str.length() > 1 && i < str.length() - 1) {
                    // Standard UTF-16 decoding, e.g. 0xD83D followed by 0xDE00 gives 0x3D*0x400 +
                    // 0x200 + 0x10000 = 0x1F600, inside the range below, so true; the low
                    // surrogate is not skipped, but on the next pass it matches none of the
                    // single-char ranges.
                    int uc = (codePoint - 0xD800) * 0x400 + (str.charAt(i + 1) - 0xDC00) + 0x10000;
                    if ((uc >= 0x1D000) && (uc <= 0x1F77F)) {
                        return true;
                    }
                }
            } else {
                if ((codePoint >= 0x2100) && (codePoint <= 0x27FF) && (codePoint != 0x263B)) {
                    return true;
                }
                if ((codePoint >= 0x2B05) && (codePoint <= 0x2B07)) {
                    return true;
                }
                if ((codePoint >= 0x2934) && (codePoint <= 0x2935)) {
                    return true;
                }
                if ((codePoint >= 0x3297) && (codePoint <= 0x3299)) {
                    return true;
                }
                if (codePoint == 0xA9 || codePoint == 0xAE || codePoint == 0x303D || codePoint == 0x3030
                        || codePoint == 0x2B55 || codePoint == 0x2B1C || codePoint == 0x2B1B || codePoint == 0x2B50
                        || codePoint == 0x231A) {
                    return true;
                }
                // 后一个字符为组合键帽符号
                if (str.length() > 1 && i < str.length() - 1 && str.charAt(i + 1) == 0x20E3) {
                    return true;
                }
            }
        }
        return false;
    }
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
