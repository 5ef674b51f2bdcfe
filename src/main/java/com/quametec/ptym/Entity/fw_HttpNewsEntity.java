/*
 * News item model with two roles: fields marked @DatabaseField are persisted by ORMLite, while
 * checked, visibility and canSwipMenu are unannotated UI state that data binding observes through
 * BaseObservable. Setters of the persisted fields only assign, so bound views are not told when
 * those values change. Only the three UI setters call notifyPropertyChanged, and the @Bindable
 * getters expose those three flags to layouts.
 */
package com.quametec.ptym.Entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.j256.ormlite.field.DatabaseField;

import java.sql.Date;

public class fw_HttpNewsEntity extends BaseObservable {
    @DatabaseField
    private String GUDIFlag;
    /**
     * With generatedId, ORMLite assigns ID when the row is created and writes it back into this
     * field.
     */
    @DatabaseField(generatedId = true)
    private int ID;//自增
    @DatabaseField
    private String DTitle;
    @DatabaseField
    private int DType;
    @DatabaseField
    private String DTitlePics;
    @DatabaseField
    private int DCategory;
    @DatabaseField
    private Date DAddtime;
    @DatabaseField
    private int DClick;
    @DatabaseField
    private int DShare;
    @DatabaseField
    private int DPraise;
    @DatabaseField
    private String DAuthor;
    @DatabaseField
    private String DComefrom;
    @DatabaseField
    private String DDescription;


    private boolean checked = false;

    private boolean visibility = false;

    /**
     * Starts true, unlike the other two flags, so every new item allows the swipe menu until
     * setCanSwipMenu(false) is called.
     */
    private boolean canSwipMenu = true;

    public Date getDAddtime() {
        return DAddtime;
    }

    public String getDAuthor() {
        return DAuthor;
    }

    public int getDCategory() {
        return DCategory;
    }

    public int getDClick() {
        return DClick;
    }

    public String getDComefrom() {
        return DComefrom;
    }

    public String getDDescription() {
        return DDescription;
    }

    public int getDPraise() {
        return DPraise;
    }

    public int getDShare() {
        return DShare;
    }

    public String getDTitle() {
        return DTitle;
    }

    public String getDTitlePics() {
        return DTitlePics;
    }

    public int getDType() {
        return DType;
    }

    public String getGUDIFlag() {
        return GUDIFlag;
    }

    public int getID() {
        return ID;
    }

    @Bindable
    public boolean isCanSwipMenu() {
        return canSwipMenu;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    @Bindable
    public boolean isVisibility() {
        return visibility;
    }

    /**
     * Stores the flag, then notifies with a fixed numeric field id; listeners registered for that
     * id re-read isCanSwipMenu. Each UI setter uses its own id, here 1, 2 and 4.
     */
    public void setCanSwipMenu(boolean canSwipMenu) {
        this.canSwipMenu = canSwipMenu;
        notifyPropertyChanged(1);
    }

    /**
     * The value is assigned before notifying because bound views read the getter during the
     * callback, so the new value must already be stored.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(2);
    }

    public void setDAddtime(Date DAddtime) {
        this.DAddtime = DAddtime;
    }

    public void setDAuthor(String DAuthor) {
        this.DAuthor = DAuthor;
    }

    public void setDCategory(int DCategory) {
        this.DCategory = DCategory;
    }

    public void setDClick(int DClick) {
        this.DClick = DClick;
    }

    public void setDComefrom(String DComefrom) {
        this.DComefrom = DComefrom;
    }

    public void setDDescription(String DDescription) {
        this.DDescription = DDescription;
    }

    public void setDPraise(int DPraise) {
        this.DPraise = DPraise;
    }

    public void setDShare(int DShare) {
        this.DShare = DShare;
    }

    public void setDTitle(String DTitle) {
        this.DTitle = DTitle;
    }

    public void setDTitlePics(String DTitlePics) {
        this.DTitlePics = DTitlePics;
    }

    public void setDType(int DType) {
        this.DType = DType;
    }

    public void setGUDIFlag(String GUDIFlag) {
        this.GUDIFlag = GUDIFlag;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(4);
    }
}
