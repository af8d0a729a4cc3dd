package cn.norraro.kbs.commons.utils.aes;

import cn.norraro.kbs.commons.utils.code.BaseCode;

/**
 * Enumerates result codes for AES and signature operations, each pairing a numeric code with a
 * message template. getKey returns the constant's name, and getMessage fills the template's
 * MessageFormat placeholders through BaseCode.initMessage. AesException carries one of these
 * constants.
 */
public enum AesCode implements BaseCode {

    /**
     * OK uses 0, and every failure constant uses a code from 40001 to 40011.
     */
    OK(0,"OK"),
	ValidateSignatureError(40001, "签名验证错误"),
	ParseXmlError(40002, "xml解析失败"),
	ComputeSignatureError(40003, "sha加密生成签名失败"),
	IllegalAesKey(40004, "SymmetricKey非法"),
	ValidateAppidError(40005, "appid校验失败"),
	EncryptAESError(40006, "aes加密失败"),
	DecryptAESError(40007, "aes解密失败"),
	IllegalBuffer(40008, "解密后得到的buffer非法"),
	EncodeBase64Error(40009, "base64加密错误"),
	DecodeBase64Error(40010, "base64解密错误"),
	GenReturnXmlError(40011, "xml生成失败");

    private int code;
    private String message;

    AesCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getKey() {
        return this.name();
    }
    @Override
    public String getMessage(String...params) {
        return BaseCode.initMessage(message, params);
    }

    /**
     * Each enum constant is a single shared instance, so a new code set here is seen by every
     * later getCode call on that constant.
     */
    public void setCode(int code) {
        this.code = code;
    }
}
