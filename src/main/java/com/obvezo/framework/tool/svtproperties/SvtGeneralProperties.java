/*
 * Builds one static key-value table on first use of the class: two hard-coded defaults, overlaid
 * by entries from general_config.xml in the read-only config directory. A lookup first asks for an
 * Android system property named with the mstar. prefix and falls back to the table, so a non-empty
 * system property overrides both the file and the defaults.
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

public class SvtGeneralProperties {

	public enum GeneralPropKey{
		RWDIR,
		ROCONFIGDIR,
		ROPLATFORMPLUGINDIR,
		BITMAP_DECODE_MAX_SIZE,
		DEFAULT_HOMEPAGE,
		ROPRODUCTCONFIGDIR,
		SUPPORT_SCREENSAVER,
		ROSETTINGMENU,
		RWTEMPDIR,
		SUPPORT_UART,
		SUPPORT_LINEOUT_HEAPPHONES,
		SUPPORT_SPDIF;
	}//以定义以上键值外，如果想要访问其它键值，可以将键值放入自定义的配置xml中
	
	private static HashMap<String, String> mPropertyKeys = loadConfig();
	
    private static String PCFG_PATH = null;
    
    
    private static HashMap<String, String> loadConfig() {
    	HashMap<String, String> key_value = loadDefaultDirDef();
		
		// The directory comes from the defaults, so it resolves to
		// /system/obvezo/svtconfig/general_config.xml; an XML entry named ROCONFIGDIR is read too
		// late to move this lookup.
		loadGeneralConfigXml(key_value, key_value.get(GeneralPropKey.ROCONFIGDIR.toString()));
		return key_value;
	}

	private static void loadGeneralConfigXml(HashMap<String, String> key_value, String ro_config_dir) {
    	String path;
    	if(ro_config_dir.endsWith(File.separator) == true)
    		path = ro_config_dir + "general_config.xml";
    	else
    		path = ro_config_dir + File.separator + "general_config.xml";
    	File f = new File(path);
    	LogUtil.d( "loadGeneralConfigXml from : " + path + " exists = " + f.exists());
    	// A missing file is not an error, and the defaults then form the whole configuration.
    	if(f.exists() == false)
    		return;
    	Document doc = SvtXmlHelper.createDocFromFile(path);
    	Node root = doc.getFirstChild();
    	if(root == null)
    		return;
    	// The first child may be whitespace or a comment, so siblings are walked until the first
    	// other node, which is taken as the section element.
    	while(root != null){
    		//skip the space text and comment of XML files
    		if(!root.getNodeName().equals("#text") && !root.getNodeName().equals("#comment"))
    			break;
    		root = root.getNextSibling();
    	}
    	
    	if(root == null){
    		return;
    	}
    	
		// Each child element with "name" and "value" attributes becomes one entry. A later duplicate name
		// overwrites an earlier one and any default.
		NodeList section_children = root.getChildNodes();
		
		for (int i = 0; i < section_children.getLength(); i++) {
			Node n = section_children.item(i); 
            if(n.getNodeName() == null || n.getNodeName().equals("#text") || n.getNodeName().equals("#comment"))
            	continue;
            if(n.getAttributes().getNamedItem("name") == null) continue;
            if(n.getAttributes().getNamedItem("value") == null) continue;
		    if(key_value != null) key_value.put(n.getAttributes().getNamedItem("name").getNodeValue(), n.getAttributes().getNamedItem("value").getNodeValue());
		}
	}

	protected static HashMap<String, String> loadDefaultDirDef() {
		HashMap<String, String> key_value = new HashMap<String, String>(); 
		key_value.put(GeneralPropKey.ROCONFIGDIR.toString(), "/system/obvezo/svtconfig");
		String rw_dir = "/data/mihuan";
		key_value.put("RWDIR", rw_dir);
		LogUtil.d("rw_dir = " + rw_dir);
		return key_value;
	}
   
	
	private static void initPcfgPath() {
	}
	
	public static String getProperty(String key) {		
		String value = null;
		// For key RWDIR, the system property mstar.RWDIR (11 chars) is read first. Names of 31
		// chars or more skip this step and use the table only, and an empty system value counts as
		// unset.
		String sysKey = "mstar." + key;
		if (sysKey.length() < 31) {
			value = SvtSystemProperties.getProperty(sysKey);
			if (value != null && !"".equals(value))
				return value;
		}
		if (!mPropertyKeys.containsKey(key))
			return null;
		return mPropertyKeys.get(key);
	}
	
	/**
	 * Returns 0 for an unknown key; a value that is not a decimal int makes parseInt throw
	 * NumberFormatException.
	 */
	public static int getIntConfig(String key){
		String value = getProperty(key);
		if (value == null)
			return 0;
		return Integer.parseInt(value);
	}
	
	/**
	 * A missing key gives false, and only the text true, in any letter case, gives true.
	 */
	public static boolean getBoolProperty(String key){
		String 	myvalue = getProperty(key);
		return Boolean.parseBoolean(myvalue);
	}

	public static String getProperty(GeneralPropKey key) {
		return getProperty(key.toString());
	}
	
	/**
	 * Lists only the table's keys, as a new list, so names served only by system properties are
	 * absent.
	 */
	public static List<String> getPropertyList(){
		return new ArrayList<String>(mPropertyKeys.keySet());
	}
	
    @Deprecated
    public static enum PLATFORM_PERFORMANCE {
        HIGHEST,
        HIGH,
        NORMAL,
        LOW,
        LOWEST,
    }
	
}
