/*
 * Models ten constants coded 0 to 9, each with a one-character Chinese label. Lookups run in both
 * directions: code to constant through valueOf, constant to label through getZhongname, and label
 * back to constant through two separate methods. GetTypeFromChinesName and ValueFormZhongname
 * return the same constant for the same label but behave differently on null input.
 */
package com.quametec.ptym.Enum;

public enum TianGanType
{
    jia(0),yi(1),bing(2),ding(3),wu(4),ji(5),geng(6),xin(7),ren(8),gui(9);
    private int value;
    private String zhongname = "";

    private TianGanType(int value)
    {
        this.value = value;
    }

    /**
     * Scans values() in order and compares each label. A null or unknown str matches nothing,
     * because equals(null) is false, and the method returns null.
     */
    public static TianGanType GetTypeFromChinesName(String str)
    {
        for(TianGanType t : TianGanType.values())
        {
            if(t.getZhongname().equals(str))
            {
                return t;
            }
        }
        return null;
    }

    /**
     * Covers all ten codes, with each index equal to its code, so array[2] holds bing's label.
     */
    public static String[] GetValueZhongnameStringArray()
    {
        String[] array = new String[10];

        for(int i=0;i<10;i++)
        {
            array[i] = TianGanType.valueOf(i).getZhongname();
        }
        return array;
    }

    /**
     * A switch on a String throws NullPointerException when zhongname is null, unlike
     * GetTypeFromChinesName. Any other unlisted string, including multi-character ones, returns
     * null.
     */
    public static TianGanType ValueFormZhongname(String zhongname)
    {
        switch (zhongname)
        {

            case "甲":
                return TianGanType.jia;
            case "乙":
                return TianGanType.yi;
            case "丙":
                return TianGanType.bing;
            case "丁":
                return TianGanType.ding;
            case "戊":
                return TianGanType.wu;
            case "己":
                return TianGanType.ji;
            case "庚":
                return TianGanType.geng;
            case "辛":
                return TianGanType.xin;
            case "壬":
                return TianGanType.ren;
            case "癸":
                return TianGanType.gui;
        }

        return null;
    }

    /**
     * Stores the label in zhongname before returning it. The labels are exactly the case strings
     * that ValueFormZhongname accepts, so the two methods undo each other.
     */
    public String getZhongname()
    {
        switch (value)
        {

            case 0:
                zhongname = "甲";
                return zhongname;
            case 1:
                zhongname = "乙";
                return zhongname;
            case 2:
                zhongname = "丙";
                return zhongname;
            case 3:
                zhongname = "丁";
                return zhongname;
            case 4:
                zhongname = "戊";
                return zhongname;
            case 5:
                zhongname = "己";
                return zhongname;
            case 6:
                zhongname = "庚";
                return zhongname;
            case 7:
                zhongname = "辛";
                return zhongname;
            case 8:
                zhongname = "壬";
                return zhongname;
            case 9:
                zhongname = "癸";
                return zhongname;
        }

        return null;
    }

    public int value()
    {
        return value;
    }

    /**
     * Out-of-range codes such as 10 return null.
     */
    public static TianGanType valueOf(int i)
    {
        switch (i)
        {

            case 0:
                return jia;
            case 1:
                return yi;
            case 2:
                return bing;
            case 3:
                return ding;
            case 4:
                return wu;
            case 5:
                return ji;
            case 6:
                return geng;
            case 7:
                return xin;
            case 8:
                return ren;
            case 9:
                return gui;
        }
        return null;
    }
}
