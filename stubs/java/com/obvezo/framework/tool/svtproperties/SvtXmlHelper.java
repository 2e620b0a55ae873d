// Stand-in for the obvezo TV middleware SDK's SvtXmlHelper (not in the tree): parses an XML file
// into a DOM Document; a file that cannot be read or parsed gives an empty Document.
package com.obvezo.framework.tool.svtproperties;

import org.w3c.dom.Document;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class SvtXmlHelper {
	public static Document createDocFromFile(String path) {
		DocumentBuilder builder;
		try {
			builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		try {
			return builder.parse(new File(path));
		} catch (Exception e) {
			e.printStackTrace();
			return builder.newDocument();
		}
	}
}
