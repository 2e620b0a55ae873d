/*
 * Holds one user's profile and login fields and converts them to and from two forms. The first is
 * a keyed string built with SvtData, used by serialize, toString, deSerialize and the String
 * constructor. The second is Java object-stream bytes, read by the byte[] constructor. join merges
 * another instance into this one, overwriting only the fields the other side has filled in, and
 * toPrintString gives a labelled dump of every field.
 */
package com.obvezo.framework.tool.uitl;

import com.obvezo.framework.system.data.SvtData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

/**
 * 用户信息
 * 
 */
public class UserInfo implements Serializable {

	/**
	 * Fixes the stream version id. Changing it makes bytes written under the old value fail in the
	 * byte[] constructor with an InvalidClassException, which is caught there.
	 */
	private static final long serialVersionUID = 3146399210793726658L;

	public String userId;
	public String userNickName;// 用户昵称
	public String userRealName;// 用户真实姓名
	public String email;
	public int sex;
	public String birthday;
	public String userIcon;// 用户头像

	public String passWord;// 登陆口令
	public int operatorCode;// 电信商代码
	public String userCreateDate;// 用户创建日期
	/** 自动登陆开关，1开，0关。 */
	public int autoLogin;
    public String session;// 会话信息
	public String telephoneNo;// 黄金眼NO
	public String address;// 地址
	public String personalTab;//个性标签
	public String signature;//个性签名
	public String height;//身高
	public String weight;//体重

    /**当前登录用户*/
    public boolean isCurrent = false;
	
	/**
	 * Leaves every String null, every int 0 and isCurrent false.
	 */
	public UserInfo(){
		
	}
	
	public UserInfo(String base64String) {
		deSerialize(base64String);
	}
	
