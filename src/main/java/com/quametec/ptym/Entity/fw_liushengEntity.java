/*
 * Item holding an id, a description and a name, all set by the constructor and changeable through
 * setters, plus a tag.
 */
package com.quametec.ptym.Entity;

import java.util.Objects;

public class fw_liushengEntity {
	private int did;
	private String ddescription;
	private String dname;
	
	private Objects dTag;
	public fw_liushengEntity(int itemId,String pDes,String pName) {
		// Values are stored as given; none is checked for null.
		this.did = itemId;
		this.ddescription = pDes;
		this.dname = pName;
		
	}

	public String getDdescription() {
		return ddescription;
	}

	public int getDid() {
		return did;
	}

	public String getDname() {
		return dname;
	}

	public Objects getdTag() {
		return dTag;
	}

	public void setDdescription(String ddescription) {
		this.ddescription = ddescription;
	}

	public void setDid(int did) {
		this.did = did;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public void setdTag(Objects dTag) {
		this.dTag = dTag;
	}
	
	
}
