/*
 * Puts a backslash before each regex metacharacter so the text matches literally when used as a
 * pattern; for example, "a.b" becomes a\.b.
 */
package cn.norraro.kbs.commons.utils.common;

/**
 * 正则工具类
 */
public class RegUtils {

    private static final String REG_CHARS = "\\^$.|?*+()[]{}";

    /**
     * 转义正则元字符, 按字面匹配
     */
    public static String strToReg(String str) {
        StringBuilder reg = new StringBuilder();
        for (char c : str.toCharArray()) {
            if (REG_CHARS.indexOf(c) >= 0) {
                reg.append('\\');
            }
            reg.append(c);
        }
        return reg.toString();
    }
}
