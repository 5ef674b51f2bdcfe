/*
 * Five elements with Chinese names, plus two lookups along the overcoming and generating cycles.
 * Each lookup is a fixed switch in which tu falls to the default branch.
 */
package com.quametec.ptym.Enum;

/**
 * The five elements. GetWuXinKe gives the element that overcomes this one and GetWuXinShen the
 * element that generates it, as LiuYaoAnalyzer.buildAnalysisText reads them.
 */
public enum WuXinType {
    jin("金"),
    mu("木"),
    shui("水"),
    huo("火"),
    tu("土");

    private String zhongname;

    private WuXinType(String zhongname) {
        this.zhongname = zhongname;
    }

    //克我者
    public WuXinType GetWuXinKe() {
        // For example, jin is overcome by huo; tu takes the default, mu.
        switch (this) {
            case jin:
                return huo;
            case mu:
                return jin;
            case shui:
                return tu;
            case huo:
                return shui;
            default:
                return mu;
        }
    }

    //生我者
    public WuXinType GetWuXinShen() {
        // For example, jin is generated by tu; tu takes the default, huo.
        switch (this) {
            case jin:
                return tu;
            case mu:
                return shui;
            case shui:
                return jin;
            case huo:
                return mu;
            default:
                return huo;
        }
    }

    public String getZhongname() {
        return this.zhongname;
    }
}
