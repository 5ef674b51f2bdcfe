/*
 * Holds the gua screen's on/off options, five ARGB color ints and a font size, and turns them into
 * one comma-separated line and back. toString writes all 39 values in a fixed order, and
 * FromString reads them back by position, so a value's index in one method must equal its index in
 * the other. FromString only touches indexes that exist in the split text. A shorter line
 * therefore updates the leading fields and leaves the rest at whatever the bean already holds,
 * which for a new instance are the initializers below. GetKey hands out the fixed key string that
 * names this group of settings.
 */
package com.quametec.ptym.bean;

import android.graphics.Color;

import com.quametec.ptym.Unity.StringValueParser;

/**
 * Every getter and setter reads or writes exactly one field directly, with no checks. Only
 * toString and FromString deal with more than one value at a time.
 */
public class Setting_GuaValueBean extends BaseSettingBean {

    /**
     * This is an instance field rather than a static one, so it is read through an object. GetKey
     * returns it unchanged, and editing this text changes the key every instance reports.
     */
    public final String Key_CurrentValue = "GuaCurrentValue";
    /**
     * The field initializers act as the defaults. A bean that never went through FromString, or
     * whose text is too short to reach a field, keeps these values.
     */
    private boolean guashowtiangan = false;
    private boolean guasuoxieluqing = false;
    private boolean guaxiansiyaofuhao = true;
    private boolean guaxiansibianyaofuhao = true;
    private boolean guaxiansijinyaodanchaifuhao = false;
    //用神点击后的颜色
    private int guayongshengclickcolor = Color.RED;
    //冲合的颜色
    private int guachonghecolor = Color.GREEN;
    //正文的颜色
    private int guawenbenmaincolor = Color.WHITE;
    //背景的颜色
    private int mainbackgroundcolor = Color.parseColor("#88757575");
    //次要文字的颜色
    private int guawenbensecondcolor = Color.parseColor("#949fab");
    /**
     * These two flags are serialized at indexes 9 and 10, directly after the five colors, not
     * beside the boolean flags declared above them.
     */
    private boolean benggua_guashisheng = false;
    private boolean biangua_guashisheng = false;
    //是否显示断语
    private boolean showduanyu = true;
    //是否显示生杀
    private boolean showshengsha = false;
    //是否显示变卦辅生
    private boolean showbianguafusheng = false;
    //显示二伏生
    private boolean showtwofusheng = false;
    private boolean changetoyiyingfusheng = false;
    //显示全伏生
    private boolean showfullfusheng = false;
    //是否显示进防辅生
    private boolean showjinfangfusheng = false;
    private boolean showhuozhulinfusheng = false;
    //是否显示一卯辅生
    private boolean showyimaofusheng = false;
    /**
     * This flag is declared among the later options but is read from index 16, right after
     * guaxiansijinyaodanchaifuhao.
     */
    private boolean guasuoxielushen = false;
    //显示卦象标题
    private boolean showguatitle = true;
    //显示时主标题
    private boolean showshizhutitle = true;
    //显示纳音
    private boolean shownaying = false;
    private boolean showqinxin = false;
    //用节气使用时间计算时主
    private boolean usejieqitimecalshizhu = true;
    private boolean useerlaoshiqianfa = false;
    private boolean zhishihuanri = false;
    //返回时自动保存
    private boolean autosaveonback = false;
    //未修改时不提示
    private boolean notpromptwithoutfix = false;
    //显示快捷菜单
    private boolean showshortcutmenu = false;
    //快捷菜单放到下部
    private boolean shortcutmenutobottom = false;
    //显示DeepSeek按钮
    private boolean showdeepseekbutton = true;
    //显示爻五行
    private boolean showyaowuxing = true;
    //显示豆包按钮
    private boolean showdoubaobutton = false;
    //文字显示大小
    private int yao_fontSize = 0;
    //卦条只显示动变爻
    private boolean onlyshowdongbianyao = false;
    /**
     * This flag is written at index 36, third from last. For a new bean, text holding fewer than
     * 37 fields leaves it at false.
     */
    private boolean diff_riyuexunkong = false;

    @Override
    public String GetKey() {
        return Key_CurrentValue;
    }

    /**
     * The color getters return packed ARGB ints as stored. A value set through a setter or read
     * from text comes back without any check that it forms a meaningful color.
     */
    public int getGuachonghecolor() {
        return guachonghecolor;
    }

    public int getGuawenbenmaincolor() {
        return guawenbenmaincolor;
    }

    public int getGuawenbensecondcolor() {
        return guawenbensecondcolor;
    }