	/**
	 * Any failure, such as malformed bytes, a rejected class or a failed cast, is caught and
	 * logged, leaving the fields at their defaults rather than throwing.
	 */
	public UserInfo(byte[] data) {
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(data);
			ObjectInputStream ois = new ObjectInputStream(bis) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					// Only UserInfo and String descriptors are resolved, and any other class named
					// in the stream is rejected before it is loaded. Primitive fields never pass
					// through this lookup.
					String name = desc.getName();
					if (!UserInfo.class.getName().equals(name) && !String.class.getName().equals(name)) {
						throw new InvalidClassException(name, "unexpected class in UserInfo data");
					}
					return super.resolveClass(desc);
				}
			};
			// All 19 fields are copied from the object read, so a field added to the class must
			// also be copied here or it stays at its default.
			UserInfo tmpdb = (UserInfo) ois.readObject();
			autoLogin = tmpdb.autoLogin;
			birthday = tmpdb.birthday;
			email = tmpdb.email;
			operatorCode = tmpdb.operatorCode;
			passWord = tmpdb.passWord;
			session = tmpdb.session;
			sex = tmpdb.sex;
			userCreateDate = tmpdb.userCreateDate;
			userIcon = tmpdb.userIcon;
			userId = tmpdb.userId;
			userNickName = tmpdb.userNickName;
			userRealName = tmpdb.userRealName;
			address = tmpdb.address;
			telephoneNo = tmpdb.telephoneNo;
			personalTab = tmpdb.personalTab;
			signature = tmpdb.signature;
			height = tmpdb.height;
			weight = tmpdb.weight;
            isCurrent = tmpdb.isCurrent;
		} catch (Exception e) {
			LogUtil.e("Exception = " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Reads from the argument rather than this, so toString passes this. Writes 19 keys that
	 * copyFromSkyData reads back under the same names.
	 */
	public String serialize(UserInfo db){
		
		final SvtData skyData = new SvtData();
		skyData.add("userId", db.userId);
		skyData.add("operatorCode", db.operatorCode);
		skyData.add("email", db.email);
		skyData.add("passWord", db.passWord);
		skyData.add("autoLogin", db.autoLogin);
		skyData.add("userIcon", db.userIcon);
		skyData.add("birthday", db.birthday);
		skyData.add("sex", db.sex);
		skyData.add("userRealName", db.userRealName);
		skyData.add("userNickName", db.userNickName);
		skyData.add("session", db.session);
		skyData.add("userCreateDate", db.userCreateDate);
		skyData.add("address", db.address);
		skyData.add("telephoneNo", db.telephoneNo);
		skyData.add("personalTab", db.personalTab);
		skyData.add("signature", db.signature);
		skyData.add("height", db.height);
		skyData.add("weight", db.weight);
		skyData.add("isCurrent", db.isCurrent);
		return skyData.toString();
	}
	
	/**
	 * Overwrites the fields of this object in place and returns this.
	 */
	public UserInfo deSerialize(String deSerializeStr){
		SvtData skyData = new SvtData(deSerializeStr);
		copyFromSkyData(skyData);
		return this;
	}

	/**
	 * Key strings must stay identical to those in serialize; a key renamed on only one side breaks
	 * the round trip for that field.
	 */
	@SuppressWarnings("boxing")
	private void copyFromSkyData(SvtData skyData) {
		autoLogin = skyData.getInt("autoLogin");
		birthday = skyData.getString("birthday");
		email = skyData.getString("email");
		operatorCode = skyData.getInt("operatorCode");
		passWord = skyData.getString("passWord");
		session = skyData.getString("session");
		sex = skyData.getInt("sex");
		userCreateDate = skyData.getString("userCreateDate");
		userIcon = skyData.getString("userIcon");
		userId = skyData.getString("userId");
		userNickName = skyData.getString("userNickName");
		userRealName = skyData.getString("userRealName");
		address = skyData.getString("address");
		telephoneNo = skyData.getString("telephoneNo");
		personalTab = skyData.getString("personalTab");
		signature = skyData.getString("signature");
		height = skyData.getString("height");
		weight = skyData.getString("weight");
        isCurrent =skyData.getBoolean("isCurrent");
	}
	
	/**
	 * Returns null and leaves this unchanged when the argument is null. Otherwise each String
	 * field is taken only when the other value is non-null and non-empty, so this.email "a" with
	 * other.email "" keeps "a". autoLogin is never merged.
	 */
	public UserInfo join(UserInfo userDBInfo) {
		if (userDBInfo == null)
			return null;

		if (userDBInfo.userId != null && !userDBInfo.userId.equals(""))
			this.userId = userDBInfo.userId;

		if (userDBInfo.birthday != null && !userDBInfo.birthday.equals(""))
			this.birthday = userDBInfo.birthday;

		if (userDBInfo.email != null && !userDBInfo.email.equals(""))
			this.email = userDBInfo.email;

		if (userDBInfo.passWord != null && !userDBInfo.passWord.equals(""))
			this.passWord = userDBInfo.passWord;

		if (userDBInfo.session != null && !userDBInfo.session.equals(""))
			this.session = userDBInfo.session;

		if (userDBInfo.userIcon != null && !userDBInfo.userIcon.equals(""))
			this.userIcon = userDBInfo.userIcon;

		if (userDBInfo.userRealName != null && !userDBInfo.userRealName.equals(""))
			this.userRealName = userDBInfo.userRealName;

		if (userDBInfo.userNickName != null && !userDBInfo.userNickName.equals(""))
			this.userNickName = userDBInfo.userNickName;

		if (userDBInfo.address != null && !userDBInfo.address.equals(""))
			this.address = userDBInfo.address;
		
		if (userDBInfo.telephoneNo != null && !userDBInfo.telephoneNo.equals(""))
			this.telephoneNo = userDBInfo.telephoneNo;

		// A zero or negative code counts as unset and keeps the current value.
		if (userDBInfo.operatorCode > 0)
			this.operatorCode = userDBInfo.operatorCode;

		if (userDBInfo.userCreateDate != null && !userDBInfo.userCreateDate.equals(""))
			this.userCreateDate = userDBInfo.userCreateDate;
		
		if (userDBInfo.personalTab != null && !userDBInfo.personalTab.equals(""))
			this.personalTab = userDBInfo.personalTab;
		
		if (userDBInfo.signature != null && !userDBInfo.signature.equals(""))
			this.signature = userDBInfo.signature;
		
		if (userDBInfo.height != null && !userDBInfo.height.equals(""))
			this.height = userDBInfo.height;
		
		if (userDBInfo.weight != null && !userDBInfo.weight.equals(""))
			this.weight = userDBInfo.weight;

		// sex and isCurrent are copied unconditionally, so an other instance left at its defaults
		// resets them to 0 and false.
		this.sex = userDBInfo.sex;
        this.isCurrent=userDBInfo.isCurrent;
		return this;
	}

	/**
	 * Returns the SvtData string from serialize rather than a labelled view; toPrintString gives
	 * the readable form.
	 */
	@Override
	public String toString() {
		return serialize(this);
	}
	
	public String toPrintString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UserDBInfo [userId=");
		builder.append(userId);
		builder.append(", operatorCode=");
		builder.append(operatorCode);
		builder.append(", email=");
		builder.append(email);
		builder.append(", passWord=");
		builder.append(passWord);
		builder.append(", autoLogin=");
		builder.append(autoLogin);
		builder.append(", userIcon=");
		builder.append(userIcon);
		builder.append(", birthday=");
		builder.append(birthday);
		builder.append(", sex=");
		builder.append(sex);
		builder.append(", userRealName=");
		builder.append(userRealName);
		builder.append(", userNickName=");
		builder.append(userNickName);
		builder.append(", session=");
		builder.append(session);
		builder.append(", address=");
		builder.append(address);
		builder.append(", telephoneNo=");
		builder.append(telephoneNo);
		builder.append(", userCreateDate=");
		builder.append(userCreateDate);
		builder.append(", personalTab=");
		builder.append(personalTab);
		builder.append(", signature=");
		builder.append(signature);
		builder.append(", height=");
		builder.append(height);
		builder.append(", weight=");
		builder.append(weight);

        builder.append(", isCurrent=");
        builder.append(isCurrent);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * Delegates producing the byte form entirely to ByteUtil.getBytes.
	 */
	public byte[] getBytes() {
		return ByteUtil.getBytes(this);
	}
	

	/**
	 * Builds an instance from a fixed string through the String constructor and prints its
	 * labelled form.
	 */
	public static void main(String[] args) {
		UserInfo db = new UserInfo("H4sIAAAAAAAAAC2NwQrCMBBEv0goFpS6LAg9CdKD+APbZm2DabbsJqh/b4gOc5h3mJmzJT2NXtPi6INN0a4ajN/YQOLA2yKRB0F4sZ+XhCAbKyXRXhxjB9lYL5NErOnGFAZa+UeDn56VyK0+QimaRAp3GhGW/xyv5AMCOadsVkJOcpXZx/Jftx12+3Z/bA8teOuzKseEDwrGYH6OlLKWuy/ygtGBygAAAA==");
		System.out.println(db.toPrintString());
	}
}
