/*
 * Pairs a name with an integer id, both given at construction and changeable through setters.
 */
package com.quametec.ptym.Entity;

public class fw_tanganOneEntity {
	private String dName;
	private int dtanganID;
	
	public fw_tanganOneEntity(String pName,int pTanganID) {
		this.dName = pName;
		this.dtanganID = pTanganID;
	}
	
	public int getDtanganID() {
		return dtanganID;
	}
	public String getdName() {
		return dName;
	}

	public void setDtanganID(int dtanganID) {
		this.dtanganID = dtanganID;
	}

	public void setdName(String dName) {
		this.dName = dName;
	}
}
