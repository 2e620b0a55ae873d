/*
 * Wraps fastjson behind a lazily created singleton. It turns objects into JSON text, parses text
 * back into objects or lists, and reads a file into one string. Each call first sets the current
 * thread's context class loader to the loader of this class, and never restores the old one.
 */
package com.obvezo.framework.tool.uitl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class SvtJSONUtil {
	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully built
	 * instance.
	 */
	private static volatile SvtJSONUtil instance = null;

	private SvtJSONUtil() {

		Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
	}
	public static SvtJSONUtil getInstance() {
		if (instance == null) {
			synchronized (SvtJSONUtil.class) {
				if (instance == null) {
					instance = new SvtJSONUtil();
				}
			}
		}
		return instance;
	}
	/**
	 * Produces pretty-printed JSON; any failure is logged and gives null.
	 */
	public String compile(Object javaObj){
		String json=null;
		Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
		try{
			json=JSON.toJSONString(javaObj, true);
		}catch(Exception e){
			LogUtil.e("compile json string error:"+e.toString());
		}
		return json;
	}
	/**
	 * Parse errors are logged and give null, the same as in the TypeReference overload.
	 */
	public Object parse(String jsonStr,Class<?> javaObjClass){
		Object object=null;
		Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
		try{
				object = JSON.parseObject(jsonStr, javaObjClass);
		}catch(Exception e){
			LogUtil.e("parse json string error:"+e.toString());
		}
		return object;
	}
	
	public <T> T parseObject(String jsonStr,TypeReference<T> type){
		Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
		T object=null;
		try{
				object = JSON.parseObject(jsonStr,type);
		}catch(Exception e){
			LogUtil.e("parse json string error:"+e.toString());
		}
		return object;
	}
	
	/**
	 * parse json string to the java object
	 * @param jsonStr json string
	 * @return java object 
	 */
	public <T> T parseObject(String jsonStr,Class<T> clazz){
		// Unlike parse, null or empty text gives null here, but a parse error is thrown to the
		// caller; parseArray behaves the same way.
		Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
		if(null!=jsonStr&&jsonStr.length()>0){
			return JSON.parseObject(jsonStr,clazz);
		}
		return null;
	}
	
	public <T> List<T> parseArray(String jsonStr,Class<T> clazz) {
		Thread.currentThread().setContextClassLoader(this.getClass().getClassLoader());
		if(null!=jsonStr&&jsonStr.length()>0){
			return JSON.parseArray(jsonStr,clazz);
		}
		return null;
	}
	/**
	 * Joins lines with no separator, so a file with a and b on two lines gives ab. On an error it
	 * returns what was read so far, or an empty string if the file could not be opened. Bytes are
	 * decoded with the platform default charset.
	 */
	public String getStringFromFile(String filePath) {
		String returnInfo = "";
		FileInputStream fis = null;
		BufferedReader br = null;
		try
		{
			fis = new FileInputStream(new File(filePath));
			br = new BufferedReader(new InputStreamReader(fis));
			String temp = br.readLine();
			while (temp != null)
			{
				returnInfo += temp;
				temp = br.readLine();
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}finally {
			try {
				if (br != null)
					br.close();
				if (fis != null)
					fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return returnInfo;
	}
}
