/*
 * Plain mutable holder for one user's profile: avatar, nickname, balance, integral, sign flag,
 * referral codes, recommender details, mobile and WeChat binding. There is no validation, so each
 * value stays exactly as set, and numbers such as balance are kept as text.
 */
package com.wb.em.module.data;

/**
 * description：用户信息<br>
 */
public class UserEntity {

    private String avatar;
    private String nickname;
    /**
     * Kept as a String; callers must parse it before any arithmetic and handle null or non-numeric
     * text.
     */
    private String balance;
    private String integral;
    /**
     * Defaults to false until set.
     */
    private boolean sign;
    private String parent;
    private String join_str;
    private String mobile;
    /**
     * Defaults to false; its getter is isIs_bind_wechat because the accessor copies the field
     * name.
     */
    private boolean is_bind_wechat;
    private String invitation_code;
    private String recommender_code;
    private String recommender_name;
    private String recommender_avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Boolean getter uses the is prefix, so the property name is sign.
     */
    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    /**
     * Snake-case field names are kept in the accessors, so getJoin_str matches join_str.
     */
    public String getJoin_str() {
        return join_str;
    }

    public void setJoin_str(String join_str) {
        this.join_str = join_str;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isIs_bind_wechat() {
        return is_bind_wechat;
    }

    public void setIs_bind_wechat(boolean is_bind_wechat) {
        this.is_bind_wechat = is_bind_wechat;
    }

    /**
     * Returns the stored text as is, or null if never set.
     */
    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getRecommender_code() {
        return recommender_code;
    }

    public void setRecommender_code(String recommender_code) {
        this.recommender_code = recommender_code;
    }

    public String getRecommender_name() {
        return recommender_name;
    }

    public void setRecommender_name(String recommender_name) {
        this.recommender_name = recommender_name;
    }

    public String getRecommender_avatar() {
        return recommender_avatar;
    }

    /**
     * Setter stores the value without checks; null is accepted.
     */
    public void setRecommender_avatar(String recommender_avatar) {
        this.recommender_avatar = recommender_avatar;
    }
}
