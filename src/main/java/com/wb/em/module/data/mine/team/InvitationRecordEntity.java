/*
 * Holds one entry of an invitation record list: avatar, nickname, watch and team counts, daily
 * sign value, sign flag and creation time. Every value except is_sign stays a string as received,
 * so numeric fields such as watch and team_count need parsing before comparison or arithmetic.
 */
package com.wb.em.module.data.mine.team;

public class InvitationRecordEntity {

    private String avatar;
    private String nickname;
    private String watch;
    private String team_count;
    private String day_sign;
    /**
     * The snake_case names follow the response keys, and accessors such as isIs_sign keep that
     * form, so renaming a field changes the name that a name-based parser looks for.
     */
    private boolean is_sign;
    private String created_at;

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

    public String getWatch() {
        return watch;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public String getTeam_count() {
        return team_count;
    }

    public void setTeam_count(String team_count) {
        this.team_count = team_count;
    }

    public String getDay_sign() {
        return day_sign;
    }

    public void setDay_sign(String day_sign) {
        this.day_sign = day_sign;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