    public int getGuayongshengclickcolor() {
        return guayongshengclickcolor;
    }

    public int getMainbackgroundcolor() {
        return mainbackgroundcolor;
    }

    public int getYao_fontSize() {
        return yao_fontSize;
    }

    public boolean isAutosaveonback() {
        return autosaveonback;
    }

    public boolean isBenggua_guashisheng() {
        return benggua_guashisheng;
    }

    public boolean isBiangua_guashisheng() {
        return biangua_guashisheng;
    }

    public boolean isChangetoyiyingfusheng() {
        return changetoyiyingfusheng;
    }

    public boolean isDiff_riyuexunkong() {
        return diff_riyuexunkong;
    }

    public boolean isGuashowtiangan() {
        return guashowtiangan;
    }

    public boolean isGuasuoxieluqing() {
        return guasuoxieluqing;
    }

    public boolean isGuasuoxielushen() {
        return guasuoxielushen;
    }

    public boolean isGuaxiansibianyaofuhao() {
        return guaxiansibianyaofuhao;
    }

    public boolean isGuaxiansijinyaodanchaifuhao() {
        return guaxiansijinyaodanchaifuhao;
    }

    public boolean isGuaxiansiyaofuhao() {
        return guaxiansiyaofuhao;
    }

    public boolean isNotpromptwithoutfix() {
        return notpromptwithoutfix;
    }

    public boolean isOnlyshowdongbianyao() {
        return onlyshowdongbianyao;
    }

    public boolean isShortcutmenutobottom() {
        return shortcutmenutobottom;
    }

    public boolean isShowbianguafusheng() {
        return showbianguafusheng;
    }

    public boolean isShowdeepseekbutton() {
        return showdeepseekbutton;
    }

    public boolean isShowdoubaobutton() {
        return showdoubaobutton;
    }

    public boolean isShowduanyu() {
        return showduanyu;
    }

    public boolean isShowfullfusheng() {
        return showfullfusheng;
    }

    public boolean isShowguatitle() {
        return showguatitle;
    }

    public boolean isShowhuozhulinfusheng() {
        return showhuozhulinfusheng;
    }

    public boolean isShowjinfangfusheng() {
        return showjinfangfusheng;
    }

    public boolean isShownaying() {
        return shownaying;
    }

    public boolean isShowqinxin() {
        return showqinxin;
    }

    public boolean isShowshengsha() {
        return showshengsha;
    }

    public boolean isShowshizhutitle() {
        return showshizhutitle;
    }

    public boolean isShowshortcutmenu() {
        return showshortcutmenu;
    }

    public boolean isShowtwofusheng() {
        return showtwofusheng;
    }

    public boolean isShowyaowuxing() {
        return showyaowuxing;
    }

    public boolean isShowyimaofusheng() {
        return showyimaofusheng;
    }

    public boolean isUseerlaoshiqianfa() {
        return useerlaoshiqianfa;
    }

    public boolean isUsejieqitimecalshizhu() {
        return usejieqitimecalshizhu;
    }

    public boolean isZhishihuanri() {
        return zhishihuanri;
    }

    /**
     * Setters assign without validation or notification and change only this object's field. The
     * text form changes only when the caller runs toString again.
     */
    public void setAutosaveonback(boolean autosaveonback) {
        this.autosaveonback = autosaveonback;
    }

    public void setBenggua_guashisheng(boolean benggua_guashisheng) {
        this.benggua_guashisheng = benggua_guashisheng;
    }

    public void setBiangua_guashisheng(boolean biangua_guashisheng) {
        this.biangua_guashisheng = biangua_guashisheng;
    }

    public void setChangetoyiyingfusheng(boolean changetoyiyingfusheng) {
        this.changetoyiyingfusheng = changetoyiyingfusheng;
    }

    public void setDiff_riyuexunkong(boolean diff_riyuexunkong) {
        this.diff_riyuexunkong = diff_riyuexunkong;
    }

    public void setGuachonghecolor(int guachonghecolor) {
        this.guachonghecolor = guachonghecolor;
    }

    public void setGuashowtiangan(boolean guashowtiangan) {
        this.guashowtiangan = guashowtiangan;
    }

    public void setGuasuoxieluqing(boolean guasuoxieluqing) {
        this.guasuoxieluqing = guasuoxieluqing;
    }

    public void setGuasuoxielushen(boolean guasuoxielushen) {
        this.guasuoxielushen = guasuoxielushen;
    }

