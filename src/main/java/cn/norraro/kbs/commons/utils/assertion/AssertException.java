/*
 * Runtime exception for failed assertions, always tagged with AssertCode.ASSERTION_FAILED and
 * given the caller's message text.
 */
package cn.norraro.kbs.commons.utils.assertion;

import cn.norraro.kbs.commons.utils.exception.BaseRuntimeException;

public class AssertException extends BaseRuntimeException {
    public AssertException(String message) {
        super(AssertCode.ASSERTION_FAILED, message);
    }
}
