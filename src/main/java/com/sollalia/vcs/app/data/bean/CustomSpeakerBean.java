/*
 * One speaker entry. Four identity fields are fixed at construction. Four mutable fields start at
 * false, null, null and 0: selection, membership flag, author name and res. The class has plain
 * getters and setters with no checks.
 */
package com.sollalia.vcs.app.data.bean;

/**
 * 发音人条目：发音人信息、展示用的名称与图标、是否选中、是否需要会员
 */
public class CustomSpeakerBean {
    private final String language;
    private final String name;
    private final String speakerDesc;
    private final String languageDesc;
    private boolean selected;
    /**
     * Boxed, so null means unknown, as distinct from false. Unboxing a null value into a boolean
     * throws NullPointerException.
     */
    private Boolean vip;
    private String authorName;
    /**
     * Stays 0 until setRes is called.
     */
    private int res;

    public CustomSpeakerBean(String language, String name, String speakerDesc, String languageDesc) {
        this.language = language;
        this.name = name;
        this.speakerDesc = speakerDesc;
        this.languageDesc = languageDesc;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public String getSpeakerDesc() {
        return speakerDesc;
    }

    public String getLanguageDesc() {
        return languageDesc;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Boolean getVip() {
        return vip;
    }

    public void setVip(Boolean vip) {
        this.vip = vip;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
