/*
 * Holds the app-wide settings as one object that toString writes as a single comma-separated line
 * of 18 values and FromString reads back in the same order. The constructor sets a default for
 * each serialized setting except lastpromotebackuptime; FromString then overwrites only the
 * positions present in the text, so a shorter, older line leaves later fields at their defaults.
 * The order in toString and FromString must stay identical, and new settings belong at the end so
 * old lines stay readable.
 */
package com.quametec.ptym.bean;

import android.graphics.Color;

import com.quametec.ptym.Unity.StringValueParser;

public class Setting_GlobalBean extends BaseSettingBean {
    /**
     * The key GetKey reports for this group; it is an instance field, not static.
     */
    public final String Key_CurrentValue = "GlobalValue";

    @Override
    public String GetKey() {
        return Key_CurrentValue;
    }

    /**
     * lastpromotebackuptime is not set here and stays null until FromString or its setter assigns
     * it.
     */
    public Setting_GlobalBean() {
        this.hidestaebar = false;
        this.titlebaralpha = 85;
        this.tagcloudalpha = 85;
        // Color.parseColor packs #AARRGGBB into a signed int, so with alpha ff the value is
        // negative: 0xff202020 is -14671840, and that decimal is what toString writes.
        this.tagclouddarkcolor = Color.parseColor("#ff202020");
        this.tagcloudlightcoor = Color.parseColor("#ffdddddd");
        this.first_useYuYingTool = true;
        this.zhidingguastyleid = 0;
        this.shoudongguaopenshake = false;
        this.keepqiguaactivity = false;
        this.usingfullscreenvirtualgestures = false;
        this.first_intoShowYaoActivity = true;
        this.guide_ShowYaoActivity = true;
        this.guide_MainActivity = true;
        this.qigua_shijian_usingnowtimeforshizhu = true;
        this.qigua_shijian_usingyearganreplace = false;
        // -1 is the default for no pending jump type.
        this.gotomakeguaactivitytype = -1;
        this.promotebackuptimetype = 0;
    }

    @Override
    public BaseSettingBean FromString(String val) {
        // A null val throws NullPointerException here. split drops trailing empty pieces, so
        // "a,b,," gives length 2, and "" gives one empty piece that is handed to the hidestaebar
        // parse. Each parse receives the field's current value as its second argument.
        String[] vals = val.split(",");
        // Each length guard runs before indexing, so a line of 13 values sets only the first 13
        // fields and leaves gotomakeguaactivitytype onward unchanged.
        if (vals.length >= 1)
            hidestaebar = StringValueParser.parseBoolean(vals[0], hidestaebar);
        if (vals.length >= 2)
            titlebaralpha = StringValueParser.parseInt(vals[1], titlebaralpha);
        if (vals.length >= 3)
            tagcloudalpha = StringValueParser.parseInt(vals[2], tagcloudalpha);
        if (vals.length >= 4)
            tagclouddarkcolor = StringValueParser.parseInt(vals[3], tagclouddarkcolor);
        if (vals.length >= 5)
            tagcloudlightcoor = StringValueParser.parseInt(vals[4], tagcloudlightcoor);
        if (vals.length >= 6)
            first_useYuYingTool = StringValueParser.parseBoolean(vals[5], first_useYuYingTool);
        if (vals.length >= 7)
            first_intoShowYaoActivity = StringValueParser.parseBoolean(vals[6], first_intoShowYaoActivity);
        if (vals.length >= 8)
            zhidingguastyleid = StringValueParser.parseInt(vals[7], zhidingguastyleid);
        if (vals.length >= 9)
            shoudongguaopenshake = StringValueParser.parseBoolean(vals[8], shoudongguaopenshake);
        if (vals.length >= 10)
            keepqiguaactivity = StringValueParser.parseBoolean(vals[9], keepqiguaactivity);
        if (vals.length >= 11)
            usingfullscreenvirtualgestures = StringValueParser.parseBoolean(vals[10], usingfullscreenvirtualgestures);
        if (vals.length >= 12)
            guide_ShowYaoActivity = StringValueParser.parseBoolean(vals[11], guide_ShowYaoActivity);
        if (vals.length >= 13)
            guide_MainActivity = StringValueParser.parseBoolean(vals[12], guide_MainActivity);
        if (vals.length >= 14)
            gotomakeguaactivitytype = StringValueParser.parseInt(vals[13], gotomakeguaactivitytype);
        if (vals.length >= 15)
            qigua_shijian_usingnowtimeforshizhu = StringValueParser.parseBoolean(vals[14], qigua_shijian_usingnowtimeforshizhu);
        if (vals.length >= 16)
            qigua_shijian_usingyearganreplace = StringValueParser.parseBoolean(vals[15], qigua_shijian_usingyearganreplace);
        if (vals.length >= 17)
            promotebackuptimetype = StringValueParser.parseInt(vals[16], promotebackuptimetype);
        // Kept as raw text without parsing; pieces after the 18th are ignored.
        if (vals.length >= 18)
            lastpromotebackuptime = vals[17];//这里必须是18个
        // Mutates and returns this same instance rather than a new object.
        return this;
    }

