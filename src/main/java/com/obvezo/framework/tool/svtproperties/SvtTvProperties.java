/*
 * Parses a name/value XML file into a map and answers lookups from the public static mPropertyKeys
 * table. loadConfig returns a fresh map and does not store it, so lookups see only what callers
 * put into mPropertyKeys.
 */
package com.obvezo.framework.tool.svtproperties;

import com.obvezo.framework.tool.uitl.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SvtTvProperties {

	/**
	 * Starts empty, so until a caller fills it, getProperty returns null, getIntConfig 0 and
	 * getBoolProperty false for every key.
	 */
	public static HashMap<String, String> mPropertyKeys = new HashMap<String, String>();
	
	public static HashMap<String, String> loadConfig(String pcfgPath) {
    	HashMap<String, String> key_value = new HashMap<String, String>(); 
		// A null, blank or nonexistent path gives an empty map rather than an error.
		if(pcfgPath == null || pcfgPath.trim().length() == 0) return key_value;
		File file = new File(pcfgPath);
		
		if(!file.exists()) return key_value;
		
    	Document doc = SvtXmlHelper.createDocFromFile(pcfgPath);
    	Node rootNode = doc.getFirstChild();
    	// Skips leading whitespace and comment nodes to reach the first real element, whose
    	// children hold the entries.
    	while(rootNode != null){
    		//skip the space text and comment of XML files
    		if(!rootNode.getNodeName().equals("#text") && !rootNode.getNodeName().equals("#comment"))
    			break;
    		rootNode = rootNode.getNextSibling();
    	}
    	if(rootNode == null){
    		LogUtil.e( "Read " + pcfgPath+" file error!");
    		return key_value;
    	}
    	
		NodeList section_children = rootNode.getChildNodes();
		for (int i = 0; i < section_children.getLength(); i++) {
			Node n = section_children.item(i); 
            if(n.getNodeName() == null || n.getNodeName().equals("#text") || n.getNodeName().equals("#comment"))
            	continue;
            if(n.getAttributes().getNamedItem("name") == null) continue;
            // Each child element with a name attribute becomes one entry, and a later duplicate
            // name replaces an earlier one.
            key_value.put(n.getAttributes().getNamedItem("name").getNodeValue(), n.getAttributes().getNamedItem("value").getNodeValue());
		}
		return key_value;
	}
   
	public static String getProperty(String key) {		
		if (!mPropertyKeys.containsKey(key))
			return null;
		return mPropertyKeys.get(key);
	}
	
	public static int getIntConfig(String key){
		String value = getProperty(key);
		if (value == null)
			return 0;
		return Integer.parseInt(value);
	}
	
	public static boolean getBoolProperty(String key){
		String 	myvalue = getProperty(key);
		return Boolean.parseBoolean(myvalue);
	}

	public static List<String> getPropertyList(){
		return new ArrayList<String>(mPropertyKeys.keySet());
	}
	
}
