/*
 * Base for property holder classes: toProperties converts the object through BeansUtils, and
 * toString prints that Properties' text.
 */
package cn.norraro.kbs.commons.utils.properties;

import cn.norraro.kbs.commons.utils.common.BeansUtils;

import java.util.Properties;

/**
 * Properties实体基类
 */
public class BaseConfigurationProperties {

    /**
     * 转 Properties
     */
    public Properties toProperties() {
        return BeansUtils.transBeanToProperties(this);
    }

    @Override
    public String toString() {
        return toProperties().toString();
    }
}
