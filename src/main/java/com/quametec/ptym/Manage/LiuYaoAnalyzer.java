/*
 * Lookup tables and a text report builder for six-yao hexagram analysis over the DiZhiType (twelve
 * branches) and TianGanType (ten stems) enums. Most methods are pure switch tables that map one
 * branch or stem to related branches or stems, returning null or an empty list when no case
 * matches. buildAnalysisText ties several of them together: it reads the shi and ying yao of
 * getBengua(), compares that hexagram position by position with getWaigua() when one is present,
 * gathers yao from GetAllDongYao and GetAnDongYao against the day branch, and appends one line per
 * finding. The class has no fields, so every result depends only on the arguments.
 */
package com.quametec.ptym.Manage;

import com.quametec.ptym.Entity.fw_guaEntity;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_guaShanHeEntity;
import com.quametec.ptym.Entity.fw_yaoEntity;
import com.quametec.ptym.Enum.ChangSheng12Type;
import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Enum.ShenShaType;
import com.quametec.ptym.Enum.TianGanType;
import com.quametec.ptym.Enum.WuXinType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Unity.Combinations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiuYaoAnalyzer {
	/**
	 * Returns the element of a three-branch combination when the three yao hold exactly one of the
	 * four triads; otherwise it returns null. The yao can arrive in any order because they are
	 * sorted first. Two yao with the same branch never match, since each triad needs three
	 * distinct branches.
	 */
	public static WuXinType getSanHeWuXin(fw_yaoEntity yao1, fw_yaoEntity yao2,
			fw_yaoEntity yao3){ 
		List<fw_yaoEntity> yaoList = new ArrayList<fw_yaoEntity>();
		yaoList.add(yao1);
		yaoList.add(yao2);
		yaoList.add(yao3);
		// The sort uses the enum's natural compareTo, which is its declaration order. The checks
		// below expect each triad in a fixed order (zi, chen, shen and so on), so they match only
		// if DiZhiType declares the branches in that relative order. A null branch on any yao
		// makes the comparator throw.
		Collections.sort(yaoList, new Comparator<fw_yaoEntity>() {

			@Override
			public int compare(fw_yaoEntity arg0, fw_yaoEntity arg1) {
				return arg0.getdYaoDiZhi().compareTo(arg1.getdYaoDiZhi());
			}
		}); 
		
		// Each branch is tested against the lowest, middle and highest sorted slot. For example,
		// yao holding shen, zi and chen sort to zi, chen, shen and return shui.
		if(yaoList.get(0).getdYaoDiZhi().equals(DiZhiType.zi) && yaoList.get(1).getdYaoDiZhi().equals(DiZhiType.chen)
				&& yaoList.get(2).getdYaoDiZhi().equals(DiZhiType.shen))
			return WuXinType.shui;
		else if(yaoList.get(0).getdYaoDiZhi().equals(DiZhiType.chou) && yaoList.get(1).getdYaoDiZhi().equals(DiZhiType.si)
				&& yaoList.get(2).getdYaoDiZhi().equals(DiZhiType.you))
			return WuXinType.jin;
		else if(yaoList.get(0).getdYaoDiZhi().equals(DiZhiType.yin) && yaoList.get(1).getdYaoDiZhi().equals(DiZhiType.wu)
				&& yaoList.get(2).getdYaoDiZhi().equals(DiZhiType.xu))
			return WuXinType.huo;
		else if(yaoList.get(0).getdYaoDiZhi().equals(DiZhiType.mao) && yaoList.get(1).getdYaoDiZhi().equals(DiZhiType.wei)
				&& yaoList.get(2).getdYaoDiZhi().equals(DiZhiType.hai))
			return WuXinType.mu;
		else
			return null;
	}
	
	/**
	 * 获取DiZhiType冲值
	 */
	public static DiZhiType getChongZhi(DiZhiType zhi) {
		 // Pairs each branch with the one six places away in the twelve-branch cycle, for example
		 // zi with wu and yin with shen. The mapping is its own inverse, so
		 // getChongZhi(getChongZhi(x)) == x. A null argument throws in the switch rather than
		 // reaching default. buildAnalysisText compares this result with the day branch to decide
		 // whether a still yao counts toward a combination.
		 switch (zhi) {
		 case zi:
			 return DiZhiType.wu;
		 case chou:
			 return DiZhiType.wei;
		 case yin:
			 return DiZhiType.shen;
		 case mao:
			 return DiZhiType.you;
		 case chen:
			 return DiZhiType.xu;
		 case si:
			 return DiZhiType.hai;
		 case wu:
			 return DiZhiType.zi;
		 case wei:
			 return DiZhiType.chou;
		 case shen:
			 return DiZhiType.yin;
		 case you:
			 return DiZhiType.mao;
		 case xu:
			 return DiZhiType.chen;
		 case hai:
			 return DiZhiType.si;
		 default:
			 return null;			  
		 }
	}
	
	/**
	 * 获得爻的十二长生状态
	 */
	public ChangSheng12Type getChangSheng12(fw_yaoEntity yao, DiZhiType dizhi) {
		 // Delegates to ChangSheng12Type with the yao's element and the given branch. The yao's
		 // own branch is not used here.
		 return ChangSheng12Type.GetTypeByWuXinDiZhi(yao.GetYaoWuXin(), dizhi);
	}
	
	/**
	 * 始终返回 false
	 */
	public Boolean checkYaoAt(fw_guaExEntity gua, int position) {
		return false;
	}
	
	/**
	 * 获取地支六合的地支
	 */
	public DiZhiType getLiuHe(DiZhiType type) {
		// Six symmetric pairs: zi–chou, yin–hai, mao–xu, chen–you, si–shen and wu–wei. Looking up
		// either member returns the other. Null input throws in the switch.
		switch (type) {
		case zi:
			return DiZhiType.chou;
		case chou:
			return DiZhiType.zi;
		case yin:
			return DiZhiType.hai;
		case mao:
			return DiZhiType.xu;
		case chen:
			return DiZhiType.you;
		case si:
			return DiZhiType.shen;
		case wu:
			return DiZhiType.wei;
		case wei:
			return DiZhiType.wu;
		case shen:
			return DiZhiType.si;
		case you:
			return DiZhiType.chen;
		case xu:
			return DiZhiType.mao;
		case hai:
			return DiZhiType.yin;
		default:
			return null;
		}
	}
	
	/**
	 * 获取地支六害的地支
	 */
	public DiZhiType getLiuHai(DiZhiType type) {
		// Six symmetric pairs: zi–wei, chou–wu, yin–si, mao–chen, shen–hai and you–xu. Each lookup
		// returns the partner.
		switch (type) {
		case zi:
			return DiZhiType.wei;
		case chou:
			return DiZhiType.wu;
		case yin:
			return DiZhiType.si;
		case mao:
			return DiZhiType.chen;
		case chen:
			return DiZhiType.mao;
		case si:
			return DiZhiType.yin;
		case wu:
			return DiZhiType.chou;
		case wei:
			return DiZhiType.zi;
		case shen:
			return DiZhiType.hai;
		case you:
			return DiZhiType.xu;
		case xu:
			return DiZhiType.you;
		case hai:
			return DiZhiType.shen;
		default:
			return null;
		}
	}
	
	/**
	 * 获取地支相刑的地支
	 */
	public Object[] getXingInfo(DiZhiType type) {
		// Returns a three-slot array {DiZhiType target, String kind, Integer weight}, so callers
		// must cast each slot by index. Every branch below overwrites the initial kind, and weight
		// stays 1 only where a case leaves it alone.
		String xingType = "自刑";
		Integer weight = 1;
		DiZhiType dizhi;
		switch (type) {
		case zi:
			dizhi = DiZhiType.mao;
			xingType = "刑";
			// Weight 3 marks the mutual zi–mao pair, where each branch points to the other.
			weight = 3;
			break;
		case chou:
			dizhi = DiZhiType.xu;
			xingType = "刑";
			// chou, xu and wei form a cycle (chou→xu→wei→chou) with weight 2.
			weight = 2;
			break;
		case yin:
			// yin, si and shen form a cycle (yin→si→shen→yin) that keeps the default weight 1.
			dizhi = DiZhiType.si;
			xingType = "刑";
			break;
		case mao:
			dizhi = DiZhiType.zi;
			xingType = "刑";
			weight = 3;
			break;
		case chen:
			// The four self-punishing branches (chen, wu, you, hai) return themselves with kind 自刑
			// and weight 4, the highest weight in this table.
			dizhi = DiZhiType.chen;
			xingType = "自刑";
			weight = 4;
			break;
		case si:
			dizhi = DiZhiType.shen;
			xingType = "刑";
			break;
		case wu:
			dizhi = DiZhiType.wu;
			xingType = "自刑";
			weight = 4;
			break;
		case wei:
			dizhi = DiZhiType.chou;
			xingType = "刑";
			weight = 2;
			break;
		case shen:
			dizhi = DiZhiType.yin;
			xingType = "刑";
			break;
		case you:
			dizhi = DiZhiType.you;
			xingType = "自刑";
			weight = 4;
			break;
		case xu:
			dizhi = DiZhiType.wei;
			xingType = "刑";
			weight = 2;
			break;
		case hai:
			dizhi = DiZhiType.hai;
			xingType = "自刑";
			weight = 4;
			break;
		default:
			// Reached only by a value outside the twelve listed cases. It yields a null target
			// with weight 1.
			dizhi = null;
			xingType = "刑";
			weight = 1;
		}
		return new Object[]{dizhi, xingType, weight};
	}
	
	/**
	 * 两个地支是否相克
	 */
	public boolean isKe(DiZhiType dizhi1, DiZhiType dizhi2) {
		// Both branches must be non-null; the elements come from each branch's getWuxintype.
		WuXinType dizhi1Wuxin = dizhi1.getWuxintype();
		WuXinType dizhi2Wuxin = dizhi2.getWuxintype();
		
		// The test is directional: it is true only when GetWuXinKe of dizhi1's element equals
		// dizhi2's element, so isKe(a, b) and isKe(b, a) can differ. Two branches of the same
		// element give true only if GetWuXinKe maps that element to itself.
		if (dizhi1Wuxin.GetWuXinKe() == dizhi2Wuxin) {
			return true;
		}else {
			return false;
		}
		
	}
	
	/**
	 * 两个地支是否相生
	 */
	public boolean isSheng(DiZhiType dizhi1, DiZhiType dizhi2) {
		WuXinType dizhi1Wuxin = dizhi1.getWuxintype();
		WuXinType dizhi2Wuxin = dizhi2.getWuxintype();
		
		// Same directional rule as isKe, using GetWuXinShen on dizhi1's element.
		if (dizhi1Wuxin.GetWuXinShen() == dizhi2Wuxin) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * 组装杂占文本
	 */
	public String buildAnalysisText(fw_guaExEntity guaEx, boolean isdongzao, int day) {
		// Builds the report line by line with "\n" separators. The 卦身 and 世身 lines are always
		// written first, so the result is never empty. Both lines need the shi yao to be one of
		// ying, laoying, yang or laoyang; otherwise getShiDiZhi returns null and the getZhongname
		// call throws.
		String result = "";
		result += "卦身：" + getShiDiZhi(guaEx.getBengua()).getZhongname() + "\n";
		// getShiShenIndex is 0-based, so 1 is added for display. For example, a shi yao on branch
		// you gives index 3 and the line "世身：4爻".
		result += "世身：" + (getShiShenIndex(guaEx.getBengua()) + 1) + "爻\n";
		
		//世应关系
		fw_yaoEntity shi = guaEx.getBengua().getDyaoList().get(guaEx.getBengua().getdShiYaoPosition());
		// The shi and ying positions index straight into getDyaoList(), so both must be valid list
		// indexes.
		fw_yaoEntity ying = guaEx.getBengua().getDyaoList().get(guaEx.getBengua().getdYinYaoPosition());
		// These four checks are independent ifs, not an else-chain. Depending on how GetWuXinKe
		// and GetWuXinShen relate the two elements, zero, one or more relation lines can be
		// written.
		if (shi.GetYaoWuXin().GetWuXinKe().equals(ying.GetYaoWuXin())) {
			result += "世应关系：应克世\n";
		}
		if (ying.GetYaoWuXin().GetWuXinKe().equals(shi.GetYaoWuXin())) {
			result += "世应关系：世克应\n";
		}
		if (ying.GetYaoWuXin().GetWuXinShen().equals(shi.GetYaoWuXin())) {
			result += "世应关系：世生应\n";
		}
		if (shi.GetYaoWuXin().GetWuXinShen().equals(ying.GetYaoWuXin())) {
			result += "世应关系：应生世\n";
		}
		

		// Every comparison with getWaigua() is skipped when it is null, so a hexagram without a
		// second one gets none of the 反吟, 伏吟 or changed-yao combination lines.
		if (guaEx.getWaigua() != null) {
			if (guaEx.getBengua().getdGuaGongType().getGuaFanYing()
					.equals(guaEx.getWaigua().getdGuaGongType())) {
				result += "卦变反吟：是\n";
			}else {
				result += "卦变反吟：否\n";
			}
			
			// The inner-trigram check runs only when HasBianGuaByFlag(1) is true; otherwise 否 is
			// written. GetShangXiaGuaType(false) is the side labelled 内卦 here, and true is the
			// side labelled 外卦.
			if (guaEx.getBengua().HasBianGuaByFlag(1)
					&& guaEx.getBengua().GetShangXiaGuaType(false).getGuaFanYing()
					.equals(guaEx.getWaigua().GetShangXiaGuaType(false))) {
				result += "内卦反吟：是\n";
			}else {
				result += "内卦反吟：否\n";
			}
			
			if (guaEx.getBengua().HasBianGuaByFlag(2) 
					&& guaEx.getBengua().GetShangXiaGuaType(true).getGuaFanYing()
					.equals(guaEx.getWaigua().GetShangXiaGuaType(true))) {
				result += "外卦反吟：是\n";
			}else {
				result += "外卦反吟：否\n";
			}
		}
		
		if (guaEx.getWaigua() != null) {
			
			if (guaEx.getBengua().HasBianGuaByFlag(1)) {
				//检查内卦伏吟
				boolean isfuyin_flag = true;
				// Inner positions 0–2 are compared branch by branch with the same positions in
				// getWaigua(). The loop stops at the first mismatch, so the line is written only
				// when all three branches are equal.
				for(int i = 0; i < 3; i++) {
					if (!guaEx.getBengua().getDyaoList().get(i).getdYaoDiZhi()
							.equals(guaEx.getWaigua().getDyaoList().get(i).getdYaoDiZhi())) {
						isfuyin_flag = false;
						break;
					}
				}
				if (isfuyin_flag) {
					result += "卦变伏吟：内卦\n";
				}
			}
			
			if (guaEx.getBengua().HasBianGuaByFlag(2)) {
				//检查外卦伏吟
				boolean isfuyin_flag = true;
				// Same all-three-equal rule for outer positions 3–5, gated by HasBianGuaByFlag(2).
				for(int i = 3; i < 6; i++) {
					if (!guaEx.getBengua().getDyaoList().get(i).getdYaoDiZhi()
							.equals(guaEx.getWaigua().getDyaoList().get(i).getdYaoDiZhi())) {
						isfuyin_flag = false;
						break;
					}
				}
				if (isfuyin_flag) {
					result += "卦变伏吟：外卦\n";
				}
			}
		}
		
		/*
		 * 检查三合局
		 */
		List<fw_yaoEntity> dongYaoList = guaEx.getBengua().GetAllDongYao();
		 // The day branch of getShizhu() selects which yao GetAnDongYao returns. addAll appends
		 // those yao to the list returned by GetAllDongYao, so the candidate set is both groups
		 // together.
		 List<fw_yaoEntity> anDongYaoList = guaEx.getBengua().GetAnDongYao(guaEx.getShizhu().getDdayganzhi().getDdiZhiType());
		 dongYaoList.addAll(anDongYaoList);
		 fw_yaoEntity[] dongYaoArray = new fw_yaoEntity[dongYaoList.size()];
		 dongYaoList.toArray(dongYaoArray);
		 //检测三动三合
		 List<fw_guaShanHeEntity> shanHeList = new ArrayList<fw_guaShanHeEntity>();
		 // Every 3-element combination of the candidates is checked. For example, four candidates
		 // give C(4,3) = 4 calls to CheckShanHe. Any exception thrown while building or walking
		 // the combinations is swallowed. shanHeList then keeps whatever was added before the
		 // failure, and the report continues.
		 try {
			 Combinations yaoCombinations = new Combinations(dongYaoArray, 3);
			 Object[][] yaoGroups = yaoCombinations.getCombinations();
			 for(int i = 0; i < yaoGroups.length; i++) {
				 fw_guaShanHeEntity shanHeObj = fw_guaShanHeEntity.CheckShanHe((fw_yaoEntity)yaoGroups[i][0], (fw_yaoEntity)yaoGroups[i][1], (fw_yaoEntity)yaoGroups[i][2]);
				 if (shanHeObj != null) {
					 shanHeList.add(shanHeObj);
				 }
			 }
		 }catch(Exception ex) {
			 
		 }
		 
		 for(fw_guaShanHeEntity shanHe : shanHeList) {
			 // Each match adds a heading with the combination's element, then one line that lists
			 // the three member yao by position name and branch, in the order getdHeJuYaoList
			 // holds them.
			 result += "三合" + shanHe.getdHeJuWuXinType().getZhongname() + "局（三动，动含暗动，不含变出之爻）：\n";
			 result += shanHe.getdHeJuYaoList().get(0).getdPosition_NormalName() + shanHe.getdHeJuYaoList().get(0).getdYaoDiZhi().getZhongname() + ","+
					 shanHe.getdHeJuYaoList().get(1).getdPosition_NormalName() + shanHe.getdHeJuYaoList().get(1).getdYaoDiZhi().getZhongname() + ","+
					 shanHe.getdHeJuYaoList().get(2).getdPosition_NormalName() + shanHe.getdHeJuYaoList().get(2).getdYaoDiZhi().getZhongname() + "\n";
		 }
		
		 // The yao from GetJinYao, for the same day branch, supply the third member of the
		 // two-candidate checks that follow.
		 List<fw_yaoEntity> jinYaoList = guaEx.getBengua().GetJinYao(guaEx.getShizhu().getDdayganzhi().getDdiZhiType());
		  
		 //检测三动两合
		 shanHeList = new ArrayList<fw_guaShanHeEntity>();
		 try {
			 // Every pair of candidates is paired with each yao from GetJinYao. For example, three
			 // candidates and two such yao give C(3,2) × 2 = 6 calls to CheckShanHe. As above, an
			 // exception ends the loop silently.
			 Combinations yaoCombinations = new Combinations(dongYaoArray, 2);
			 Object[][] yaoGroups = yaoCombinations.getCombinations();
			 for(int i = 0; i < yaoGroups.length; i++) {
				 for(int y = 0; y < jinYaoList.size(); y++) {
					 fw_guaShanHeEntity shanHeObj = fw_guaShanHeEntity.CheckShanHe((fw_yaoEntity)yaoGroups[i][0], (fw_yaoEntity)yaoGroups[i][1], jinYaoList.get(y));
					 if (shanHeObj != null) {
						 shanHeList.add(shanHeObj);
					 }
				 }
			 }
		 }catch(Exception ex) {
			 
		 }
		 
		 for(fw_guaShanHeEntity shanHe : shanHeList) {
			 result += "三合" + shanHe.getdHeJuWuXinType().getZhongname() + "局（半合，两动一静，动含暗动）：\n";
			 result += shanHe.getdHeJuYaoList().get(0).getdPosition_NormalName() + shanHe.getdHeJuYaoList().get(0).getdYaoDiZhi().getZhongname() + ","+
					 shanHe.getdHeJuYaoList().get(1).getdPosition_NormalName() + shanHe.getdHeJuYaoList().get(1).getdYaoDiZhi().getZhongname() + ","+
					 shanHe.getdHeJuYaoList().get(2).getdPosition_NormalName() + shanHe.getdHeJuYaoList().get(2).getdYaoDiZhi().getZhongname() + "\n";
		 }
		 
		 //内卦初、三有一个是动爻
		 //检查内卦初、三爻化出
		 
		 List<fw_yaoEntity> chuYaoList = new ArrayList<fw_yaoEntity>();
		 // List indexes 0 and 2 of the main hexagram, paired below with their counterparts in
		 // getWaigua().
		 fw_yaoEntity neigua_chu = guaEx.getBengua().getDyaoList().get(0);
		 fw_yaoEntity neigua_san = guaEx.getBengua().getDyaoList().get(2);
		 
		 if (guaEx.getWaigua() != null) {
			 // A yao qualifies when its type is laoying or laoyang, or when its clash branch
			 // equals the day branch. When it qualifies, the yao at the same position in
			 // getWaigua() is added as a third candidate. The yao's own getdPosition() is used as
			 // that index, so it must be the same 0-based index used to fetch it.
			 if (neigua_chu.getdYaoType().equals(YaoType.laoying)
					 || neigua_chu.getdYaoType().equals(YaoType.laoyang) 
					 || getChongZhi(neigua_chu.getdYaoDiZhi()).equals(guaEx.getShizhu().getDdayganzhi().getDdiZhiType())) {
				 chuYaoList.add(guaEx.getWaigua().getDyaoList().get(neigua_chu.getdPosition()));
			 }
			 
			 if (neigua_san.getdYaoType().equals(YaoType.laoying)
					 || neigua_san.getdYaoType().equals(YaoType.laoyang) 
					 || getChongZhi(neigua_san.getdYaoDiZhi()).equals(guaEx.getShizhu().getDdayganzhi().getDdiZhiType())) {
				 chuYaoList.add(guaEx.getWaigua().getDyaoList().get(neigua_san.getdPosition()));
			 }
			 
			 for (int i = 0; i < chuYaoList.size(); i++) {
				 // Up to two checks run, one per qualifying yao. Each check always pairs the two
				 // main-hexagram yao at indexes 0 and 2 with one yao taken from getWaigua().
				 fw_guaShanHeEntity shanHeObj = fw_guaShanHeEntity.CheckShanHe(neigua_chu, neigua_san, chuYaoList.get(i));
				 if (shanHeObj != null) {
					 result += "三合" + shanHeObj.getdHeJuWuXinType().getZhongname() + "局（内卦初、三爻动，动含暗动）：\n";
					 result += neigua_chu.getdPosition_NormalName() + neigua_chu.getdYaoDiZhi().getZhongname() + ","+
							 neigua_san.getdPosition_NormalName() + neigua_san.getdYaoDiZhi().getZhongname() +
							 ",变爻" + chuYaoList.get(i).getdPosition_NormalName() + 
							 chuYaoList.get(i).getdYaoDiZhi().getZhongname() + "\n";
				 }
			 }
		 }
		 
		 
		 // Same procedure as indexes 0 and 2 above, applied to main-hexagram list indexes 3 and 5.
		 fw_yaoEntity waigua_si = guaEx.getBengua().getDyaoList().get(3);
		 fw_yaoEntity waigua_liu = guaEx.getBengua().getDyaoList().get(5);
		 
		 List<fw_yaoEntity> liuYaoList = new ArrayList<fw_yaoEntity>();
		 
		 if (guaEx.getWaigua() != null) {
			 if (waigua_si.getdYaoType().equals(YaoType.laoying)
					 || waigua_si.getdYaoType().equals(YaoType.laoyang) 
					 || getChongZhi(waigua_si.getdYaoDiZhi()).equals(guaEx.getShizhu().getDdayganzhi().getDdiZhiType())) {
				 liuYaoList.add(guaEx.getWaigua().getDyaoList().get(waigua_si.getdPosition()));
			 }
			 
			 if (waigua_liu.getdYaoType().equals(YaoType.laoying)
					 || waigua_liu.getdYaoType().equals(YaoType.laoyang) 
					 || getChongZhi(waigua_liu.getdYaoDiZhi()).equals(guaEx.getShizhu().getDdayganzhi().getDdiZhiType())) {
				 liuYaoList.add(guaEx.getWaigua().getDyaoList().get(waigua_liu.getdPosition()));
			 }
			 
			 for (int i = 0; i < liuYaoList.size(); i++) {
				 fw_guaShanHeEntity shanHeObj = fw_guaShanHeEntity.CheckShanHe(waigua_si, waigua_liu, liuYaoList.get(i));
				 if (shanHeObj != null) {
					 result += "三合" + shanHeObj.getdHeJuWuXinType().getZhongname() + "局（卦四爻、六爻动，动含暗动）：\n";
					 result += waigua_si.getdPosition_NormalName() + waigua_si.getdYaoDiZhi().getZhongname() + ","+
							 waigua_liu.getdPosition_NormalName() + waigua_liu.getdYaoDiZhi().getZhongname() +
							 ",变爻" + liuYaoList.get(i).getdPosition_NormalName() + 
							 liuYaoList.get(i).getdYaoDiZhi().getZhongname() + "\n";
				 }
			 }
		 }
		
		 //去除尾部的\n
		 if (result.endsWith("\n")) {
			 // Drops only the final "\n", so the report ends without a trailing newline while all
			 // inner separators stay.
			 result = result.substring(0, result.length() - 1);
		 }
		 
		 return result;
	}
	
	public int getShiShenIndex(fw_guaEntity gua)
	{
		// The switch below uses the shi yao's branch, not its position. The position only selects
		// which yao to read.
		int yaoPosition = gua.getdShiYaoPosition();
		
		fw_yaoEntity shiyao = gua.getDyaoList().get(yaoPosition);
		// Maps the shi yao's branch to 0–5 by pairing branches six apart (zi/wu → 0, chou/wei → 1,
		// up to si/hai → 5). Any other value returns -1.
		switch(shiyao.getdYaoDiZhi()){
		case zi:
		case wu:
			return 0;
		case chou:
		case wei:
			return 1;
		case yin:
		case shen:
			return 2;
		case mao:
		case you:
			return 3;
		case chen:
		case xu:
			return 4;
		case si:
		case hai:
			return 5;
		default:
			return -1;
		}
	}
	
	public DiZhiType getShiDiZhi(fw_guaEntity gua) {
		int yaoPosition = gua.getdShiYaoPosition();
		
		fw_yaoEntity shiyao = gua.getDyaoList().get(yaoPosition);
		// The starting branch depends on yin or yang: ying and laoying count from wu, while yang
		// and laoyang count from zi. The shi position is then added, and the sum wraps with % 12.
		// For example, a yang shi yao at position 3 gives the branch whose value() is zi.value() +
		// 3, mod 12. Any other yao type returns null.
		switch(shiyao.getdYaoType()){
		case ying:
		case laoying:
			return DiZhiType.valueOf((DiZhiType.wu.value()+ yaoPosition) % 12);
		case yang:
		case laoyang:
			return DiZhiType.valueOf((DiZhiType.zi.value() + yaoPosition) % 12);
		default:
			return null;
		}
	}
	
	/**
	 * 获得地支的神煞
	 */
	public List<Enum> getShenShaByDiZhi(ShenShaType shensha, TianGanType tiangan, DiZhiType dizhi) {
		// Only tianxi is handled here, keyed by dizhi, and the tiangan argument is not read. Every
		// other ShenShaType returns an empty list. This tianxi table matches the tianxi case in
		// getShenShaList, so a change to one must be made in the other.
		List<Enum> shenShaList = new ArrayList<Enum>();
		
		switch (shensha) {
		//天喜
		case tianxi:
			switch (dizhi) {
			case zi:
				shenShaList.add(DiZhiType.you);
				break;
			case chou:
				shenShaList.add(DiZhiType.shen);
				break;
			case yin:
				shenShaList.add(DiZhiType.wei);
				break;
			case mao:
				shenShaList.add(DiZhiType.wu);
				break;
			case chen:
				shenShaList.add(DiZhiType.si);
				break;
			case si:
				shenShaList.add(DiZhiType.chen);
				break;
			case wu:
				shenShaList.add(DiZhiType.mao);
				break;
			case wei:
				shenShaList.add(DiZhiType.yin);
				break;
			case shen:
				shenShaList.add(DiZhiType.chou);
				break;
			case you:
				shenShaList.add(DiZhiType.zi);
				break;
			case xu:
				shenShaList.add(DiZhiType.hai);
				break;
			case hai:
				shenShaList.add(DiZhiType.xu);
				break;
			default:
				break;
			}
			break;			
		default:
			break;
		}
		
		return shenShaList;
	}
	
	/**
	 * 获得神煞对应的地支
	 */
	public List<Enum> getShenShaList(ShenShaType shensha, TianGanType tiangan, DiZhiType dizhi) {
		// Returns the branches tied to one shensha. Each case reads only one key. guiren,
		// wenchang, muyu, ganlu, rilu, xuetang, ciguan, guoyin, jinyu, liuxia, tianchu, yangren
		// and taiji switch on tiangan. yima, huagai, taohua, jiangxing, jiesha, zaisha, wangshen,
		// tianxi and mouxin switch on dizhi. A type with no case, or a key that matches no case,
		// gives an empty list. A null shensha, or a null value for the key that case switches on,
		// throws.
		List<Enum> shenShaList = new ArrayList<Enum>();
		
		switch (shensha) {
		//贵人
		case guiren:
			// The only table in this switch that adds two branches for every stem, so callers must
			// handle lists of size 2. For example, jia gives [chou, wei].
			switch (tiangan) {
			case jia:
				shenShaList.add(DiZhiType.chou);
				shenShaList.add(DiZhiType.wei);
				break;
			case yi:
				shenShaList.add(DiZhiType.zi);
				shenShaList.add(DiZhiType.shen);
				break;
			case bing:
			case ding:
				shenShaList.add(DiZhiType.hai);
				shenShaList.add(DiZhiType.you);
				break;
			case wu:
				shenShaList.add(DiZhiType.chou);
				shenShaList.add(DiZhiType.wei);
				break;
			case ji:
				shenShaList.add(DiZhiType.zi);
				shenShaList.add(DiZhiType.shen);
				break;
			case geng:
				shenShaList.add(DiZhiType.chou);
				shenShaList.add(DiZhiType.wei);
				break;			
			case xin:
				shenShaList.add(DiZhiType.wu);
				shenShaList.add(DiZhiType.yin);
				break;		
			case ren:
			case gui:
				shenShaList.add(DiZhiType.mao);
				shenShaList.add(DiZhiType.si);
				break;	
			default:
				break;
			}
			break;
		//文昌
		case wenchang:
			switch (tiangan) {
			case jia:
				shenShaList.add(DiZhiType.si);
				break;
			case yi:
				shenShaList.add(DiZhiType.wu);
				break;
			case bing:
			case wu:
				shenShaList.add(DiZhiType.shen);
				break;
			case ding:
			case ji:
				shenShaList.add(DiZhiType.you);
				break;
			case geng:
				shenShaList.add(DiZhiType.hai);
				break;
			case xin:
				shenShaList.add(DiZhiType.zi);
				break;
			case ren:
				shenShaList.add(DiZhiType.yin);
				break;
			case gui:
				shenShaList.add(DiZhiType.mao);
				break;
			default:
				break;
			}
			break;
		//母玉
		case muyu:
			// One branch per stem. bing and ding share mao, and wu and ji share shen.
			switch (tiangan) {
			case jia:
				shenShaList.add(DiZhiType.zi);
				break;
			case yi:
				shenShaList.add(DiZhiType.si);
				break;
			case bing:
				shenShaList.add(DiZhiType.mao);
				break;
			case ding:
				shenShaList.add(DiZhiType.mao);
				break;
			case wu:
				shenShaList.add(DiZhiType.shen);
				break;
			case ji:
				shenShaList.add(DiZhiType.shen);
				break;
			case geng:
				shenShaList.add(DiZhiType.wu);
				break;
			case xin:
				shenShaList.add(DiZhiType.hai);
				break;
			case ren:
				shenShaList.add(DiZhiType.you);
				break;
			case gui:
				shenShaList.add(DiZhiType.yin);
				break;
			default:
				break;
			}
			break;
		//禄神
		case ganlu:
			// This table gives the same branch for every stem as the rilu table further down, so
			// edits must keep the two aligned.
			switch (tiangan) {
			case jia:
				shenShaList.add(DiZhiType.yin);
				break;
			case yi:
				shenShaList.add(DiZhiType.mao);
				break;
			case bing:
				shenShaList.add(DiZhiType.si);
				break;
			case ding:
				shenShaList.add(DiZhiType.wu);
				break;
			case wu:
				shenShaList.add(DiZhiType.si);
				break;
			case ji:
				shenShaList.add(DiZhiType.wu);
				break;
			case geng:
				shenShaList.add(DiZhiType.shen);
				break;
			case xin:
				shenShaList.add(DiZhiType.you);
				break;
			case ren:
				shenShaList.add(DiZhiType.hai);
				break;
			case gui:
				shenShaList.add(DiZhiType.zi);
				break;
			default:
				break;
			}
			break;
		//驿马
		case yima:
			// Keyed by dizhi in triads: shen, zi and chen give yin; yin, wu and xu give shen; si,
			// you and chou give hai; hai, mao and wei give si.
			switch (dizhi) {
			case zi:
				shenShaList.add(DiZhiType.yin);
				break;
			case chou:
				shenShaList.add(DiZhiType.hai);
				break;
			case yin:
				shenShaList.add(DiZhiType.shen);
				break;
			case mao:
				shenShaList.add(DiZhiType.si);
				break;
			case chen:
				shenShaList.add(DiZhiType.yin);
				break;
			case si:
				shenShaList.add(DiZhiType.hai);
				break;
			case wu:
				shenShaList.add(DiZhiType.shen);
				break;
			case wei:
				shenShaList.add(DiZhiType.si);
				break;
			case shen:
				shenShaList.add(DiZhiType.yin);
				break;
			case you:
				shenShaList.add(DiZhiType.hai);
				break;
			case xu:
				shenShaList.add(DiZhiType.shen);
				break;
			case hai:
				shenShaList.add(DiZhiType.si);
				break;
			default:
				break;
			}
			break;
		//华盖
		case huagai:
			// Grouped by triad, with each triad mapping to one of its own members. For example,
			// zi, chen and shen all give chen.
			switch (dizhi) {
			case zi:
			case chen:
			case shen:
				shenShaList.add(DiZhiType.chen);
				break;
			case chou:
			case si:
			case you:
				shenShaList.add(DiZhiType.chou);
				break;
			case yin:
			case wu:
			case xu:
				shenShaList.add(DiZhiType.xu);
				break;
			case mao:
			case wei:
			case hai:
				shenShaList.add(DiZhiType.wei);
				break;
			default:
				break;
			}
			break;
		//桃花
		case taohua:
			// Triads map to one branch each: shen, zi and chen give you; yin, wu and xu give mao;
			// si, you and chou give wu; hai, mao and wei give zi.
			switch (dizhi) {
			case zi:
				shenShaList.add(DiZhiType.you);
				break;
			case chou:
				shenShaList.add(DiZhiType.wu);
				break;
			case yin:
				shenShaList.add(DiZhiType.mao);
				break;
			case mao:
				shenShaList.add(DiZhiType.zi);
				break;
			case chen:
				shenShaList.add(DiZhiType.you);
				break;
			case si:
				shenShaList.add(DiZhiType.wu);
				break;
			case wu:
				shenShaList.add(DiZhiType.mao);
				break;
			case wei:
				shenShaList.add(DiZhiType.zi);
				break;
			case shen:
				shenShaList.add(DiZhiType.you);
				break;
			case you:
				shenShaList.add(DiZhiType.wu);
				break;
			case xu:
				shenShaList.add(DiZhiType.mao);
				break;
			case hai:
				shenShaList.add(DiZhiType.zi);
				break;
			default:
				break;
			}
			break;
		//将星
		case jiangxing:
			// Each triad maps to its middle branch, for example shen, zi and chen give zi. So zi,
			// mao, wu and you return themselves.
			switch (dizhi) {
			case zi:
				shenShaList.add(DiZhiType.zi);
				break;
			case chou:
				shenShaList.add(DiZhiType.you);
				break;
			case yin:
				shenShaList.add(DiZhiType.wu);
				break;
			case mao:
				shenShaList.add(DiZhiType.mao);
				break;
			case chen:
				shenShaList.add(DiZhiType.zi);
				break;
			case si:
				shenShaList.add(DiZhiType.you);
				break;
			case wu:
				shenShaList.add(DiZhiType.wu);
				break;
			case wei:
				shenShaList.add(DiZhiType.mao);
				break;
			case shen:
				shenShaList.add(DiZhiType.zi);
				break;
			case you:
				shenShaList.add(DiZhiType.you);
				break;
			case xu:
				shenShaList.add(DiZhiType.wu);
				break;
			case hai:
				shenShaList.add(DiZhiType.mao);
				break;
			default:
				break;
			}
			break;
		//劫煞
		case jiesha:
			// Each triad maps to the branch that clashes with that triad's first branch in the
			// yima table above. For example, shen, zi and chen give si.
			switch (dizhi) {
			case zi:
				shenShaList.add(DiZhiType.si);
				break;
			case chou:
				shenShaList.add(DiZhiType.yin);
				break;
			case yin:
				shenShaList.add(DiZhiType.hai);
				break;
			case mao:
				shenShaList.add(DiZhiType.shen);
				break;
			case chen:
				shenShaList.add(DiZhiType.si);
				break;
			case si:
				shenShaList.add(DiZhiType.yin);
				break;
			case wu:
				shenShaList.add(DiZhiType.hai);
				break;
			case wei:
				shenShaList.add(DiZhiType.shen);
				break;
			case shen:
				shenShaList.add(DiZhiType.si);
				break;
			case you:
				shenShaList.add(DiZhiType.yin);
				break;
			case xu:
				shenShaList.add(DiZhiType.hai);
				break;
			case hai:
				shenShaList.add(DiZhiType.shen);
				break;
			default:
				break;
			}
			break;
			//灾煞
			case zaisha:
				// Each triad maps to the branch that clashes with that triad's jiangxing result.
				// For example, shen, zi and chen give wu, the clash of zi.
				switch (dizhi) {
				case zi:
					shenShaList.add(DiZhiType.wu);
					break;
				case chou:
					shenShaList.add(DiZhiType.mao);
					break;
				case yin:
					shenShaList.add(DiZhiType.zi);
					break;
				case mao:
					shenShaList.add(DiZhiType.you);
					break;
				case chen:
					shenShaList.add(DiZhiType.wu);
					break;
				case si:
					shenShaList.add(DiZhiType.mao);
					break;
				case wu:
					shenShaList.add(DiZhiType.zi);
					break;
				case wei:
					shenShaList.add(DiZhiType.you);
					break;
				case shen:
					shenShaList.add(DiZhiType.wu);
					break;
				case you:
					shenShaList.add(DiZhiType.mao);
					break;
				case xu:
					shenShaList.add(DiZhiType.zi);
					break;
				case hai:
					shenShaList.add(DiZhiType.you);
					break;
				default:
					break;
				}
				break;
		//日禄
		case rilu:
			switch (tiangan) {
			case jia:
				shenShaList.add(DiZhiType.yin);
				break;
			case yi:
				shenShaList.add(DiZhiType.mao);
				break;
			case bing:
			case wu:
				shenShaList.add(DiZhiType.si);
				break;
			case ding:
			case ji:
				shenShaList.add(DiZhiType.wu);
				break;
			case geng:
				shenShaList.add(DiZhiType.shen);
				break;
			case xin:
				shenShaList.add(DiZhiType.you);
				break;
			case ren:
				shenShaList.add(DiZhiType.hai);
				break;
			case gui:
				shenShaList.add(DiZhiType.zi);
				break;
			default:
				break;
			}
			break;
		//亡神
		case wangshen:
			// Grouped by triad: shen, zi and chen give hai; si, you and chou give shen; yin, wu
			// and xu give si; hai, mao and wei give yin.
			switch (dizhi) {
			case zi:
			case chen:
			case shen:
				shenShaList.add(DiZhiType.hai);
				break;
			case chou:
			case si:
			case you:
				shenShaList.add(DiZhiType.shen);
				break;
			case yin:
			case wu:
			case xu:
				shenShaList.add(DiZhiType.si);
				break;
			case mao:
			case wei:
			case hai:
				shenShaList.add(DiZhiType.yin);
				break;
			default:
				break;
			}
			break;
		//血堂
		case xuetang:
			switch (tiangan) {
			case jia:
				shenShaList.add(DiZhiType.hai);
				break;
			case yi:
				shenShaList.add(DiZhiType.wu);
				break;
			case bing:
			case wu:
				shenShaList.add(DiZhiType.yin);
				break;
			case ding:
			case ji:
				shenShaList.add(DiZhiType.you);
				break;
			case geng:
				shenShaList.add(DiZhiType.si);
				break;
			case xin:
				shenShaList.add(DiZhiType.zi);
				break;
			case ren:
				shenShaList.add(DiZhiType.shen);
				break;
			case gui:
				shenShaList.add(DiZhiType.mao);
				break;
			default:
				break;
			}
			break;
			//词馆
			case ciguan:
				// Stems are grouped into shared results. wu, ji, ren and gui all give shen, so
				// four different stems can return the same single branch.
				switch (tiangan) {
				case jia:
				case yi:
					shenShaList.add(DiZhiType.hai);
					break;
				case bing:
				case ding:
					shenShaList.add(DiZhiType.yin);
					break;
				case wu:
				case ji:
				case ren:
				case gui:
					shenShaList.add(DiZhiType.shen);
					break;
				case geng:
				case xin:
					shenShaList.add(DiZhiType.si);
					break;
				default:
					break;
				}
				break;
			//国印
			case guoyin:
				switch (tiangan) {
				case jia:
					shenShaList.add(DiZhiType.xu);
					break;
				case yi:
					shenShaList.add(DiZhiType.hai);
					break;
				case bing:
				case wu:
					shenShaList.add(DiZhiType.chou);
					break;
				case ding:
				case ji:
					shenShaList.add(DiZhiType.yin);
					break;
				case geng:
					shenShaList.add(DiZhiType.chen);
					break;
				case xin:
					shenShaList.add(DiZhiType.si);
					break;
				case ren:
					shenShaList.add(DiZhiType.wei);
					break;
				case gui:
					shenShaList.add(DiZhiType.shen);
					break;
				default:
					break;
				}
				break;
			//金舆
			case jinyu:
				switch (tiangan) {
				case jia:
					shenShaList.add(DiZhiType.chen);
					break;
				case yi:
					shenShaList.add(DiZhiType.si);
					break;
				case bing:
				case wu:
					shenShaList.add(DiZhiType.wei);
					break;
				case ding:
				case ji:
					shenShaList.add(DiZhiType.shen);
					break;
				case geng:
					shenShaList.add(DiZhiType.xu);
					break;
				case xin:
					shenShaList.add(DiZhiType.hai);
					break;
				case ren:
					shenShaList.add(DiZhiType.chou);
					break;
				case gui:
					shenShaList.add(DiZhiType.yin);
					break;
				default:
					break;
				}
				break;
			//六霞
			case liuxia:
				switch (tiangan) {
				case jia:
					shenShaList.add(DiZhiType.yin);
					break;
				case yi:
					shenShaList.add(DiZhiType.wu);
					break;
				case bing:
					shenShaList.add(DiZhiType.wei);
					break;
				case ding:
					shenShaList.add(DiZhiType.shen);
					break;
				case wu:
					shenShaList.add(DiZhiType.si);
					break;
				case ji:
					shenShaList.add(DiZhiType.wu);
					break;
				case geng:
					shenShaList.add(DiZhiType.chen);
					break;
				case xin:
					shenShaList.add(DiZhiType.mao);
					break;
				case ren:
					shenShaList.add(DiZhiType.hai);
					break;
				case gui:
					shenShaList.add(DiZhiType.yin);
					break;
				default:
					break;
				}
				break;
		//天喜
		case tianxi:
			switch (dizhi) {
			case zi:
				shenShaList.add(DiZhiType.you);
				break;
			case chou:
				shenShaList.add(DiZhiType.shen);
				break;
			case yin:
				shenShaList.add(DiZhiType.wei);
				break;
			case mao:
				shenShaList.add(DiZhiType.wu);
				break;
			case chen:
				shenShaList.add(DiZhiType.si);
				break;
			case si:
				shenShaList.add(DiZhiType.chen);
				break;
			case wu:
				shenShaList.add(DiZhiType.mao);
				break;
			case wei:
				shenShaList.add(DiZhiType.yin);
				break;
			case shen:
				shenShaList.add(DiZhiType.chou);
				break;
			case you:
				shenShaList.add(DiZhiType.zi);
				break;
			case xu:
				shenShaList.add(DiZhiType.hai);
				break;
			case hai:
				shenShaList.add(DiZhiType.xu);
				break;
			default:
				break;
			}
			break;
		//天厨
		case tianchu:
			switch (tiangan) {
			case jia:
			case bing:
				shenShaList.add(DiZhiType.si);
				break;
			case yi:
			case wu:
				shenShaList.add(DiZhiType.wu);
				break;
			case ding:
				shenShaList.add(DiZhiType.shen);
				break;
			case ji:
				shenShaList.add(DiZhiType.you);
				break;
			case geng:
				shenShaList.add(DiZhiType.hai);
				break;
			case xin:
				shenShaList.add(DiZhiType.zi);
				break;
			case ren:
				shenShaList.add(DiZhiType.yin);
				break;
			case gui:
				shenShaList.add(DiZhiType.mao);
				break;
			default:
				break;
			}
			break;
		//阳刃
		case yangren:
			switch (tiangan) {
			case jia:
				shenShaList.add(DiZhiType.mao);
				break;
			case yi:
				shenShaList.add(DiZhiType.yin);
				break;
			case bing:
			case wu:
				shenShaList.add(DiZhiType.wu);
				break;
			case ding:
			case ji:
				shenShaList.add(DiZhiType.si);
				break;
			case geng:
				shenShaList.add(DiZhiType.you);
				break;
			case xin:
				shenShaList.add(DiZhiType.shen);
				break;
			case ren:
				shenShaList.add(DiZhiType.zi);
				break;
			case gui:
				shenShaList.add(DiZhiType.hai);
				break;
			default:
				break;
			}
			break;
		//太极贵人
		case taiji:
			// wu and ji each add two branches, and every other stem adds one, so the list size
			// here depends on the stem.
			switch (tiangan) {
			case jia:
				shenShaList.add(DiZhiType.zi);
				break;
			case yi:
				shenShaList.add(DiZhiType.wu);
				break;
			case bing:
				shenShaList.add(DiZhiType.mao);
				break;
			case ding:
				shenShaList.add(DiZhiType.you);
				break;
			case wu:
				shenShaList.add(DiZhiType.chen);
				shenShaList.add(DiZhiType.xu);
				break;
			case ji:
				shenShaList.add(DiZhiType.chou);
				shenShaList.add(DiZhiType.wei);
				break;
			case geng:
				shenShaList.add(DiZhiType.yin);
				break;
			case xin:
				shenShaList.add(DiZhiType.hai);
				break;
			case ren:
				shenShaList.add(DiZhiType.si);
				break;
			case gui:
				shenShaList.add(DiZhiType.shen);
				break;
			default:
				break;
			}
			break;
		//谋星
		case mouxin:
			// Grouped by triad: shen, zi and chen give xu; si, you and chou give wei; yin, wu and
			// xu give chen; hai, mao and wei give chou.
			switch (dizhi) {
			case zi:
			case chen:
			case shen:
				shenShaList.add(DiZhiType.xu);
				break;
			case chou:
			case si:
			case you:
				shenShaList.add(DiZhiType.wei);
				break;
			case yin:
			case wu:
			case xu:
				shenShaList.add(DiZhiType.chen);
				break;
			case mao:
			case wei:
			case hai:
				shenShaList.add(DiZhiType.chou);
				break;
			default:
				break;
			}
			break;
			
		default:
			break;
		}
		return shenShaList;
	}
	
	public List<Enum> getDeShenList(ShenShaType shensha, TianGanType tiangan, DiZhiType dizhi) {
		// The list is typed List<Enum> because it mixes kinds. tiande gives either a DiZhiType or
		// a TianGanType depending on the branch, yuede always gives a TianGanType, and tianyi
		// always gives a DiZhiType. Callers must check each element's type before using it.
		// Unhandled types give an empty list.
		List<Enum> shenShaList = new ArrayList<Enum>();
		
		switch (shensha) {
		//天德
		case tiande:
			switch (dizhi) {
			case zi:
				// Four branches map to branches (zi→si, mao→shen, wu→hai, you→yin), and the other
				// eight map to stems.
				shenShaList.add(DiZhiType.si);
				break;
			case chou:
				shenShaList.add(TianGanType.geng);
				break;
			case yin:
				shenShaList.add(TianGanType.ding);
				break;
			case mao:
				shenShaList.add(DiZhiType.shen);
				break;
			case chen:
				shenShaList.add(TianGanType.ren);
				break;
			case si:
				shenShaList.add(TianGanType.xin);
				break;
			case wu:
				shenShaList.add(DiZhiType.hai);
				break;
			case wei:
				shenShaList.add(TianGanType.jia);
				break;
			case shen:
				shenShaList.add(TianGanType.gui);
				break;
			case you:
				shenShaList.add(DiZhiType.yin);
				break;
			case xu:
				shenShaList.add(TianGanType.bing);
				break;
			case hai:
				shenShaList.add(TianGanType.yi);
				break;
			default:
				break;
			}
			break;
		//月德
		case yuede:
			// Grouped by triad, one stem per group. For example, shen, zi and chen give ren.
			switch (dizhi) {
			case zi:
			case chen:
			case shen:
				shenShaList.add(TianGanType.ren);
				break;
			case chou:
			case si:
			case you:
				shenShaList.add(TianGanType.geng);
				break;
			case yin:
			case wu:
			case xu:
				shenShaList.add(TianGanType.bing);
				break;
			case mao:
			case wei:
			case hai:
				shenShaList.add(TianGanType.jia);
				break;
			default:
				break;
			}
			break;
		//天乙贵人
		case tianyi:
			switch (dizhi) {
			// Each branch maps to the branch just before it in the cycle: zi→hai, chou→zi and so
			// on, up to hai→xu.
			case zi:
				shenShaList.add(DiZhiType.hai);
				break;
			case chou:
				shenShaList.add(DiZhiType.zi);
				break;
			case yin:
				shenShaList.add(DiZhiType.chou);
				break;
			case mao:
				shenShaList.add(DiZhiType.yin);
				break;
			case chen:
				shenShaList.add(DiZhiType.mao);
				break;
			case si:
				shenShaList.add(DiZhiType.chen);
				break;
			case wu:
				shenShaList.add(DiZhiType.si);
				break;
			case wei:
				shenShaList.add(DiZhiType.wu);
				break;
			case shen:
				shenShaList.add(DiZhiType.wei);
				break;
			case you:
				shenShaList.add(DiZhiType.shen);
				break;
			case xu:
				shenShaList.add(DiZhiType.you);
				break;
			case hai:
				shenShaList.add(DiZhiType.xu);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		return shenShaList;
	}
	
	
	
	/**
	 * 获得五行克的类型
	 */
	public WuXinType getWuXinKe(WuXinType wuxin) {		
		// Delegates to WuXinType. A null argument throws.
		return wuxin.GetWuXinKe();
	}
	
	public WuXinType getWuXinSheng(WuXinType wuxin) {
		return wuxin.GetWuXinShen();
	}
}
