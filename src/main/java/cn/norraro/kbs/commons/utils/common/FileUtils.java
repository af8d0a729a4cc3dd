/*
 * Wraps java.io file operations for path parsing, directory and file creation, whole-file text
 * reading and writing, deletion and directory copying. I/O failures are rethrown as UtilsException
 * with a UtilsCode naming the operation. write creates any missing parent directories through
 * createParentDir before opening the file, and both read and write default to UTF-8.
 */
package cn.norraro.kbs.commons.utils.common;

import cn.norraro.kbs.commons.utils.exception.UtilsCode;
import cn.norraro.kbs.commons.utils.exception.UtilsException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * @description 文本操作工具类
 */
public class FileUtils {

    /**
     *  通过文件路径获取文件名
     * @param filePath
     * @return fileName
     */
    public static String getName(String filePath){
        File file = new File(filePath);
        // Returns the last path segment, so "a/b/c.txt" gives "c.txt".
        return file.getName();
    }


    public static String getFloorDir(String filePath){
        File file = new File(filePath);
        String parent = file.getParent();
        // Returns the last segment of the parent directory, so "a/b/c.txt" gives "b"; only '/' is
        // searched, and for a path with no parent getParent returns null, so contains throws
        // NullPointerException.
        return parent.contains("/")?parent.substring(parent.lastIndexOf("/")+1):parent;
    }


    public static String getParentPath(String filePath){
        File file = new File(filePath);
        // Returns null when the path has no parent, as with "c.txt".
        return file.getParent();
    }


    /**
     *  获取文件后缀
     * @param fileName
     * @return
     */
    public static String getSuffix(String fileName){
        // Returns the text after the last dot, so "x.tar.gz" gives "gz"; with no dot lastIndexOf
        // gives -1, so the whole name is returned.
        return fileName.substring(fileName.lastIndexOf(".")+1);
    }


    /**
     * 创建文件夹
     * @param file
     * @return
     */
    public static boolean createDirIfNotExist(String file) {
        File fileDir = new File(file);
        // mkdirs returns true only if it created the directory; false covers both an existing
        // directory and a failed creation.
        return fileDir.mkdirs();
    }

    /**
     * 创建文件
     *
     * @param file
     */
    public static void createFileIfNotExist(String file) {
        try {
            File fileDir = new File(file);
            // Parent directories are not created here; a missing parent makes createNewFile throw
            // IOException, reported as CREATE_FILE_ERROR.
            if (!fileDir.exists()) {
                fileDir.createNewFile();
            }
        } catch (IOException e) {
            throw new UtilsException(UtilsCode.CREATE_FILE_ERROR, e);
        }
    }

    /**
     *  写文件 默认UTF-8
     * @param filePath
     * @param text
     */
    public static void write(String filePath, String text) {
        write(filePath, text, StandardCharsets.UTF_8);
    }



    /**
     * 向文件写入文本
     * @param filePath
     * @param text
     */
    public static void write(String filePath, String text, Charset charset) {
        // Parents come first because FileOutputStream does not create missing directories.
        createParentDir(filePath);
        // Overwrites any existing file.
        try (FileOutputStream fos = new FileOutputStream(filePath);
             OutputStreamWriter osw = new OutputStreamWriter(fos, charset)) {
            osw.write(text);
            osw.flush();
        } catch (IOException e) {
            throw new UtilsException(UtilsCode.WRITE_FILE_ERROR, e);
        }
    }

    /**
     *  默认UTF-8读取文件
     * @param fileName
     * @return
     */
    public static String read(String fileName) {
        return read(fileName, StandardCharsets.UTF_8);
    }


    /**
     * 读取文件
     * @param fileName
     * @return
     */
    public static String read(String fileName, Charset charset) {
        try (FileInputStream fis = new FileInputStream(fileName);
             InputStreamReader isr = new InputStreamReader(fis, charset);
             BufferedReader br = new BufferedReader(isr)) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // Every line, the last included, gets a \r\n ending whatever the file used, so a
                // file holding "a\nb" reads back as "a\r\nb\r\n".
                sb.append(line).append("\r\n");
            }
            return sb.toString();
        } catch (IOException e) {
            throw new UtilsException(UtilsCode.READ_FILE_ERROR, e);
        }
    }

    /**
     * 如果存在删除，不抛出异常
     *
     * @param filePath
     */
    public static void deleteOnExists(String filePath) {
        File file = new File(filePath);
        // The result of delete is ignored, so a missing file and a failed deletion both pass
        // silently.
        file.delete();
    }


    /**
     * 如果父目录不存在，新建所有父目录
     *
     * @param fileName
     */
    public static void createParentDir(String fileName) {
        File file = new File(fileName);
        String parentPath = file.getParent();
        // A bare file name has no parent, so nothing is created.
        if (parentPath != null) {
            createDirIfNotExist(parentPath);
        }
    }


    /**
     * 复制文件夹
     *
     * @param src
     * @param dest
     */
    public static void copyDirectory(String src, String dest) {
        File srcFile = new File(src);
        File destFile = new File(dest);
        try {
            // Commons IO copies the whole tree, and its IOException becomes COPY_FILE_ERROR.
            org.apache.commons.io.FileUtils.copyDirectory(srcFile, destFile);
        } catch (IOException e) {
            throw new UtilsException(UtilsCode.COPY_FILE_ERROR, e);
        }
    }


}
