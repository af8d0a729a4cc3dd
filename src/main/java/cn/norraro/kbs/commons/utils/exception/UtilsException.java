/*
 * Concrete unchecked exception thrown by the utility classes, such as HttpRequest; each
 * constructor forwards its code, cause and parameters unchanged to BaseRuntimeException, which
 * renders the message.
 */
package cn.norraro.kbs.commons.utils.exception;

import cn.norraro.kbs.commons.utils.code.BaseCode;

/**
 * 工具模块中抛出的异常
 */
public class UtilsException extends BaseRuntimeException {

    public UtilsException(BaseCode baseCode) {
        super(baseCode);
    }

    public UtilsException(BaseCode baseCode, Throwable cause) {
        super(baseCode, cause);
    }

    public UtilsException(BaseCode baseCode, String... params) {
        super(baseCode, params);
    }

    public UtilsException(BaseCode baseCode, Throwable cause, String... params) {
        super(baseCode, cause, params);
    }
}
