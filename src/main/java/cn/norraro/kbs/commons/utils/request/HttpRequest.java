/*
 * Static HTTP helpers built on Apache HttpClient. Every public call funnels into request or
 * requestToInputStream, which build the request in initHttpRequest (URL plus query, timeouts,
 * merged headers, JSON body for POST), execute it on a newly created client, read the whole
 * response entity, and then close response and client in close. Results come back as a string, a
 * fastjson-parsed object or an in-memory stream, and IOExceptions surface as UtilsException with
 * HTTP_REQUEST_ERROR.
 */
package cn.norraro.kbs.commons.utils.request;

import cn.norraro.kbs.commons.utils.exception.UtilsCode;
import cn.norraro.kbs.commons.utils.exception.UtilsException;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.springframework.http.HttpMethod;

/**
 * Http请求工具
 * 基于org.apache.http包进行封装
 */
public class HttpRequest {

    private static final Logger log = Logger.getLogger(HttpRequest.class);

    /**
     * Convenience GET with default options: no query, no extra headers, and the default timeouts
     * of HttpRequestConfig.
     */
    public static String get(String url) {
        HttpRequestOptions options = new HttpRequestOptions();
        options.setUrl(url);
        return get(options);
    }

    public static String get(HttpRequestOptions options) {
        return request(options, HttpMethod.GET);
    }

    public static String post(HttpRequestOptions options) {
        return request(options, HttpMethod.POST);
    }

    public static <T> T get(HttpRequestOptions options, Class<T> responseClass) {
        return request(options, HttpMethod.GET, responseClass);
    }

    public static <T> T post(HttpRequestOptions options, Class<T> responseClass) {
        return request(options, HttpMethod.POST, responseClass);
    }

    /**
     * Sends GET like the other get methods; use requestToInputStream to choose the method.
     */
    public static InputStream getInputStream(HttpRequestOptions options) {
        return requestToInputStream(options, HttpMethod.GET);
    }


    /**
     * The request is built before the client is created, so a failure while building leaves
     * nothing to close; each call creates and closes its own client, so no connections are reused
     * between calls.
     */
    public static String request(HttpRequestOptions options, HttpMethod httpMethod) {
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        try {
            HttpRequestBase httpRequest = initHttpRequest(options, httpMethod);
            httpClient = HttpClients.createDefault();
            response = httpClient.execute(httpRequest);
            HttpEntity entity = response.getEntity();
            // The entity is fully read into a string here, before finally closes the response; the
            // charset is taken from the response's content type when it declares one.
            return EntityUtils.toString(entity);
        } catch (IOException e) {
            // Only the exception message is kept, as the parameter for HTTP_REQUEST_ERROR's {0}
            // slot; the IOException itself is not passed on as the cause.
            throw new UtilsException(UtilsCode.HTTP_REQUEST_ERROR, e.getMessage());
        } finally {
            close(httpClient, response);
        }
    }

    /**
     * Runs the string request, then maps the JSON body onto responseClass with fastjson; any parse
     * failure comes from fastjson and is not wrapped in UtilsException.
     */
    public static <T> T request(HttpRequestOptions options, HttpMethod httpMethod, Class<T> responseClass) {
        String entity = request(options, httpMethod);
        return JSONObject.parseObject(entity, responseClass);
    }

    /**
     * Same flow as the string request but keeps the raw bytes, so binary bodies such as files are
     * not decoded as text.
     */
    public static InputStream requestToInputStream(HttpRequestOptions options, HttpMethod httpMethod) {
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        try {
            HttpRequestBase httpRequest = initHttpRequest(options, httpMethod);
            httpClient = HttpClients.createDefault();
            response = httpClient.execute(httpRequest);
            // 响应在finally中关闭, 先把内容读入内存
            return new ByteArrayInputStream(EntityUtils.toByteArray(response.getEntity()));
        } catch (IOException e) {
            throw new UtilsException(UtilsCode.HTTP_REQUEST_ERROR, e.getMessage());
        } finally {
            close(httpClient, response);
        }
    }

    /**
     * The query is appended before the request object is created, because the URL is fixed when
     * HttpGet or HttpPost is constructed.
     */
    private static HttpRequestBase initHttpRequest(HttpRequestOptions options, HttpMethod httpMethod) {
        String url = options.getUrl();
        Map<String, Object> query = options.getQuery();
        if (query != null) {
            url += UrlParamsUtils.getUrlParamsByMap(query);
        }
        HttpRequestBase httpRequest = getHttpRequest(url, httpMethod);
        // options.getHttpRequestConfig() must be non-null; HttpRequestOptions starts with defaults
        // of 35 s connect, 35 s connection request and 60 s socket timeout.
        RequestConfig requestConfig = initRequestConfig(options.getHttpRequestConfig());
        httpRequest.setConfig(requestConfig);
        Map<String, Object> headerMap = options.getHeaderMap();
        Header[] headers = getHeaders(headerMap);
        log.info("======> Http request : [" + httpMethod + "] " + url);
        httpRequest.setHeaders(headers);
        if (httpMethod == HttpMethod.POST) {
            // The cast holds because getHttpRequest returns an HttpPost exactly when the method is
            // POST.
            HttpPost httpPost = (HttpPost) httpRequest;
            Map<String, Object> bodyMap = options.getBodyMap();
            // bodyMap defaults to an empty map, so a POST with no body set still sends {}; only an
            // explicitly null map sends no entity.
            if (bodyMap != null) {
                HttpEntity httpEntity = initPostBodyByJson(bodyMap);
                httpPost.setEntity(httpEntity);
            }
        }
        return httpRequest;
    }

