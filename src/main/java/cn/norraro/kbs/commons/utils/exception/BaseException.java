/*
 * Checked exception carrying a BaseCode and optional parameters; its message is always built from
 * the code rather than from a stored string.
 */
package cn.norraro.kbs.commons.utils.exception;

import cn.norraro.kbs.commons.utils.code.BaseCode;

/**
 * BaseException
 */
public class BaseException extends Exception {

    /**
     * baseCode 全局异常码信息实现
     */
    private BaseCode baseCode;

    /**
     * 需要的参数信息 用于填充异常消息
     */
    private String[] params;

    public BaseException(BaseCode baseCode) {
        this.baseCode = baseCode;
    }

    public BaseException(BaseCode baseCode, String... params) {
        this.baseCode = baseCode;
        this.params = params;
    }

    public BaseException(BaseCode baseCode, Throwable cause) {
        super(cause);
        this.baseCode = baseCode;
    }

    public BaseException(BaseCode baseCode, Throwable cause, String... params) {
        super(cause);
        this.baseCode = baseCode;
        this.params = params;
    }

    public BaseCode getBaseCode() {
        return baseCode;
    }

    @Override
    public String getMessage() {
        // params is null only through the constructors without varargs; a varargs call with no
        // arguments passes an empty array and still takes the parameter branch.
        return params == null ? baseCode.getMessage() : baseCode.getMessage(params);
    }
}
