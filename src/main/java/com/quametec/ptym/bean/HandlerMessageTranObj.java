/*
 * Carries one arbitrary object along with an optional number and an optional string, which tell a
 * receiver where a message came from or what it asks for.
 */
package com.quametec.ptym.bean;

public class HandlerMessageTranObj {
    private Object tranobj;//交换数据的对象
    private int flag_num1;//用于存放标识的数字,以区分消息来源或动作
    private String flag_string1;//用于存放标识的字符串,以区分消息来源或动作

    public int getFlag_num1() {
        return flag_num1;
    }

    public String getFlag_string1() {
        return flag_string1;
    }

    /**
     * Typed as Object, so the receiver must cast it to whatever the sender put in, choosing by the
     * flags.
     */
    public Object getTranobj() {
        return tranobj;
    }

    public void setFlag_num1(int flag_num1) {
        this.flag_num1 = flag_num1;
    }

    public void setFlag_string1(String flag_string1) {
        this.flag_string1 = flag_string1;
    }

    public void setTranobj(Object tranobj) {
        this.tranobj = tranobj;
    }

    /**
     * Fields a constructor does not take keep Java defaults, 0 for flag_num1 and null for
     * flag_string1, so an unset number cannot be told from an explicit 0.
     */
    public HandlerMessageTranObj(Object tranobj) {
        this.tranobj = tranobj;
    }

    public HandlerMessageTranObj(Object tranobj , String flag_string1){
        this.tranobj = tranobj;
        this.flag_string1 = flag_string1;
    }

    public HandlerMessageTranObj(Object tranobj , int flag_num1){
        this.tranobj = tranobj;
        this.flag_num1 = flag_num1;
    }

    public HandlerMessageTranObj(Object tranobj , int flag_num1,String flag_string1){
        this.tranobj = tranobj;
        this.flag_num1 = flag_num1;
        this.flag_string1 = flag_string1;
    }

    public HandlerMessageTranObj(){

    }
}