    /**
     * Response is closed before client; the client is closed even when closing the response fails.
     */
    private static void close(CloseableHttpClient httpClient, CloseableHttpResponse response) {
        // Because close runs from finally, an exception thrown here replaces the method's return
        // value or any exception already in flight; if the recursive client close also fails, its
        // exception propagates instead of the one for the response.
        if (null != response) {
            try {
                response.close();
            } catch (IOException e) {
                close(httpClient, null);
                throw new UtilsException(UtilsCode.HTTP_REQUEST_ERROR, e);
            }
        }
        if (null != httpClient) {
            try {
                httpClient.close();
            } catch (IOException e) {
                throw new UtilsException(UtilsCode.HTTP_REQUEST_ERROR, e);
            }
        }

    }

    private static Header[] getHeaders(Map<String, Object> headerMap) {
        // Starts from the defaults and overlays the caller's headers, so a caller key replaces a
        // default key of the same name; getDefaultHeaderMap returns an empty map, so in effect
        // only caller headers are sent.
        Map<String, Object> _headerMap = getDefaultHeaderMap();
        if (headerMap != null) {
            _headerMap.putAll(headerMap);
        }
        return mapToHeaders(_headerMap);
    }

    protected static Map<String, Object> getDefaultHeaderMap() {
        return new HashMap<>();
    }

    /**
     * 将Header Map 转换成 Header数组
     *
     * @param headerMap 参数信息 K - V
     */
    public static Header[] mapToHeaders(Map<String, Object> headerMap) {
        List<Header> headerList = new ArrayList<>();
        // Entries with an empty or null key or a null value are skipped; other values are sent
        // through toString, so 30 becomes "30".
        for (String key : headerMap.keySet()) {
            Object valueObj = headerMap.get(key);
            if (!StringUtils.isEmpty(key) && valueObj != null) {
                headerList.add(new BasicHeader(key, valueObj.toString()));
            }
        }
        // Header order follows the map's iteration order, which for the HashMap built in
        // getHeaders is unspecified.
        return headerList.toArray(new Header[headerList.size()]);
    }


    /**
     * 根据请求方法 创建HttpRequest
     *
     * @param url        请求路径
     * @param httpMethod 请求方式
     */
    private static HttpRequestBase getHttpRequest(String url, HttpMethod httpMethod) {
        // Only POST maps to HttpPost; every other method, including PUT or DELETE, is sent as a
        // GET.
        switch (httpMethod) {
            case POST:
                return new HttpPost(url);
            default:
                return new HttpGet(url);
        }
    }

    /**
     * 将paramMap转换成 x-www-form-urlencoded方式
     *
     * @param paramMap post请求体信息
     */
    private static HttpEntity initPostBody(Map<String, Object> paramMap) {
        List<NameValuePair> nvps = new ArrayList<>();
        for (String key : paramMap.keySet()) {
            Object valueObj = paramMap.get(key);
            if (valueObj != null) {
                String value = valueObj.toString();
                nvps.add(new BasicNameValuePair(key, value));
            }
        }
        try {
            return new UrlEncodedFormEntity(nvps, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UtilsException(UtilsCode.HTTP_REQUEST_ERROR, e);
        }
    }

    /**
     * 将paramMap转换成 json方式
     *
     * @param paramMap post请求体信息
     */
    private static HttpEntity initPostBodyByJson(Map<String, Object> paramMap) {
        // fastjson serializes the map to a JSON object string, and the entity is encoded as UTF-8
        // bytes.
        JSONObject postData = new JSONObject(paramMap);
        return new StringEntity(postData.toString(), StandardCharsets.UTF_8);
    }

    private static RequestConfig initRequestConfig(HttpRequestConfig httpRequestConfig) {
        // Values are milliseconds passed straight to HttpClient, where 0 means no timeout.
        return RequestConfig.custom()
                .setConnectTimeout(httpRequestConfig.getConnectTimeout())
                .setConnectionRequestTimeout(httpRequestConfig.getConnectionRequestTimeout())
                .setSocketTimeout(httpRequestConfig.getSocketTimeout())
                .build();
    }

}
