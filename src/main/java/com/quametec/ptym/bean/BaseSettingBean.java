/*
 * Contract for a settings group that turns itself into a string and back.
 */
package com.quametec.ptym.bean;

public abstract class BaseSettingBean {
    public abstract String GetKey();
    public abstract BaseSettingBean FromString(String val);

    @Override
    public abstract String toString();
}
