/*
 * Text envelope for a transferred payload. toString writes title, version, encrypt flag, web flag,
 * formatted time and content as one comma-joined line, and fromString reads such a line back. The
 * title is written but never read back, so a parsed entity keeps its current title.
 */
package com.quametec.ptym.Entity;

import com.quametec.ptym.Manage.GlobalParam;

import java.text.DateFormat;
import java.util.Date;

public class fw_TranEntity {   //通讯实体
    private String title = "请用掌心六爻解码";

    private String version = "1.0";
    private Date dateTime = new Date();

    private String content="";
    private boolean encrypt = false;
    private boolean isweb = false;


    public fw_TranEntity(String content) {
        this.content = content;
    }

    /**
     * Returns false for fewer than six parts or on any exception. Fields assigned before the
     * failure stay changed; for example, version and both flags are already set when the date
     * fails to parse.
     */
    public boolean fromString(String src) {
        try {
            // At most six parts, so a comma inside content stays in it and empty content is kept.
            String[] strs = src.split(",", 6);
            if (strs == null || strs.length < 6) return false;

            this.version = strs[1];
            // Only the exact text "1" means true; "0", "true" or anything else gives false.
            this.encrypt = strs[2].equals("1");
            this.isweb = strs[3].equals("1");
            this.dateTime = GlobalParam.dateFormat.parse(strs[4]);
            this.content = strs[5];
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public String getContent() {
        return content;
    }

    public Date getDateTime() {
        return dateTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isweb() {
        return isweb;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public void setIsweb(boolean isweb) {
        this.isweb = isweb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        DateFormat format = GlobalParam.dateFormat;
        // The booleans are written as 1 or 0 to match what fromString tests for.
        return title + "," + version + "," + (encrypt ? "1" : "0") + "," + (isweb ? "1" : "0") + "," + format.format(dateTime) + "," + content;
    }
}
