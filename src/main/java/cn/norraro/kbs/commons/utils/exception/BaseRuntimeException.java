/*
 * Abstract unchecked counterpart of BaseException: subclasses such as UtilsException pass a
 * BaseCode, an optional cause and optional parameters, and getMessage asks that code for its text,
 * filled with the parameters when any were given.
 */
package cn.norraro.kbs.commons.utils.exception;

import cn.norraro.kbs.commons.utils.code.BaseCode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 项目异常
 */
public abstract class BaseRuntimeException extends RuntimeException {

    private static final Logger log = LoggerFactory.getLogger(BaseRuntimeException.class);

    /**
     * baseCode 全局异常码信息实现
     */
    private BaseCode baseCode;

    /**
     * 需要的参数信息 用于填充异常消息
     */
    private String[] params;


    public BaseRuntimeException(BaseCode baseCode) {
        this.baseCode = baseCode;
    }

    public BaseRuntimeException(BaseCode baseCode, String... params) {
        this.baseCode = baseCode;
        this.params = params;
    }

    public BaseRuntimeException(BaseCode baseCode, Throwable cause) {
        super(cause);
        this.baseCode = baseCode;
    }

    public BaseRuntimeException(BaseCode baseCode, Throwable cause, String... params) {
        super(cause);
        this.baseCode = baseCode;
        this.params = params;
    }

    public BaseCode getBaseCode() {
        return baseCode;
    }

    @Override
    public String getMessage() {
        // Without params the code's own message is returned; with them, for example
        // HTTP_REQUEST_ERROR with one detail string, the code's getMessage(params) builds the text
        // from its template.
        return params == null ? baseCode.getMessage() : baseCode.getMessage(params);
    }
}
