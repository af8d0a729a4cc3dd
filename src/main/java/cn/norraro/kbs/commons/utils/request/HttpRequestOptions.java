/*
 * Mutable holder of per-request settings read by HttpRequest.initHttpRequest; Lombok's @Data
 * supplies the accessors, and the defaults give a fresh timeout config and an empty body map.
 */
package cn.norraro.kbs.commons.utils.request;

import cn.norraro.kbs.commons.utils.common.BeansUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * Http请求参数信息
 */
@Data
public class HttpRequestOptions {
    /**
     * 请求路径
     */
    private String url;
    /**
     * header参数 K-V键值对
     */
    private Map<String, Object> headerMap;
    /**
     * url查询参数
     */
    private Map<String, Object> query;
    /**
     * http请求配置
     * {@link HttpRequestConfig}
     */
    private HttpRequestConfig httpRequestConfig = new HttpRequestConfig();
    /**
     * body 参数
     */
    private Map<String, Object> bodyMap = new HashMap<>();


    public void setBodyMap(Map<String, Object> bodyMap) {
        this.bodyMap = bodyMap;
    }

    /**
     * 将实体类转成 bodyMap
     */
    public <T> void setBodyMap(T entity) {
        // A null entity leaves the current bodyMap untouched; a Map<String, Object> argument
        // selects the more specific Map overload instead of this one.
        if (entity != null) {
            this.bodyMap = BeansUtils.transBeanToMap(entity);
        }
    }
}
