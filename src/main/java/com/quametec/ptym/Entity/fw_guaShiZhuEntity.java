/*
 * Holds the four time pillars (year, month, day, hour) as gan-zhi pairs, plus the xun kong
 * branches and a free tag. The getters return the stored objects and array themselves, so changes
 * made through them alter this entity.
 */
package com.quametec.ptym.Entity;

import com.quametec.ptym.Enum.DiZhiType;

public class fw_guaShiZhuEntity {

	private fw_guaGanZhiEntity ddayganzhi;
	private fw_guaGanZhiEntity dhourganzhi;
	private fw_guaGanZhiEntity dmonthganzhi;
	private fw_guaGanZhiEntity dyearganzhi;
	/**
	 * Neither the array's length nor its elements are checked; null is accepted.
	 */
	private DiZhiType[] xunkongzhi;
	/**  
	* <p>Description: 其他tag信息</p>
	 */
	private Object dtag;

	public fw_guaGanZhiEntity getDdayganzhi() {
		return ddayganzhi;
	}
	public fw_guaGanZhiEntity getDhourganzhi() {
		return dhourganzhi;
	}

	public fw_guaGanZhiEntity getDmonthganzhi() {
		return dmonthganzhi;
	}

	public Object getDtag() {
		return dtag;
	}
	public fw_guaGanZhiEntity getDyearganzhi() {
		return dyearganzhi;
	}
	public DiZhiType[] getXunkongzhi() {
		return xunkongzhi;
	}

	public void setDdayganzhi(fw_guaGanZhiEntity ddayganzhi) {
		this.ddayganzhi = ddayganzhi;
	}
	public void setDhourganzhi(fw_guaGanZhiEntity dhourganzhi) {
		this.dhourganzhi = dhourganzhi;
	}
	public void setDmonthganzhi(fw_guaGanZhiEntity dmonthganzhi) {
		this.dmonthganzhi = dmonthganzhi;
	}
	public void setDtag(Object dtag) {
		this.dtag = dtag;
	}
	public void setDyearganzhi(fw_guaGanZhiEntity dyearganzhi) {
		this.dyearganzhi = dyearganzhi;
	}
	public void setXunkongzhi(DiZhiType[] xunkongzhi) {
		this.xunkongzhi = xunkongzhi;
	}

	 
}