    public void setGuawenbenmaincolor(int guawenbenmaincolor) {
        this.guawenbenmaincolor = guawenbenmaincolor;
    }

    public void setGuawenbensecondcolor(int guawenbensecondcolor) {
        this.guawenbensecondcolor = guawenbensecondcolor;
    }

    public void setGuaxiansibianyaofuhao(boolean guaxiansibianyaofuhao) {
        this.guaxiansibianyaofuhao = guaxiansibianyaofuhao;
    }

    public void setGuaxiansijinyaodanchaifuhao(boolean guaxiansijinyaodanchaifuhao) {
        this.guaxiansijinyaodanchaifuhao = guaxiansijinyaodanchaifuhao;
    }

    public void setGuaxiansiyaofuhao(boolean guaxiansiyaofuhao) {
        this.guaxiansiyaofuhao = guaxiansiyaofuhao;
    }

    public void setGuayongshengclickcolor(int guayongshengclickcolor) {
        this.guayongshengclickcolor = guayongshengclickcolor;
    }

    public void setMainbackgroundcolor(int mainbackgroundcolor) {
        this.mainbackgroundcolor = mainbackgroundcolor;
    }

    public void setNotpromptwithoutfix(boolean notpromptwithoutfix) {
        this.notpromptwithoutfix = notpromptwithoutfix;
    }

    public void setOnlyshowdongbianyao(boolean onlyshowdongbianyao) {
        this.onlyshowdongbianyao = onlyshowdongbianyao;
    }

    public void setShortcutmenutobottom(boolean shortcutmenutobottom) {
        this.shortcutmenutobottom = shortcutmenutobottom;
    }

    public void setShowbianguafusheng(boolean showbianguafusheng) {
        this.showbianguafusheng = showbianguafusheng;
    }

    public void setShowdeepseekbutton(boolean showdeepseekbutton) {
        this.showdeepseekbutton = showdeepseekbutton;
    }

    public void setShowdoubaobutton(boolean showdoubaobutton) {
        this.showdoubaobutton = showdoubaobutton;
    }

    public void setShowduanyu(boolean showduanyu) {
        this.showduanyu = showduanyu;
    }

    public void setShowfullfusheng(boolean showfullfusheng) {
        this.showfullfusheng = showfullfusheng;
    }

    public void setShowguatitle(boolean showguatitle) {
        this.showguatitle = showguatitle;
    }

    public void setShowhuozhulinfusheng(boolean showhuozhulinfusheng) {
        this.showhuozhulinfusheng = showhuozhulinfusheng;
    }

    public void setShowjinfangfusheng(boolean showjinfangfusheng) {
        this.showjinfangfusheng = showjinfangfusheng;
    }

    public void setShownaying(boolean shownaying) {
        this.shownaying = shownaying;
    }

    public void setShowqinxin(boolean showqinxin) {
        this.showqinxin = showqinxin;
    }

    public void setShowshengsha(boolean showshengsha) {
        this.showshengsha = showshengsha;
    }

    public void setShowshizhutitle(boolean showshizhutitle) {
        this.showshizhutitle = showshizhutitle;
    }

    public void setShowshortcutmenu(boolean showshortcutmenu) {
        this.showshortcutmenu = showshortcutmenu;
    }

    public void setShowtwofusheng(boolean showtwofusheng) {
        this.showtwofusheng = showtwofusheng;
    }

    public void setShowyaowuxing(boolean showyaowuxing) {
        this.showyaowuxing = showyaowuxing;
    }

    public void setShowyimaofusheng(boolean showyimaofusheng) {
        this.showyimaofusheng = showyimaofusheng;
    }

    public void setUseerlaoshiqianfa(boolean useerlaoshiqianfa) {
        this.useerlaoshiqianfa = useerlaoshiqianfa;
    }

    public void setUsejieqitimecalshizhu(boolean usejieqitimecalshizhu) {
        this.usejieqitimecalshizhu = usejieqitimecalshizhu;
    }

    /**
     * No range is enforced here. Zero, negative or very large sizes are all stored and later
     * written by toString as plain decimal text.
     */
    public void setYao_fontSize(int yao_fontSize) {
        this.yao_fontSize = yao_fontSize;
    }

    public void setZhishihuanri(boolean zhishihuanri) {
        this.zhishihuanri = zhishihuanri;
    }

