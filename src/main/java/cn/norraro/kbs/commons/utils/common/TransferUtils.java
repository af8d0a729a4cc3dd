/*
 * Converts between camel case names and lower case names joined by a separator. camelName escapes
 * the separator through RegUtils before splitting on it.
 */
package cn.norraro.kbs.commons.utils.common;

import org.apache.commons.lang3.StringUtils;

/**
 * 命名转换工具类
 */
public class TransferUtils {

    /**
     * 驼峰转分隔符连接的小写字符串
     */
    public static String underscoreName(String name, String separator) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Every uppercase letter after the first starts a new word, so "userName" with "_"
            // gives "user_name".
            if (i > 0 && Character.isUpperCase(c)) {
                result.append(separator);
            }
            result.append(Character.toLowerCase(c));
        }
        return result.toString();
    }

    /**
     * 分隔符字符串转驼峰, upperFirst为true时转大驼峰
     */
    public static String camelName(String name, String separator, boolean upperFirst) {
        StringBuilder result = new StringBuilder();
        // A name without the separator is kept as it is, except for the case of its first letter,
        // so "userName" stays "userName".
        if (!name.contains(separator)) {
            result.append(name);
        } else {
            // Empty pieces left by doubled, leading or trailing separators are skipped.
            // "USER_NAME" becomes "user" followed by "Name".
            for (String word : name.split(RegUtils.strToReg(separator))) {
                if (word.isEmpty()) {
                    continue;
                }
                result.append(result.length() == 0 ? word.toLowerCase() : StringUtils.capitalize(word.toLowerCase()));
            }
        }
        return upperFirst ? StringUtils.capitalize(result.toString()) : StringUtils.uncapitalize(result.toString());
    }
}
