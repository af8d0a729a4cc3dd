package cn.norraro.kbs.commons.utils.properties;

import lombok.Data;

/**
 * HttpRequest 默认配置信息
 */
@Data
public class HttpRequestProperties {
    /**
     * 连接超时时间(ms)
     */
    private int connectTimeout;
    /**
     * 请求超时时间(ms)
     */
    private int connectionRequestTimeout;
    /**
     * 响应超时时间(ms)
     */
    private int socketTimeout;
}
