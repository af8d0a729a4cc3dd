/*
 * Derives package names, project names, display names, prefixes and paths from one name. Each call
 * passes the name to TransferUtils.underscoreName with a separator chosen for that target, then
 * sets the case.
 */
package cn.norraro.kbs.commons.utils.common;

public class GeneratorUtils {
    private static final String PACKAGE_SEPARATOR = ".";
    /**
     * Project names and database prefixes share the same separator and lower case, so both give
     * the same output for the same name.
     */
    private static final String PROJECT_NAME_SEPARATOR = "-";
    private static final String SWAGGER_NAME_SEPARATOR = " ";
    private static final String DATABASE_PREFIX_SEPARATOR = "-";
    private static final String API_SEPARATOR = "/";

    public static String camelNameToPackage(String name){
        return TransferUtils.underscoreName(name,PACKAGE_SEPARATOR).toLowerCase();
    }

    public static String getPackageNameByProjectName(String name){
        // This and getPropertiesPrefixByProjectName both delegate to camelNameToPackage, so a
        // package name and a properties prefix always match for the same input.
        return camelNameToPackage(name);
    }

    public static String getPropertiesPrefixByProjectName(String name){
        return camelNameToPackage(name);
    }

    public static String getProjectNameByName(String name){
        return TransferUtils.underscoreName(name, PROJECT_NAME_SEPARATOR).toLowerCase();
    }

    public static String getSwaggerNameByName(String name){
        // Only the display name is upper-cased; every other target is lower-cased.
        return TransferUtils.underscoreName(name, SWAGGER_NAME_SEPARATOR).toUpperCase();
    }

    public static String getDatabasePrefixByName(String name){
        return TransferUtils.underscoreName(name, DATABASE_PREFIX_SEPARATOR).toLowerCase() ;
    }

    public static String getApiPrefix(String name){
        return API_SEPARATOR + TransferUtils.underscoreName(name, API_SEPARATOR).toLowerCase() ;
    }

    public static String getLowerContactName(String name){
        // Passes an empty separator, unlike the other conversions.
        return TransferUtils.underscoreName(name, "").toLowerCase();
    }

    public static String getPathByPackageName(String packageName){
        // replaceAll treats its first argument as a regular expression and its second as a
        // replacement in which backslash and $ are special, so both separators pass through
        // RegUtils.strToReg first.
        return packageName.replaceAll(RegUtils.strToReg(PACKAGE_SEPARATOR), RegUtils.strToReg(API_SEPARATOR));
    }
}
