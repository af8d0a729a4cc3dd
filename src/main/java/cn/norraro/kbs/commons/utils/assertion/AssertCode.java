/*
 * Defines the single assertion error code. Its message template is only the placeholder {0}, which
 * BaseCode.initMessage fills from the first parameter, so the message shows the caller's text.
 */
package cn.norraro.kbs.commons.utils.assertion;

import cn.norraro.kbs.commons.utils.code.BaseCode;

/**
 * 断言 异常码
 */
public enum AssertCode implements BaseCode {

    ASSERTION_FAILED(-200, "{0}")
    ;
    private int code;

    private String message;

    AssertCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getKey() {
        // The key is the constant name, ASSERTION_FAILED.
        return this.name();
    }

    @Override
    public String getMessage(String... params) {
        return BaseCode.initMessage(this.message, params);
    }
}
