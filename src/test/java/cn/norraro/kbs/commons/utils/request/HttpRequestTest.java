/*
 * Runs a local JDK HttpServer on a free loopback port and drives HttpRequest against it. The tests
 * cover a GET whose query and header are echoed back, a JSON POST of a bean mapped back to a typed
 * result, a raw GET stream, a failed connection, and turning a map into headers. The server is
 * started once before all tests and stopped after them. Every handler answers with UTF-8 text
 * through one shared helper.
 */
package cn.norraro.kbs.commons.utils.request;

import cn.norraro.kbs.commons.utils.exception.UtilsException;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Data;
import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HttpRequestTest {

    /**
     * Shared by all tests. base holds the scheme, host and chosen port used to build request URLs.
     */
    private static HttpServer server;
    private static String base;

    @Data
    public static class User {
        private String name;
        private int age;
    }

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the system choose a free port, which is read back after start to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes the decoded query and the X-Token header joined by ";", so one string lets the
        // test check both.
        server.createContext("/echo", exchange -> answer(exchange, 200,
                URLDecoder.decode(exchange.getRequestURI().getRawQuery(), "UTF-8")
                        + ";" + exchange.getRequestHeaders().getFirst("X-Token")));
        server.createContext("/json", exchange -> {
            // Reads the JSON body, adds one to age and sends the body back. This shows that the
            // body reached the server and that the response was mapped back.
            JSONObject body = JSONObject.parseObject(IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8));
            body.put("age", body.getIntValue("age") + 1);
            answer(exchange, 200, body.toJSONString());
        });
        server.createContext("/bytes", exchange -> {
            // Any method other than GET gets a 405, so a passing stream test shows that
            // getInputStream sends a GET.
            if ("GET".equals(exchange.getRequestMethod())) {
                answer(exchange, 200, "文件内容");
            } else {
                answer(exchange, 405, "only GET");
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        // The exact byte length must be sent before the body is written. Closing the body stream
        // ends the exchange.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    void getWithQueryAndHeader() {
        HttpRequestOptions options = new HttpRequestOptions();
        options.setUrl(base + "/echo");
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("name", "张 三");
        query.put("page", 2);
        // The null entry is expected to be left out of the query. Decoding turns the encoded space
        // back into a space, giving "张 三".
        query.put("skipped", null);
        options.setQuery(query);
        Map<String, Object> headers = new HashMap<>();
        headers.put("X-Token", "abc");
        options.setHeaderMap(headers);
        assertEquals("name=张 三&page=2;abc", HttpRequest.get(options));
    }

    @Test
    void postBeanBodyAsJson() {
        User user = new User();
        user.setName("李四");
        user.setAge(30);
        HttpRequestOptions options = new HttpRequestOptions();
        options.setUrl(base + "/json");
        options.setBodyMap(user);
        // Setting a null object afterwards is expected to leave the earlier map in place.
        options.setBodyMap((Object) null);
        assertEquals("李四", options.getBodyMap().get("name"));

        User answer = HttpRequest.post(options, User.class);
        assertEquals("李四", answer.getName());
        // The bean is sent with age 30 and comes back as 31 after the handler adds one.
        assertEquals(31, answer.getAge());
    }

    @Test
    void getInputStreamUsesGet() throws IOException {
        HttpRequestOptions options = new HttpRequestOptions();
        options.setUrl(base + "/bytes");
        try (InputStream in = HttpRequest.getInputStream(options)) {
            assertArrayEquals("文件内容".getBytes(StandardCharsets.UTF_8), IOUtils.toByteArray(in));
        }
    }

    @Test
    void failedRequestIsUtilsException() throws IOException {
        int port;
        // Binding port 0 and then closing the socket yields a port that should have no listener,
        // so the request fails to connect.
        try (ServerSocket socket = new ServerSocket(0, 1, null)) {
            port = socket.getLocalPort();
        }
        UtilsException e = assertThrows(UtilsException.class, () -> HttpRequest.get("http://127.0.0.1:" + port + "/"));
        assertEquals("HTTP_REQUEST_ERROR", e.getBaseCode().getKey());
        assertTrue(e.getMessage().startsWith("Http请求错误:"));
    }

    @Test
    void mapToHeadersDropsEmptyKeysAndNullValues() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("", "x");
        map.put("A", null);
        map.put("B", 1);
        // Of the three entries, the empty key and the null value are expected to be dropped,
        // leaving only B with the value "1".
        Header[] headers = HttpRequest.mapToHeaders(map);
        assertEquals(1, headers.length);
        assertEquals("B", headers[0].getName());
        assertEquals("1", headers[0].getValue());
    }
}
