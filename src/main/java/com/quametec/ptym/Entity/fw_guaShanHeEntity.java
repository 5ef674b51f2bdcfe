/*
 * Represents a san he combination of three yao. CheckShanHe asks LiuYaoAnalyzer for the combined
 * WuXinType and builds an entity only when one is returned. CheckIsSame compares two combinations
 * by their yao, regardless of the order in which the yao were added.
 */
package com.quametec.ptym.Entity;

import com.quametec.ptym.Enum.WuXinType;
import com.quametec.ptym.Manage.LiuYaoAnalyzer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class fw_guaShanHeEntity {

	private WuXinType dHeJuWuXinType;
	private List<fw_yaoEntity> dHeJuYaoList = new ArrayList<fw_yaoEntity>();

	private int dHeJuType;

	public static fw_guaShanHeEntity CheckShanHe(
			fw_yaoEntity pYao1, fw_yaoEntity pYao2, fw_yaoEntity pYao3)
	{
		// Returns null when the three yao form no combination, so callers must check for null
		// before using the result.
		fw_guaShanHeEntity shanHe = null;
		WuXinType heJuWuXin = LiuYaoAnalyzer.getSanHeWuXin(pYao1, pYao2, pYao3);
		if (heJuWuXin != null)
		{
			shanHe = new fw_guaShanHeEntity();
			shanHe.dHeJuYaoList.add(pYao1);
			shanHe.dHeJuYaoList.add(pYao2);
			shanHe.dHeJuYaoList.add(pYao3);
			shanHe.dHeJuWuXinType = heJuWuXin;
		}
		return shanHe;
	}

	public boolean CheckIsSame(fw_guaShanHeEntity pOther){
		// Sorting happens in place on both lists, including the other entity's. For example, yao
		// added at positions 5, 1, 3 end up ordered 1, 3, 5 after any call.
		Collections.sort(this.dHeJuYaoList, new Comparator<fw_yaoEntity>() {
			@Override
			public int compare(fw_yaoEntity lhs, fw_yaoEntity rhs) {
				return lhs.getdPosition() < rhs.getdPosition() ? -1 : (lhs.getdPosition() == rhs.getdPosition() ? 0 : 1);
			}
		});
		Collections.sort(pOther.dHeJuYaoList, new Comparator<fw_yaoEntity>() {
			@Override
			public int compare(fw_yaoEntity lhs, fw_yaoEntity rhs) {
				return lhs.getdPosition() < rhs.getdPosition() ? -1 : (lhs.getdPosition() == rhs.getdPosition() ? 0 : 1);
			}
		});

		// Both lists must hold exactly three yao, so a list of another size set through
		// setdHeJuYaoList never matches; yao are compared with fw_yaoEntity.equals.
		return  this.dHeJuYaoList.size()== 3 &&  pOther.dHeJuYaoList.size()== 3
				&& this.dHeJuYaoList.get(0).equals(pOther.dHeJuYaoList.get(0))
				&& this.dHeJuYaoList.get(1).equals(pOther.dHeJuYaoList.get(1))
				&& this.dHeJuYaoList.get(2).equals(pOther.dHeJuYaoList.get(2));

	}

	public WuXinType getdHeJuWuXinType() {
		return dHeJuWuXinType;
	}

	/**
	 * @return the dHeJuYaoList
	 */
	public List<fw_yaoEntity> getdHeJuYaoList() {
		return dHeJuYaoList;
	}

	public void setdHeJuWuXinType(WuXinType dHeJuWuXinType) {
		this.dHeJuWuXinType = dHeJuWuXinType;
	}

	/**
	 * @param dHeJuYaoList the dHeJuYaoList to set
	 */
	public void setdHeJuYaoList(List<fw_yaoEntity> dHeJuYaoList) {
		this.dHeJuYaoList = dHeJuYaoList;
	}


}
