/*
 * Maps each casting method to a stored int and a Chinese label. Lookups by int and the label array
 * both follow the stored value, not the declaration order.
 */
package com.quametec.ptym.Enum;

/**
 * How a gua was cast. value() is stored in records and settings and is the index used by
 * valueOf(int) and GetValueZhongnameStringArray.
 */
public enum MakeGuaType {
    zhidong(0),
    shoudong(1),
    zhiding(2),
    shuzhi(3),
    shilisample(4),
    shijianqigua(5);

    private int value;

    private MakeGuaType(int value) {
        this.value = value;
    }

    /**
     * Returns null outside 0..5.
     */
    public static MakeGuaType valueOf(int value) {
        // A linear search on the stored value; the built-in valueOf(String) still looks up by
        // constant name.
        for (MakeGuaType t : MakeGuaType.values()) {
            if (t.value == value) {
                return t;
            }
        }
        return null;
    }

    public static String[] GetValueZhongnameStringArray() {
        // Fixed at six entries, one per value 0..5; each valueOf(i) finds a constant, so no entry
        // is null.
        String[] stringlist = new String[6];
        for (int i = 0; i < 6; i++) {
            stringlist[i] = MakeGuaType.valueOf(i).getZhongname();
        }
        return stringlist;
    }

    public String getZhongname() {
        // Switches on the stored value rather than the constant, and returns null for a value
        // outside 0..5.
        switch (this.value) {
            case 0:
                return "自动卦";
            case 1:
                return "手动卦";
            case 2:
                return "指定卦";
            case 3:
                return "数字卦";
            case 4:
                return "卦例";
            case 5:
                return "时间卦";
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
