/*
 * Checks how coded exceptions build their messages. Extra parameters fill the message template,
 * and a code given without parameters yields its plain message, its numeric code and its
 * constant-name key.
 */
package cn.norraro.kbs.commons.utils.exception;

import cn.norraro.kbs.commons.utils.aes.AesCode;
import cn.norraro.kbs.commons.utils.aes.AesException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CodedExceptionTest {

    @Test
    void paramsFillThePlaceholders() {
        // The template's placeholder is expected to receive "x".
        assertEquals("Http请求错误:x", new UtilsException(UtilsCode.HTTP_REQUEST_ERROR, "x").getMessage());
    }

    @Test
    void codeKeyAndPlainMessage() {
        AesException e = new AesException(AesCode.DecryptAESError);
        assertEquals(40007, e.getBaseCode().getCode());
        assertEquals("DecryptAESError", e.getBaseCode().getKey());
        assertEquals("aes解密失败", e.getMessage());
    }
}
