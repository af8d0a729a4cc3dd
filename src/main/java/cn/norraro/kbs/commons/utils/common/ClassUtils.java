/*
 * Declares an empty class with no fields or methods.
 */
package cn.norraro.kbs.commons.utils.common;

public class ClassUtils {
}
