/*
 * Enumerates the utility module's error codes, each pairing a negative numeric code with a message
 * template; the constant's name is its key, and BaseCode.initMessage fills the template with
 * caller parameters.
 */
package cn.norraro.kbs.commons.utils.exception;

import cn.norraro.kbs.commons.utils.code.BaseCode;

/**
 * 工具包 异常码
 */
public enum UtilsCode implements BaseCode {

    PROPERTY_NOT_EXISTS(-100, "properties文件不存在"),
    PROPERTY_RESOURCE_LOAD_ERROR(-101, "properties文件获取失败"),
    TRANSFORM_MAP_TO_BEAN_ERROR(-102, "Map转换Bean时出现错误"),
    COPY_PROPERTIES(-103, "复制Bean时出现错误"),
    RESOURCE_LOAD_ERROR(-104, "resources获取失败"),
    RESOURCE_TO_FILE_ERROR(-105, "resource转file失败"),
    WRITE_FILE_ERROR(-106, "写入文件出错"),
    READ_FILE_ERROR(-107, "读取文件出错"),
    CREATE_FILE_ERROR(-108, "创建文件出错"),
    CREATE_XWPF_ERROR(-109, "创建XWPF出错"),
    COPY_FILE_ERROR(-107, "复制文件出错"),
    WORD_DOCUMENT_ERROR(-109, "word操作出错"),
    /**
     * These three templates hold a {0} slot, so callers pass a detail string, as
     * HttpRequest.request does with the IOException message.
     */
    HTTP_REQUEST_ERROR(-110, "Http请求错误:{0}"),
    UNZIP_ERROR(-111, "解压出错:{0}"),
    ZIP_ERROR(-112, "压缩出错:{0}"),
    DATE_ERROR(-113, "日期转换出错")
    ;
    private int code;

    private String message;

    UtilsCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getKey() {
        // The key is the constant's name, for example "HTTP_REQUEST_ERROR", not its numeric code.
        return this.name();
    }

    @Override
    public String getMessage(String... params) {
        return BaseCode.initMessage(this.message, params);
    }

    public void setCode(int code) {
        this.code = code;
    }
}
