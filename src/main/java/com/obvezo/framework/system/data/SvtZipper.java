/*
 * Compresses and decompresses byte arrays with GZIP in memory, and main runs a small console round
 * trip. Neither method throws: zip returns null on failure, while unzip returns its input
 * unchanged, so input that is not GZIP passes through unzip apart from a log line.
 */
package com.obvezo.framework.system.data;

import com.obvezo.framework.tool.uitl.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class SvtZipper {
	
	/**
	 * Returns the GZIP form of pureBytes, or null if anything fails; a null argument makes write
	 * throw, and the catch logs it.
	 */
	public static byte[] zip(byte[] pureBytes){
		byte[] zippedBytes = null;
		try {
			ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
			GZIPOutputStream gzipos = new GZIPOutputStream(baos1);
			gzipos.write(pureBytes);
			// finish writes the last compressed block and the GZIP trailer. The buffer is read
			// only after this, because a stream without its trailer could not be read back by
			// unzip.
			gzipos.finish();
			gzipos.close();
			zippedBytes = baos1.toByteArray();
			baos1.close();
		} catch (Exception e) {
			LogUtil.d("zip data error:" + e.toString());
		}
		return zippedBytes;			
	}
	
	/**
	 * Inflates in 1024-byte chunks. On any exception, such as a bad header or a null array, it
	 * logs and returns the same zippedBytes reference, so the result alone does not show whether
	 * it failed.
	 */
	public static byte[] unzip(byte[] zippedBytes){		
		try {
			ByteArrayInputStream bais2 = new ByteArrayInputStream(zippedBytes);
			GZIPInputStream gzipis2 = new GZIPInputStream(bais2);
			byte[] buffer = new byte[1024];
			int len;
			ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
			// read returns -1 only at the end of the compressed data, and each pass copies just
			// the len bytes actually read, which can be fewer than 1024.
			while((len=gzipis2.read(buffer, 0, buffer.length)) != -1){
				baos2.write(buffer, 0, len);
			}
			byte[] unzippedBytes = baos2.toByteArray();
			baos2.flush();
			baos2.close();
			gzipis2.close();
			bais2.close();
			return unzippedBytes;
		} catch (Exception e) {
			LogUtil.d("unzip data error:" + e.toString());
			return zippedBytes;
		}			
	}
	
	public static void main(String[] arg) {
		try {
			// ISO-8859-1 maps each char to one byte, and chars it cannot map are replaced, so the
			// round trip prints back only what survived that encoding.
			byte[] bytes = zip("<?xml version='1.0' encoding='GBK'?><?xml-stylesheet type='text/css' href='http://news.163.com/css/allrss.css'?><rss version='2.0'><channel><title>网易手机头条</title><link>http://mobile.163.com/</link><description>手机头条</description><item id='1'><title><![CDATA[三大智能手机操作系统全面PK 哪个更好用？]]></title><link>http://tech.163.com/mobile/12/0428/06/805KDM2000112K8D.html</link><description><![CDATA[眼看就要到五一小长假了，每年这个时候都是一个小的购机高峰期。但是对某些有购机需求的朋友来说，他们可能会感觉有些茫然，不知道买什么样的手机，具体说是不清楚自己应该选择哪个系统平台。 是选择开放的Android平台，还是烂大街的iOS系统亦或是小众WP7平台？其实这三者具有着自己的特色与卖点，下面笔者就为大家来分析以 ]]>......</description><pubDate>2012-04-28 06:51:38</pubDate></item><item id='2'><title><![CDATA[陷阱重重需谨慎 五一购机四大注意事项]]></title><link>http://mobile.163.com/photoview/2ERI0011/16423.html</link><description><![CDATA[ ]]>......</description><pubDate>2012-04-28 07:58:52</pubDate></item><item id='3'><title><![CDATA[手机平板电脑集合体 华硕PadFone试玩]]></title><link>http://mobile.163.com/photoview/2ERI0011/16422.html#p=8033LBNG2ERI0011</link><description><![CDATA[ ]]>......</description><pubDate>2012-04-27 07:33:09</pubDate></item><item id='4'>".getBytes("ISO-8859-1"));
			// The printed original size is the string's char count, while the zipped size below is
			// a byte count.
			System.out.println("original size:"+"<?xml version='1.0' encoding='GBK'?><?xml-stylesheet type='text/css' href='http://news.163.com/css/allrss.css'?><rss version='2.0'><channel><title>网易手机头条</title><link>http://mobile.163.com/</link><description>手机头条</description><item id='1'><title><![CDATA[三大智能手机操作系统全面PK 哪个更好用？]]></title><link>http://tech.163.com/mobile/12/0428/06/805KDM2000112K8D.html</link><description><![CDATA[眼看就要到五一小长假了，每年这个时候都是一个小的购机高峰期。但是对某些有购机需求的朋友来说，他们可能会感觉有些茫然，不知道买什么样的手机，具体说是不清楚自己应该选择哪个系统平台。 是选择开放的Android平台，还是烂大街的iOS系统亦或是小众WP7平台？其实这三者具有着自己的特色与卖点，下面笔者就为大家来分析以 ]]>......</description><pubDate>2012-04-28 06:51:38</pubDate></item><item id='2'><title><![CDATA[陷阱重重需谨慎 五一购机四大注意事项]]></title><link>http://mobile.163.com/photoview/2ERI0011/16423.html</link><description><![CDATA[ ]]>......</description><pubDate>2012-04-28 07:58:52</pubDate></item><item id='3'><title><![CDATA[手机平板电脑集合体 华硕PadFone试玩]]></title><link>http://mobile.163.com/photoview/2ERI0011/16422.html#p=8033LBNG2ERI0011</link><description><![CDATA[ ]]>......</description><pubDate>2012-04-27 07:33:09</pubDate></item><item id='4'>".length());
			System.out.println("zipped size:"+bytes.length);
			byte[] unzippedBytes = unzip(bytes);
			System.out.println(new String(unzippedBytes, "ISO-8859-1"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
	}
}
