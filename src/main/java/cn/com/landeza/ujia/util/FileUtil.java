/*
 * File helpers that total or delete a directory tree recursively, format a byte count, and stream
 * an OkHttp response body into a file.
 */
package cn.com.landeza.ujia.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * 文件工具：目录大小、清空目录、保存下载内容
 */
public class FileUtil {

    public static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or for a missing or unreadable path. A plain
        // file reports its own length; anything else counts as 0.
        if (files == null)
            return file.isFile() ? file.length() : 0;
        for (File f : files)
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        return size;
    }

    /**
     * 字节数转成 B/KB/MB/GB 文本
     */
    public static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int i = 0;
        // Divides by 1024 until the value is below 1024 or GB is reached. For example, 1536 gives
        // 1.50KB and 500 gives 500B with no decimals; terabyte counts stay in GB.
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return i == 0 ? size + units[0] : String.format(Locale.CHINA, "%.2f%s", value, units[i]);
    }

    /**
     * 删除目录下的文件，deleteThisPath为true时连目录一起删除
     */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        File[] files = file.listFiles();
        if (files != null)
            for (File f : files)
                deleteFolderFile(f.getAbsolutePath(), true);
        // With false, only the contents are removed and the directory itself remains.
        if (deleteThisPath)
            file.delete();
    }

    /**
     * 把下载内容写入path，失败返回null
     */
    public static File writeResponseBodyToDisk(ResponseBody body, String path) {
        File file = new File(path);
        // Creates any missing parent directories so the output stream can open.
        file.getParentFile().mkdirs();
        // try-with-resources closes both streams on success and on failure. An IOException is
        // logged and turned into a null result.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1)
                out.write(buffer, 0, len);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
