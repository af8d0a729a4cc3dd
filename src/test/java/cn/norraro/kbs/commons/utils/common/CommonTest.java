/*
 * Tests the common helpers: number parsing, random digit strings, the name forms used for
 * generated projects, key conversion for result rows, and classpath resource lookup.
 */
package cn.norraro.kbs.commons.utils.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.Resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommonTest {

    @Test
    void parseValues() {
        assertEquals(12L, FormatUtils.parseLong("12"));
        // Null and empty input are both expected to parse to null rather than throw.
        assertNull(FormatUtils.parseInteger(null));
        assertNull(FormatUtils.parseDouble(""));
    }

    @Test
    void randomDigits() {
        assertTrue(CommonUtils.randomNumberStr(6).matches("\\d{6}"));
    }

    @Test
    void generatedProjectNames() {
        // Each helper derives a different form from the same camel case name: hyphenated, dotted,
        // upper case with spaces, a slash path prefix, or lower case joined together.
        assertEquals("kbs-common-utils", GeneratorUtils.getProjectNameByName("KbsCommonUtils"));
        assertEquals("kbs.common.utils", GeneratorUtils.camelNameToPackage("KbsCommonUtils"));
        assertEquals("KBS COMMON UTILS", GeneratorUtils.getSwaggerNameByName("KbsCommonUtils"));
        assertEquals("/kbs/common/utils", GeneratorUtils.getApiPrefix("KbsCommonUtils"));
        assertEquals("kbscommonutils", GeneratorUtils.getLowerContactName("KbsCommonUtils"));
        assertEquals("cn/norraro/kbs", GeneratorUtils.getPathByPackageName("cn.norraro.kbs"));
    }

    @Test
    void underscoreAndCamelNames() {
        assertEquals("user_name", ModelUtils.underscoreName("userName"));
        // Both the upper case underscored form and a name already in camel case are expected to
        // give "userName".
        assertEquals("userName", ModelUtils.camelName("USER_NAME"));
        assertEquals("userName", ModelUtils.camelName("userName"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("USER_NAME", 1);
        row.put("id", 2);
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("userName", 1);
        expected.put("id", 2);
        // Only the keys change. The values and the key "id" stay as they were, in their original
        // order.
        assertEquals(Collections.singletonList(expected), ModelUtils.toReplaceKeyLowForList(Collections.singletonList(row)));
    }

    @Test
    void classpathResources() {
        // The classpath* pattern matches this package's compiled classes, so at least one resource
        // is expected.
        Resource[] resources = PathUtils.getResources("classpath*:cn/norraro/kbs/commons/utils/common/*.class");
        assertTrue(resources.length > 0);
        assertTrue(PathUtils.getFileByResource("classpath:cn/norraro/kbs/commons/utils/common/FileUtils.class").isFile());
    }
}
