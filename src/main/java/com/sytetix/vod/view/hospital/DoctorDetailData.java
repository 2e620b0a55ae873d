/*
 * Holds the data for one doctor entry: five string-to-string maps of name, professor, skill,
 * medicine and info text, plus a picture string. Each getter returns the stored map itself, so a
 * caller that changes it changes this object. Each setter replaces the reference without copying.
 */
package com.sytetix.vod.view.hospital;

import java.util.HashMap;

public class DoctorDetailData {
	/**
	 * All five maps start empty, so the getters give an empty map rather than null unless a setter
	 * has been passed null.
	 */
	private HashMap<String, String> docNameMap = new HashMap<String, String>();
	private HashMap<String, String> docProfessorMap = new HashMap<String, String>();
	private HashMap<String, String> docSkillMap = new HashMap<String, String>();
	private HashMap<String, String> docMedicineMap = new HashMap<String, String>();
	private HashMap<String, String> docInfoMap = new HashMap<String, String>();
	/**
	 * Has no default and stays null until setDocPic is called.
	 */
	private String docPic;
	
	
	public HashMap<String, String> getDocNameMap() {
		return docNameMap;
	}
	public void setDocNameMap(HashMap<String, String> docNameMap) {
		this.docNameMap = docNameMap;
	}
	public String getDocPic() {
		return docPic;
	}
	public void setDocPic(String docPic) {
		this.docPic = docPic;
	}
	public HashMap<String, String> getDocProfessorMap() {
		return docProfessorMap;
	}
	public void setDocProfessorMap(HashMap<String, String> docProfessorMap) {
		this.docProfessorMap = docProfessorMap;
	}
	public HashMap<String, String> getDocSkillMap() {
		return docSkillMap;
	}
	public void setDocSkillMap(HashMap<String, String> docSkillMap) {
		this.docSkillMap = docSkillMap;
	}
	public HashMap<String, String> getDocMedicineMap() {
		return docMedicineMap;
	}
	public void setDocMedicineMap(HashMap<String, String> docMedicineMap) {
		this.docMedicineMap = docMedicineMap;
	}
	public HashMap<String, String> getDocInfoMap() {
		return docInfoMap;
	}
	public void setDocInfoMap(HashMap<String, String> docInfoMap) {
		this.docInfoMap = docInfoMap;
	}

}