    /**
     * Builds the line with String.valueOf, so booleans appear as true or false and colors as
     * signed decimal ints. For example, Color.RED is written as -65536, because its full alpha
     * byte sets the sign bit. A bean holding only defaults starts
     * false,false,true,true,-65536,-16711936,-1,... The order here is the contract that FromString
     * reads: index 11 is yao_fontSize and index 38 is showyimaofusheng.
     */
    @Override
    public String toString() {
        return String.valueOf(guashowtiangan) + "," + String.valueOf(guasuoxieluqing) + "," + String.valueOf(guaxiansiyaofuhao) +
                "," + String.valueOf(guaxiansibianyaofuhao) + "," + String.valueOf(guayongshengclickcolor) + "," +
                String.valueOf(guachonghecolor) + "," + String.valueOf(guawenbenmaincolor) + "," + String.valueOf(mainbackgroundcolor) +
                "," + String.valueOf(guawenbensecondcolor) + "," + String.valueOf(benggua_guashisheng) + "," +
                String.valueOf(biangua_guashisheng) + "," + String.valueOf(yao_fontSize) + "," +
                String.valueOf(showduanyu) + "," + String.valueOf(showshengsha) + "," +
                String.valueOf(showbianguafusheng) + "," + String.valueOf(guaxiansijinyaodanchaifuhao) + "," +
                String.valueOf(guasuoxielushen) + "," + String.valueOf(showguatitle) + "," +
                String.valueOf(showshizhutitle) + "," + String.valueOf(shownaying) + "," +
                String.valueOf(showfullfusheng) + "," + String.valueOf(showtwofusheng) + "," +
                String.valueOf(showqinxin) + "," + String.valueOf(usejieqitimecalshizhu) + "," +
                String.valueOf(useerlaoshiqianfa) + "," + String.valueOf(zhishihuanri) + "," +
                String.valueOf(changetoyiyingfusheng) + "," + String.valueOf(notpromptwithoutfix) + "," +
                String.valueOf(showshortcutmenu) + "," + String.valueOf(shortcutmenutobottom) + "," +
                String.valueOf(showdeepseekbutton) + "," + String.valueOf(showyaowuxing) + "," +
                String.valueOf(showdoubaobutton) + "," + String.valueOf(showjinfangfusheng) + "," +
                String.valueOf(autosaveonback) + "," + String.valueOf(onlyshowdongbianyao) + "," +
                String.valueOf(diff_riyuexunkong) + "," + String.valueOf(showhuozhulinfusheng) + "," +
                String.valueOf(showyimaofusheng);
    }

