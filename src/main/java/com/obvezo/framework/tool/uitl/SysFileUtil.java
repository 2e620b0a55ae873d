/*
 * Wraps small file and stream helpers behind one lazily created shared instance: reading a text
 * file into a single string, checking a file's MD5 against an expected string, renaming a path,
 * counting the lines in a stream, and passing "name:value" lines of a stream to a callback until
 * it asks to stop. Each reader wraps its input in a BufferedReader. On an IOException it prints
 * the stack trace and returns its default or partial result instead of throwing.
 */
package com.obvezo.framework.tool.uitl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SysFileUtil {

    private static SysFileUtil instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SysFileUtil getInstance() {
        if (null == instance)
        {
            instance = new SysFileUtil();
        }

        return instance;
    }

    /**
     * 读取系统自带文件的内容
     */
    public String getAndroidEthernetMacByFile() {
        // 有线的MAC
        return readFileByLines("/sys/class/net/eth0/address");
    }

    /**
     * 以行为单位读取文件，常用于读面向行的格式化文件
     *
     * @param fileName
     *            文件名
     */
    private String readFileByLines(String fileName) {
        // Lines are joined with no separator, so a file holding "ab" and "cd" yields "abcd". Each
        // line is also printed with a 1-based number, and a file that cannot be opened gives an
        // empty string.
        File file = new File(fileName);
        BufferedReader reader = null;
        String result = "";
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            int line = 1;
            // 一次读入一行，直到读入null为文件结束
            while ((tempString = reader.readLine()) != null) {
                result += tempString;
                // 显示行号
                System.out.println("line " + line + ": " + tempString);
                line++;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
        return result;
    }


    /**
     * Returns false for an empty path or expected value, when hashing throws, or when the strings
     * differ. The match uses case-sensitive String.equals, so the expected hash must use the same
     * letter case that MD5Util produces.
     */
    public boolean checkFileMd5(String filePath, String checkMd5) {
        if (null == filePath || filePath.isEmpty() || checkMd5.isEmpty()) {
            return false;
        }

        File file = new File(filePath);

        String md5 = null;
        try {
            md5 = MD5Util.getFileMD5String(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (null != md5 && md5.equals(checkMd5)) {
            return true;
        } else {
            return false;
        }

    }


    public void renameFile(String oldName, String newName) {
        if (oldName.equals(newName)) {
            //new name same as old name
            return;
        }
		/* 重命名文件或文件夹 */
        File oldfile = new File(oldName);
        File newfile = new File(newName);
        oldfile.renameTo(newfile);
    }


    /**
     * Counts every line that readLine returns, so an empty stream gives 0 and a read error gives
     * the count reached so far.
     */
    public int getTextLine(InputStream stream) {
        BufferedReader reader = null;
        String tempString = null;
        int line = 0;
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            // 一次读入一行，直到读入null为文件结束
            while ((tempString = reader.readLine()) != null) {
                line++;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }

        return line;
    }

    public interface ITextScript {
        /**
         * return false to continue to read
         */
        public boolean action(int id, String argName, String arg);
    }

    /**
     * Row ids are zero-based line numbers in the stream, because rowCount also advances on skipped
     * lines. Only the first two ':' fields are passed, so "a:b:c" gives argName "a" and arg "b".
     */
    public boolean execTextScript(InputStream stream, ITextScript itextscript) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            // 一次读入一行，直到读入null为文件结束
            String lineString = null;
            int rowCount = 0;
            while ((lineString = reader.readLine()) != null) {
                String splitString[] = lineString.split(":");
                // split drops trailing empty strings, so a line like "key:" yields one part and is
                // skipped, as is any line without ':'.
                if (splitString != null && splitString.length >= 2) {
                    // A true return from the callback stops reading and makes the method return
                    // true. Reaching the end of the stream or hitting an IOException returns
                    // false.
                    if (itextscript.action(rowCount, splitString[0], splitString[1])) {
                        reader.close();
                        return true;
                    }
                }
                rowCount++;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }

        return false;
    }
}
