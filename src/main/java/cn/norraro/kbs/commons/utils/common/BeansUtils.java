/*
 * Turns a JavaBean into a map from property names to getter results, using java.beans
 * introspection. It then builds a Properties object from that map, dropping null values and
 * converting the rest with String.valueOf. Introspection and reflection failures are rethrown as
 * UtilsException.
 */
package cn.norraro.kbs.commons.utils.common;

import cn.norraro.kbs.commons.utils.exception.UtilsCode;
import cn.norraro.kbs.commons.utils.exception.UtilsException;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Bean转换工具类
 */
public class BeansUtils {

    /**
     * Bean转Map
     */
    public static <T> Map<String, Object> transBeanToMap(T bean) {
        Map<String, Object> map = new HashMap<>();
        try {
            // Stopping introspection at Object.class leaves out getClass, so the map has no
            // "class" entry. Properties that have no getter are skipped.
            for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
                Method getter = property.getReadMethod();
                if (getter != null) {
                    map.put(property.getName(), getter.invoke(bean));
                }
            }
        } catch (IntrospectionException | ReflectiveOperationException e) {
            throw new UtilsException(UtilsCode.TRANSFORM_MAP_TO_BEAN_ERROR, e);
        }
        return map;
    }

    /**
     * Bean转Properties, 忽略null值
     */
    public static Properties transBeanToProperties(Object bean) {
        Properties properties = new Properties();
        // For example, a port of 8080 becomes the string "8080", and a null field adds no key at
        // all.
        for (Map.Entry<String, Object> entry : transBeanToMap(bean).entrySet()) {
            if (entry.getValue() != null) {
                properties.setProperty(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return properties;
    }
}
