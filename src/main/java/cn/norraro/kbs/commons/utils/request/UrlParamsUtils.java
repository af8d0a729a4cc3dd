/*
 * Builds a URL query string from a map. Keys and values are URL-encoded as UTF-8, and null values
 * are skipped.
 */
package cn.norraro.kbs.commons.utils.request;

import cn.norraro.kbs.commons.utils.exception.UtilsCode;
import cn.norraro.kbs.commons.utils.exception.UtilsException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.StringJoiner;

/**
 * url参数工具
 */
public class UrlParamsUtils {

    /**
     * Map转url查询参数, 忽略null值
     */
    public static String getUrlParamsByMap(Map<String, Object> map) {
        StringJoiner params = new StringJoiner("&", "?", "");
        // When no entry is kept, the result is the empty string rather than a lone "?". Otherwise
        // "?" comes first and the pairs are joined by "&" in the map's iteration order.
        params.setEmptyValue("");
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (entry.getValue() != null) {
                    // URLEncoder turns a space into "+".
                    params.add(URLEncoder.encode(entry.getKey(), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new UtilsException(UtilsCode.HTTP_REQUEST_ERROR, e);
        }
        return params.toString();
    }
}
