package cn.norraro.kbs.commons.utils.request;

import lombok.Data;

/**
 * Http请求配置信息
 */
@Data
public class HttpRequestConfig {
    /**
     * 连接超时时间(ms)
     */
    private int connectTimeout = 35 * 1000;
    /**
     * 请求超时时间(ms)
     */
    private int connectionRequestTimeout = 35 * 1000;
    /**
     * 响应超时时间(ms)
     */
    private int socketTimeout = 60 * 1000;

}