    /**
     * Reads text in the layout toString produces, field by field, and updates this same object
     * rather than building a new bean. The return type is narrowed to this class. str must not be
     * null, because split is called on it directly.
     */
    @Override
    public Setting_GuaValueBean FromString(String str) {
        // String.split drops trailing empty strings, so a line ending in commas yields fewer
        // elements, and those trailing fields are simply not read. An empty str yields a single
        // empty element, which is still handed to the parser for index 0.
        String[] strs = str.split(",");
        // Each guard compares the element count with the index plus one before reading, which
        // keeps a short line from throwing ArrayIndexOutOfBoundsException. For example,
        // "true,false" has length 2, so only guashowtiangan and guasuoxieluqing are parsed, and
        // every later field keeps its current value.
        if (strs.length >= 1)
            guashowtiangan = StringValueParser.parseBoolean(strs[0], guashowtiangan);
        if (strs.length >= 2)
            guasuoxieluqing = StringValueParser.parseBoolean(strs[1], guasuoxieluqing);
        if (strs.length >= 3)
            guaxiansiyaofuhao = StringValueParser.parseBoolean(strs[2], guaxiansiyaofuhao);
        if (strs.length >= 4)
            guaxiansibianyaofuhao = StringValueParser.parseBoolean(strs[3], guaxiansibianyaofuhao);
        // Indexes 4 to 8 are the colors and go through parseInt, as does index 11 (yao_fontSize);
        // every other index is a boolean. Each call receives the field's current value as its
        // second argument, next to the text element.
        if (strs.length >= 5)
            guayongshengclickcolor = StringValueParser.parseInt(strs[4], guayongshengclickcolor);
        if (strs.length >= 6)
            guachonghecolor = StringValueParser.parseInt(strs[5], guachonghecolor);
        if (strs.length >= 7)
            guawenbenmaincolor = StringValueParser.parseInt(strs[6], guawenbenmaincolor);
        // The default mainbackgroundcolor comes from Color.parseColor with eight hex digits, so
        // its alpha is included. Once toString writes it, the text holds its signed decimal form,
        // and that decimal form is what parseInt reads back here.
        if (strs.length >= 8)
            mainbackgroundcolor = StringValueParser.parseInt(strs[7], mainbackgroundcolor);
        if (strs.length >= 9)
            guawenbensecondcolor = StringValueParser.parseInt(strs[8], guawenbensecondcolor);
        if (strs.length >= 10)
            benggua_guashisheng = StringValueParser.parseBoolean(strs[9], benggua_guashisheng);
        if (strs.length >= 11)
            biangua_guashisheng = StringValueParser.parseBoolean(strs[10], biangua_guashisheng);
        if (strs.length >= 12)
            yao_fontSize = StringValueParser.parseInt(strs[11],yao_fontSize);
        if (strs.length >= 13)
            showduanyu= StringValueParser.parseBoolean(strs[12],showduanyu);
        if (strs.length >= 14)
            showshengsha= StringValueParser.parseBoolean(strs[13],showshengsha);
        if (strs.length >= 15)
            showbianguafusheng= StringValueParser.parseBoolean(strs[14],showbianguafusheng);
        // Index 15 holds the fourth symbol flag, even though it is declared next to the other
        // three. The indexes in this method follow toString's order, not the declaration order.
        if (strs.length >= 16)
            guaxiansijinyaodanchaifuhao= StringValueParser.parseBoolean(strs[15],guaxiansijinyaodanchaifuhao);
        if (strs.length >= 17)
            guasuoxielushen= StringValueParser.parseBoolean(strs[16],guasuoxielushen);
        if (strs.length >= 18)
            showguatitle= StringValueParser.parseBoolean(strs[17],showguatitle);
        if (strs.length >= 19)
            showshizhutitle= StringValueParser.parseBoolean(strs[18],showshizhutitle);
        if (strs.length >= 20)
            shownaying= StringValueParser.parseBoolean(strs[19],shownaying);
        if (strs.length >= 21)
            showfullfusheng= StringValueParser.parseBoolean(strs[20],showfullfusheng);
        if (strs.length >= 22)
            showtwofusheng= StringValueParser.parseBoolean(strs[21],showtwofusheng);
        if (strs.length >= 23)
            showqinxin= StringValueParser.parseBoolean(strs[22],showqinxin);
        if (strs.length >= 24)
            usejieqitimecalshizhu= StringValueParser.parseBoolean(strs[23],usejieqitimecalshizhu);
        if (strs.length >= 25)
            useerlaoshiqianfa= StringValueParser.parseBoolean(strs[24],useerlaoshiqianfa);
        if (strs.length >= 26)
            zhishihuanri= StringValueParser.parseBoolean(strs[25],zhishihuanri);
        if (strs.length >= 27)
            changetoyiyingfusheng= StringValueParser.parseBoolean(strs[26],changetoyiyingfusheng);
        if (strs.length >= 28)
            notpromptwithoutfix= StringValueParser.parseBoolean(strs[27],notpromptwithoutfix);
        if (strs.length >= 29)
            showshortcutmenu= StringValueParser.parseBoolean(strs[28],showshortcutmenu);
        if (strs.length >= 30)
            shortcutmenutobottom= StringValueParser.parseBoolean(strs[29],shortcutmenutobottom);
        if (strs.length >= 31)
            showdeepseekbutton= StringValueParser.parseBoolean(strs[30],showdeepseekbutton);
        if (strs.length >= 32)
            showyaowuxing= StringValueParser.parseBoolean(strs[31],showyaowuxing);
        if (strs.length >= 33)
            showdoubaobutton=StringValueParser.parseBoolean(strs[32],showdoubaobutton);
        if (strs.length >= 34)
            showjinfangfusheng=StringValueParser.parseBoolean(strs[33],showjinfangfusheng);
        if (strs.length >= 35)
            autosaveonback=StringValueParser.parseBoolean(strs[34],autosaveonback);
        if (strs.length >= 36)
            onlyshowdongbianyao=StringValueParser.parseBoolean(strs[35],onlyshowdongbianyao);
        if (strs.length >= 37)
            diff_riyuexunkong=StringValueParser.parseBoolean(strs[36],diff_riyuexunkong);
        if (strs.length >= 38)
            showhuozhulinfusheng=StringValueParser.parseBoolean(strs[37],showhuozhulinfusheng);
        // Index 38 is the last value toString writes, so a full line is consumed completely. Any
        // elements past it are ignored.
        if (strs.length >= 39)
            showyimaofusheng=StringValueParser.parseBoolean(strs[38],showyimaofusheng);
        // Returns the receiver even when no index was read, so the result is never null and calls
        // can be chained on it.
        return this;
    }
}