    @Override
    public String toString() {
        // Writes the 18 values in the order FromString reads them: booleans as true or false, ints
        // as decimals, and a null lastpromotebackuptime as the text null.
        return String.valueOf(hidestaebar) + "," + String.valueOf(titlebaralpha) + "," + String.valueOf(tagcloudalpha) + "," + String.valueOf(tagclouddarkcolor) + "," + String.valueOf(tagcloudlightcoor) + ","
                + String.valueOf(first_useYuYingTool) + "," + String.valueOf(first_intoShowYaoActivity) + "," + String.valueOf(zhidingguastyleid) + "," + String.valueOf(shoudongguaopenshake) + ","
                + String.valueOf(keepqiguaactivity) + "," + String.valueOf(usingfullscreenvirtualgestures) + "," + String.valueOf(guide_ShowYaoActivity) + "," + String.valueOf(guide_MainActivity)
                + "," + String.valueOf(gotomakeguaactivitytype) + "," + String.valueOf(qigua_shijian_usingnowtimeforshizhu) + "," + String.valueOf(qigua_shijian_usingyearganreplace)
                + "," + String.valueOf(promotebackuptimetype) + "," + lastpromotebackuptime;
    }

    //上次检测推广的日期
    private String lastpromotebackuptime;

    public String getLastpromotebackuptime() {
        return lastpromotebackuptime;
    }

    /**
     * A value with a comma in it does not survive a toString and FromString round trip, because
     * FromString keeps only the text before that comma.
     */
    public void setLastpromotebackuptime(String lastpromotebackuptime) {
        this.lastpromotebackuptime = lastpromotebackuptime;
    }

    public int getPromotebackuptimetype() {
        return promotebackuptimetype;
    }

    public void setPromotebackuptimetype(int promotebackuptimetype) {
        this.promotebackuptimetype = promotebackuptimetype;
    }

    /**
     * Default 0, written as the 17th value.
     */
    private int promotebackuptimetype;//检测推广信息的时间类型

    private int gotomakeguaactivitytype;//标识需跳转至Makegua的类型,-1为默认值

    private boolean hidestaebar;

    public boolean isHidestaebar() {
        return hidestaebar;
    }

    public void setHidestaebar(boolean hidestaebar) {
        this.hidestaebar = hidestaebar;
    }

    //子卦视图标题透明度
    private int titlebaralpha;

    public int getTitlebaralpha() {
        return titlebaralpha;
    }

    /**
     * No range check; any int is kept and serialized as is.
     */
    public void setTitlebaralpha(int titlebaralpha) {
        this.titlebaralpha = titlebaralpha;
    }

    //文字云透明度
    private int tagcloudalpha;

    //文字云背景深色调色板
    private int tagclouddarkcolor;

    //文字云背景浅调色板
    private int tagcloudlightcoor;

    //是否首次启动预测工具
    private boolean first_useYuYingTool;

    //是否是首次进入手动占卜
    private boolean first_intoShowYaoActivity;

    //指定的卦名风格
    private int zhidingguastyleid;

    //手动起卦时是否打开摇晃功能
    private boolean shoudongguaopenshake;

    //是否在退出qiguaUI时仍保留qiguaUI不销毁
    private boolean keepqiguaactivity;

    //是否全屏模拟手势
    private boolean usingfullscreenvirtualgestures;

