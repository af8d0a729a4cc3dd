/*
 * Loads resources through Spring's PathMatchingResourcePatternResolver, which accepts location
 * patterns such as "classpath*:" prefixes and wildcards. getResource takes the first match of
 * getResources, and getFileByResource turns that match into a File. IOException is rethrown as
 * UtilsException with RESOURCE_LOAD_ERROR.
 */
package cn.norraro.kbs.commons.utils.common;

import cn.norraro.kbs.commons.utils.exception.UtilsCode;
import cn.norraro.kbs.commons.utils.exception.UtilsException;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

public class PathUtils {

    /**
     * 获取资源列表
     * @param resourceName
     * @return
     */
    public static Resource [] getResources(String resourceName){
        // A new resolver is built on every call; none is shared.
        ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
        try {
            return resolver.getResources(resourceName);
        } catch (IOException e) {
            throw new UtilsException(UtilsCode.RESOURCE_LOAD_ERROR, e);
        }
    }

    /**
     * 获取资源
     * @param resourcePath
     * @return
     */
    public static Resource getResource(String resourcePath){
        Resource [] resources = getResources(resourcePath);
        // Returns null when nothing matches; which match comes first depends on the order the
        // resolver returns.
        if (resources.length > 0)
            return resources[0];
        return null;
    }

    /**
     * 获取资源文件
     * @param resourcePath
     * @return
     */
    public static File getFileByResource(String resourcePath){
        try {
            // requireNonNull turns a missing resource into NullPointerException rather than
            // UtilsException; getFile throws IOException, wrapped here, for resources not on the
            // file system, such as entries inside a jar.
            return Objects.requireNonNull(getResource(resourcePath)).getFile();
        } catch (IOException e) {
            throw new UtilsException(UtilsCode.RESOURCE_LOAD_ERROR, e);
        }
    }

    /**
     *
     * 获取当前路径
     * @return
     */
    public static String getCurrentPath() {
        // Returns the path of the system class loader's root URL; it stays URL-encoded, so a space
        // appears as %20.
        return ClassLoader.getSystemResource("").getPath();
    }
}
