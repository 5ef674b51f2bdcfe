/*
 * Four constants, coded 0 to 3, each carry a Chinese name, a one-character symbol and a "1" or "0"
 * marker. The marker from getOnlyyingyangname splits them into two groups: laoyang and yang ("1")
 * against ying and laoying ("0"). ConvertToBianYaoType moves a constant into the other group,
 * ConvertToDongYaoType maps it to laoyang or laoying within its group, and ConvertToJinYaoType
 * maps it to yang or ying within its group. MakeTypeByFuhao parses the symbols that getFuhaoname
 * produces.
 */
package com.quametec.ptym.Enum;

public enum YaoType
{
    laoyang(0),ying(1),yang(2),laoying(3);

    private int value;
    private String zhongname = "";
    private String fuhaoname = "";
    private String onlyyingyangname = "";

    private YaoType(int value)
    {
        this.value = value;
    }

    /**
     * Reverses getFuhaoname for all four symbols. Unknown strings return null, and a null fu
     * throws NullPointerException from the String switch.
     */
    public static YaoType MakeTypeByFuhao(String fu)
    {
        switch (fu)
        {
            case "○":
                return YaoType.laoyang;
            case "′":
                return YaoType.yang;
            case "″":
                return YaoType.ying;
            case "×":
                return YaoType.laoying;
        }
        return null;
    }

    /**
     * Always returns yang or ying from the other group: laoyang gives ying and laoying gives yang.
     */
    public YaoType ConvertToBianYaoType()//变爻
    {
        switch (this)
        {
            case laoying: // ×
            case ying: // --
                return yang;
            case laoyang: // ○
            case yang: // -
                return ying;
        }
        return null;
    }

    /**
     * Keeps the group and returns laoyang or laoying: ying becomes laoying, while yang and laoyang
     * both become laoyang.
     */
    public YaoType ConvertToDongYaoType()//动爻
    {
        switch (this)
        {
            case laoying:
            case ying:
                return laoying;
            case yang:
            case laoyang: // 没变化
                return laoyang;
        }
        return null;
    }

    /**
     * Keeps the group and returns yang or ying, for example laoying gives ying.
     */
    public YaoType ConvertToJinYaoType()//静爻
    {
        switch (this)
        {
            case ying:
            case laoying:
                return ying;
            case laoyang:
            case yang:
                return yang;
        }
        return null;
    }

    public String getFuhaoname()
    {
        switch (this.value)
        {
            case 0:
                fuhaoname = "○";
                break;
            case 1:
                fuhaoname = "″";
                break;
            case 2:
                fuhaoname = "′";
                break;

            case 3:
                fuhaoname = "×";
                break;

            default:
                return null;
        }

        return fuhaoname;
    }

    /**
     * The switch has no default, so an unlisted code would return the field's initial empty
     * string. The four declared codes always set "1" or "0".
     */
    public String getOnlyyingyangname()
    {
        switch (this.value)
        {
            case 0:
                onlyyingyangname = "1";
                break;
            case 1:
                onlyyingyangname = "0";
                break;
            case 2:
                onlyyingyangname = "1";
                break;

            case 3:
                onlyyingyangname = "0";
                break;

        }

        return onlyyingyangname;
    }



    public int value()
    {
        return this.value;
    }


    public static YaoType valueOf(int i)
    {
        switch (i)
        {
            case 0:

                return laoyang;
            case 1:

                return ying;
            case 2:
                return yang;
            case 3:
                return laoying;
        }

        return null;
    }

    public String getZhongname()
    {
        switch (this.value)
        {
            case 0:
                zhongname = "老阳";
                break;
            case 1:
                zhongname = "少阴";
                break;
            case 2:
                zhongname = "少阳";
                break;

            case 3:
                zhongname = "老阴";
                break;

            default:
                return null;
        }

        return zhongname;
    }
}
