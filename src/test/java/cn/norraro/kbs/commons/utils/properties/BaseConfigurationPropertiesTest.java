/*
 * Checks that a configuration properties subclass exposes its fields as Properties. Values become
 * strings, null fields are left out, and the fields also appear in toString.
 */
package cn.norraro.kbs.commons.utils.properties;

import java.util.Properties;

import lombok.Getter;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BaseConfigurationPropertiesTest {

    @Getter
    public static class ServerProperties extends BaseConfigurationProperties {
        private String host = "localhost";
        private int port = 8080;
        private String path;
    }

    @Test
    void beanToProperties() {
        ServerProperties bean = new ServerProperties();
        Properties properties = bean.toProperties();
        assertEquals("localhost", properties.getProperty("host"));
        assertEquals("8080", properties.getProperty("port"));
        // path is never assigned, so it is null and no key exists for it.
        assertFalse(properties.containsKey("path"));
        assertTrue(bean.toString().contains("host=localhost"));
    }
}
