/*
 * Contract for result codes: a numeric code, a symbolic key and a message built from a template.
 */
package cn.norraro.kbs.commons.utils.code;

import java.text.MessageFormat;
import java.util.Arrays;

public interface BaseCode {
    int getCode();
    String getKey();
    String getMessage(String...params);

    /**
     * MessageFormat puts params into {0}, {1} and so on in order, so "{0} failed" with "x" gives
     * "x failed".
     */
    static String initMessage(String message, String...params){
        return MessageFormat.format(message, strArrToObjArr(params));
    }

    static Object [] strArrToObjArr(String...params){
        return Arrays.stream(params).toArray();
    }
}