    //是否允许引导提示
    private boolean guide_ShowYaoActivity;
    private boolean guide_MainActivity;

    //废卦规则,是否使用现在的时辰
    private boolean qigua_shijian_usingnowtimeforshizhu;

    //废卦规则,是否使用本年太岁替代年干
    private boolean qigua_shijian_usingyearganreplace;

    public int getGotomakeguaactivitytype() {
        return gotomakeguaactivitytype;
    }

    public void setGotomakeguaactivitytype(int gotomakeguaactivitytype) {
        this.gotomakeguaactivitytype = gotomakeguaactivitytype;
    }

    public boolean isGuide_MainActivity() {
        return guide_MainActivity;
    }

    public void setGuide_MainActivity(boolean guide_MainActivity) {
        this.guide_MainActivity = guide_MainActivity;
    }

    public int getTagcloudalpha() {
        return tagcloudalpha;
    }

    public void setTagcloudalpha(int tagcloudalpha) {
        this.tagcloudalpha = tagcloudalpha;
    }

    /**
     * Returns the packed ARGB int, whether from Color.parseColor or restored from text.
     */
    public int getTagclouddarkcolor() {
        return tagclouddarkcolor;
    }

    public void setTagclouddarkcolor(int tagclouddarkcolor) {
        this.tagclouddarkcolor = tagclouddarkcolor;
    }

    public int getTagcloudlightcoor() {
        return tagcloudlightcoor;
    }

    public void setTagcloudlightcoor(int tagcloudlightcoor) {
        this.tagcloudlightcoor = tagcloudlightcoor;
    }

    public boolean isFirst_useYuYingTool() {
        return first_useYuYingTool;
    }

    public void setFirst_useYuYingTool(boolean first_useYuYingTool) {
        this.first_useYuYingTool = first_useYuYingTool;
    }

    public boolean isFirst_intoShowYaoActivity() {
        return first_intoShowYaoActivity;
    }

    public void setFirst_intoShowYaoActivity(boolean first_intoShowYaoActivity) {
        this.first_intoShowYaoActivity = first_intoShowYaoActivity;
    }

    public int getZhidingguastyleid() {
        return zhidingguastyleid;
    }

    public void setZhidingguastyleid(int zhidingguastyleid) {
        this.zhidingguastyleid = zhidingguastyleid;
    }

    public boolean isShoudongguaopenshake() {
        return shoudongguaopenshake;
    }

    public void setShoudongguaopenshake(boolean shoudongguaopenshake) {
        this.shoudongguaopenshake = shoudongguaopenshake;
    }

    public boolean isKeepqiguaactivity() {
        return keepqiguaactivity;
    }

    public void setKeepqiguaactivity(boolean keepqiguaactivity) {
        this.keepqiguaactivity = keepqiguaactivity;
    }

    public boolean isGuide_ShowYaoActivity() {
        return guide_ShowYaoActivity;
    }

    public void setGuide_ShowYaoActivity(boolean guide_ShowYaoActivity) {
        this.guide_ShowYaoActivity = guide_ShowYaoActivity;
    }

    public boolean isUsingfullscreenvirtualgestures() {
        return usingfullscreenvirtualgestures;
    }

    public void setUsingfullscreenvirtualgestures(boolean usingfullscreenvirtualgestures) {
        this.usingfullscreenvirtualgestures = usingfullscreenvirtualgestures;
    }

    /**
     * This flag and qigua_shijian_usingyearganreplace are the 15th and 16th values, defaulting to
     * true and false.
     */
    public boolean isQigua_shijian_usingnowtimeforshizhu() {
        return qigua_shijian_usingnowtimeforshizhu;
    }

    public void setQigua_shijian_usingnowtimeforshizhu(boolean qigua_shijian_usingnowtimeforshizhu) {
        this.qigua_shijian_usingnowtimeforshizhu = qigua_shijian_usingnowtimeforshizhu;
    }

    public boolean isQigua_shijian_usingyearganreplace() {
        return qigua_shijian_usingyearganreplace;
    }

    public void setQigua_shijian_usingyearganreplace(boolean qigua_shijian_usingyearganreplace) {
        this.qigua_shijian_usingyearganreplace = qigua_shijian_usingyearganreplace;
    }


}
