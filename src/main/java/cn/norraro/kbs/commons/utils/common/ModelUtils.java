/*
 * Converts names between underscore and camel form through TransferUtils with '_' as the
 * separator. It also rebuilds maps, and lists of maps, so that their keys are in camel form.
 */
package cn.norraro.kbs.commons.utils.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 数据封装转换工具类
 */
public class ModelUtils {
    /**
     *  转下划线字符串
     * @param name
     * @return
     */
    public static String underscoreName(String name){
        return TransferUtils.underscoreName(name, "_");
    }

    /**
     *  转小驼峰字符串
     * @param name
     * @return
     */
    public static String camelName(String name){
        return TransferUtils.camelName(name, "_", false);
    }

    /**
     *  下划线Map转驼峰Map
     * @param map
     * @return
     */
    public static Map<String, Object> toReplaceKeyLow(Map<String, Object> map){
        Map<String, Object> reMap = new HashMap<>();
        for (Map.Entry<String, Object> entry:map.entrySet()){
            // The value is read back by the original key; if two keys convert to the same camel
            // name, the one iterated later replaces the earlier, following HashMap order.
            reMap.put(camelName(entry.getKey()), map.get(entry.getKey()));
        }
        // Clears the caller's map after copying, so the input is emptied and only the returned map
        // holds the entries.
        map.clear();
        return reMap;
    }

    /**
     *  下划线Map转驼峰Map
     * @param mapList
     * @return
     */
    public static List<Map<String, Object>> toReplaceKeyLowForList(List<Map<String, Object>> mapList){
        List<Map<String, Object>> reList = new ArrayList<>();
        // Every map in the input list is emptied by toReplaceKeyLow, and the result list keeps the
        // input order.
        for (Map<String, Object> map:mapList){
            reList.add(toReplaceKeyLow(map));
        }
        return reList;
    }

}
