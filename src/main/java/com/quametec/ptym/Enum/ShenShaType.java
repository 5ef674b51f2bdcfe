/*
 * Defines 26 constants with int codes 0 to 25. Each code is tied to a short Chinese label
 * (getZhongname) and a longer Chinese description (getZhongmeaning). Both lookups switch on the
 * stored code, and valueOf(int) maps a code back to its constant, so an int stored elsewhere
 * becomes text in two steps. GetValueZhongnameStringArray builds a label array by passing codes
 * through valueOf and then getZhongname. Each lookup returns null for a code it does not list
 * rather than throwing.
 */
package com.quametec.ptym.Enum;

public enum ShenShaType
{
    /**
     * Codes run 0 through 25 in declaration order with no gaps. So value() equals ordinal() for
     * each constant, and valueOf(int) uses the same numbers.
     */
    guiren(0),wenchang(1),muyu(2),ganlu(3),yima(4),huagai(5),taohua(6),jiangxing(7),jiesha(8),zaisha(9),rilu(10),
    wangshen(11),xuetang(12),ciguan(13),tiande(14),yuede(15),tianyi(16),tianfu(17),guoyin(18),jinyu(19),liuxia(20),
    tianxi(21),tianchu(22),yangren(23),taiji(24),mouxin(25)
    ;

    /**
     * Fixed per constant by the constructor; getZhongname, getZhongmeaning and value() all read
     * it.
     */
    private int value;
    /**
     * Along with zhongmeaning, starts as an empty string and is overwritten by its getter on every
     * call. Enum constants are single shared instances, so every caller sees the same field.
     */
    private String zhongname = "";
    private String zhongmeaning = "";

    private ShenShaType(int value)
    {
        this.value = value;
    }

    /**
     * The result has 11 entries, one for each code from 0 to 10, and each index equals the code:
     * array[4] holds yima's label. Constants coded 11 and above have no slot in this array.
     */
    public static String[] GetValueZhongnameStringArray()
    {
        String[] array = new String[11];

        for(int i=0;i<11;i++)
        {
            // valueOf(i) cannot return null here, since every i from 0 to 10 is a declared code,
            // so getZhongname is never called on null.
            array[i] = ShenShaType.valueOf(i).getZhongname();
        }
        return array;
    }

    /**
     * Returns the description for this constant's code and stores it in zhongmeaning first. The
     * switch has no default, so control reaches the trailing return null only for a code outside 0
     * to 25, which no declared constant has.
     */
    public String getZhongmeaning()
    {
        switch (value)
        {
            case 0:
                zhongmeaning = "相助的人";
                return zhongmeaning;
            case 1:
                zhongmeaning = "聪明好学";
                return zhongmeaning;
            case 2:
                zhongmeaning = "好色风流";
                return zhongmeaning;
            case 3:
                zhongmeaning = "福禄，比肩";
                return zhongmeaning;
            case 4:
                zhongmeaning = "变动，迁移，远行";
                return zhongmeaning;
            case 5:
                zhongmeaning = "孤独，好学，专才";
                return zhongmeaning;
            case 6:
                zhongmeaning = "婚恋，淫乱";
                return zhongmeaning;
            case 7:
                zhongmeaning = "权禄";
                return zhongmeaning;
            case 8:
                zhongmeaning = "是非，破财";
                return zhongmeaning;
            case 9:
                zhongmeaning = "又称白虎煞。灾煞是将星受冲克之煞,其性勇猛，常居劫煞之前，冲破将星，谓之灾煞。此煞主血光横死";
                return zhongmeaning;
            case 10:
                zhongmeaning = "即比肩。建禄遇官则贵，遇财则富，遇印则秀。";
                return zhongmeaning;
            case 11:
                zhongmeaning = "又名七煞、官符。魂不守舍、有魂无体，做起事来总感觉无精打采，特别不利家运";
                return zhongmeaning;
            case 12:
                zhongmeaning = "如人读书在学堂。故称文星，主学业功名之事，凡此星入命，主登科及第，学业大展宏图。";
                return zhongmeaning;
            case 13:
                zhongmeaning = "词馆，利学习。秀气生发，聪明智巧，文章冠世。";
                return zhongmeaning;
            case 14:
                zhongmeaning = "以月支为准。有天德、月德，其人慈祥，待人至诚。明敏果决而仁厚，聪明秀慧而仁厚。";
                return zhongmeaning;
            case 15:
                zhongmeaning = "月德贵人，是地支三合的产物，寅午戌三合，为火局，阳火为丙，亥卯未三合，为木局，阳木为甲，申子辰三合，为水局，阳水为壬，巳酉丑三合，为金局，阳金为庚，月支所在三合中的属性相对应的日干为月德，如寅午戌月的丙干。";
                return zhongmeaning;
            case 16:
                zhongmeaning = "天医是掌管疾病之事的星神。四柱逢天医，如不旺，又无贵人吉神相扶，不是常患疾病就是身弱无力。若生旺又有贵人相生助，不仅身体健壮，而且特别适合医务工作及心理学，哲学等。《理通鉴》云：天医拱照，可作良医。";
                return zhongmeaning;
            case 17:
                zhongmeaning = "指一生福禄";
                return zhongmeaning;
            case 18:
                zhongmeaning = "指文武贵职,利事业。四柱带国印，主人可办事。";
                return zhongmeaning;
            case 19:
                zhongmeaning = "金舆是贵人乘坐的车子。主社交类。吉时坐马骑车，接送频繁。易姻缘和社交。";
                return zhongmeaning;
            case 20:
                zhongmeaning = "主灾祸，对男性和女性有不同的影响。对于男性而言，如果八字中带有流霞，通常意味着他们可能喜好酒色，容易与人发生争执。而对于女性，流霞的影响则可能包括产厄或生产时的受伤";
                return zhongmeaning;
            case 21:
                zhongmeaning = "天喜，利婚姻。日支和月建相合，如正月逢亥日，二月逢戌日，是为吉日，谓之天喜。天喜入命，主人容貌美丽，聪明秀气，性格温和，异性缘好。";
                return zhongmeaning;
            case 22:
                zhongmeaning = "天厨乃天之贵神，入命，男人内才、外才皆优秀，才德兼备，风云遇合，高居鼎鼐。女人佳丽无双，入一等之选，应五福之荣"; return zhongmeaning;
            case 23:
                zhongmeaning = "同十神中的劫财。星命家所认为的极恶之煞。羊刃者，本为司刑之特殊星，而此星之特征为激发、急躁。但此暴戾的性情诱导，往往生出罕有之怪杰、烈士、孝妇等。";
                return zhongmeaning;
            case 24:
                zhongmeaning = "人命逢之, 主聪明好学，有钻劲，喜文史哲宗教等科目。为人正直，做事有始有终。如得生旺及有贵格吉星相扶助，主气宇轩昂，福寿双全，富贵人间。";
                return zhongmeaning;
            case 25:
                zhongmeaning = "寓意主动性的计划、谋划、策划、打算、预期等方面的星煞。谋星古籍中并无记载，是张明远老师在长期实践中总结发掘首创的一个实用性非常强的星煞。";
                return zhongmeaning;
        }
        return null;
    }

