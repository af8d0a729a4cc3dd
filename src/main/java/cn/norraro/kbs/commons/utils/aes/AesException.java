/*
 * Runtime exception carrying an AesCode, with an optional cause and message arguments; each
 * constructor forwards its arguments unchanged to the matching BaseRuntimeException constructor.
 */
package cn.norraro.kbs.commons.utils.aes;

import cn.norraro.kbs.commons.utils.exception.BaseRuntimeException;

public class AesException extends BaseRuntimeException {
    public AesException(AesCode baseCode) {
        super(baseCode);
    }

    public AesException(AesCode baseCode, Throwable cause) {
        super(baseCode, cause);
    }

    public AesException(AesCode baseCode, String... params) {
        super(baseCode, params);
    }

    public AesException(AesCode baseCode, Throwable cause, String... params) {
        super(baseCode, cause, params);
    }
}
