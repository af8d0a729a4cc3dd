/*
 * Checks path splitting, writing and reading text with non-ASCII names and content, creating and
 * deleting files, and copying directories recursively. All of this runs inside a JUnit temporary
 * directory.
 */
package cn.norraro.kbs.commons.utils.common;

import cn.norraro.kbs.commons.utils.exception.UtilsCode;
import cn.norraro.kbs.commons.utils.exception.UtilsException;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FileUtilsTest {

    /**
     * JUnit creates this directory before each test and removes it afterwards, so files do not
     * carry over between tests.
     */
    @TempDir
    Path dir;

    @Test
    void pathParts() {
        assertEquals("c.txt", FileUtils.getName("/a/b/c.txt"));
        assertEquals("/a/b", FileUtils.getParentPath("/a/b/c.txt"));
        // getFloorDir gives the name of the immediate parent directory, not its full path.
        assertEquals("b", FileUtils.getFloorDir("/a/b/c.txt"));
        assertEquals("txt", FileUtils.getSuffix("/a/b/c.txt"));
    }

    @Test
    void writeReadCreateDelete() {
        // The missing x/y directories are expected to be created by write.
        String file = dir.resolve("x/y/中文.txt").toString();
        FileUtils.write(file, "第一行\n第二行");
        // read is expected to end every line with CRLF, including the last, whatever line
        // separator was written.
        assertEquals("第一行\r\n第二行\r\n", FileUtils.read(file));

        String empty = dir.resolve("empty.txt").toString();
        FileUtils.createFileIfNotExist(empty);
        assertTrue(new File(empty).isFile());
        FileUtils.deleteOnExists(empty);
        assertFalse(new File(empty).exists());
    }

    @Test
    void copyDirectory() {
        FileUtils.write(dir.resolve("src/sub/a.txt").toString(), "a");
        FileUtils.copyDirectory(dir.resolve("src").toString(), dir.resolve("dest").toString());
        assertEquals("a\r\n", FileUtils.read(dir.resolve("dest/sub/a.txt").toString()));

        // Copying a source that does not exist must fail with the COPY_FILE_ERROR code, compared
        // by key.
        UtilsException e = assertThrows(UtilsException.class,
                () -> FileUtils.copyDirectory(dir.resolve("missing").toString(), dir.resolve("other").toString()));
        assertEquals(UtilsCode.COPY_FILE_ERROR.getKey(), e.getBaseCode().getKey());
    }
}