    /**
     * Works like getZhongmeaning: it switches on value, stores the label in zhongname and returns
     * it. For example, taohua, coded 6, goes through case 6.
     */
    public String getZhongname()
    {
        switch (value)
        {
            case 0:
                zhongname = "贵人";
                return zhongname;
            case 1:
                zhongname = "文昌";
                return zhongname;
            case 2:
                zhongname = "沐浴";
                return zhongname;
            case 3:
                zhongname = "干禄";
                return zhongname;
            case 4:
                zhongname = "驿马";
                return zhongname;
            case 5:
                zhongname = "华盖";
                return zhongname;
            case 6:
                zhongname = "桃花";
                return zhongname;
            case 7:
                zhongname = "将星";
                return zhongname;
            case 8:
                zhongname = "劫煞";
                return zhongname;
            case 9:
                zhongname = "灾煞";
                return zhongname;
            case 10:
                zhongname = "日禄";
                return zhongname;
            case 11:
                zhongname = "亡神";
                return zhongname;
            case 12:
                zhongname = "学堂";
                return zhongname;
            case 13:
                zhongname = "词馆";
                return zhongname;
            case 14:
                zhongname = "天德";
                return zhongname;
            case 15:
                zhongname = "月德";
                return zhongname;
            case 16:
                zhongname = "天医";
                return zhongname;
            case 17:
                zhongname = "天福";
                return zhongname;
            case 18:
                zhongname = "国印";
                return zhongname;
            case 19:
                zhongname = "金舆";
                return zhongname;
            case 20:
                zhongname = "流霞";
                return zhongname;
            case 21:
                zhongname = "天喜";
                return zhongname;
            case 22:
                zhongname = "天厨";
                return zhongname;
            case 23:
                zhongname = "羊刃";
                return zhongname;
            case 24:
                zhongname = "太极";
                return zhongname;
            case 25:
                zhongname = "谋星";
                return zhongname;
        }
        return null;
    }

    /**
     * Returns the constructor code; passing it to valueOf(int) gives back the same constant.
     */
    public int value()
    {
        return value;
    }

    /**
     * Reverses value(), so valueOf(taiji.value()) returns taiji. Overloads the built-in
     * valueOf(String) by parameter type. An out-of-range code such as 26 or -1 returns null
     * instead of throwing IllegalArgumentException.
     */
    public static ShenShaType valueOf(int i)
    {
        switch (i)
        {
            case 0:
                return guiren;
            case 1:
                return wenchang;
            case 2:
                return muyu;
            case 3:
                return ganlu;
            case 4:
                return yima;
            case 5:
                return huagai;
            case 6:
                return taohua;
            case 7:
                return jiangxing;
            case 8:
                return jiesha;
            case 9:
                return zaisha;
            case 10:
                return rilu;
            case 11:
                return wangshen;
            case 12:
                return xuetang;
            case 13:
                return ciguan;
            case 14:
                return tiande;
            case 15:
                return yuede;
            case 16:
                return tianyi;
            case 17:
                return tianfu;
            case 18:
                return guoyin;
            case 19:
                return jinyu;
            case 20:
                return liuxia;
            case 21:
                return tianxi;
            case 22:
                return tianchu;
            case 23:
                return yangren;

            case 24:
                return taiji;
            case 25:
                return mouxin;
        }
        // A caller that calls getZhongname on this null result would get a NullPointerException.
        return null;
    }
}
