package com.wb.em.module.data.mine.team;

import java.util.List;

/**
 * Team page data: statistics of the user's team, the rules as rich text and a roll of recent team
 * events.
 */
public class TeamEntity {

    private StatisticsBean statistics;
    private String rich_text;
    /**
     * May be null or empty; the rolling list has to handle both.
     */
    private List<RollBean> roll;

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public String getRich_text() {
        return rich_text;
    }

    public List<RollBean> getRoll() {
        return roll;
    }

    public static class StatisticsBean {
        /**
         * Counts come as text and are shown as is; parse them before any arithmetic.
         */
        private String team_count;
        private String day_sign;

        public String getTeam_count() {
            return team_count;
        }

        public String getDay_sign() {
            return day_sign;
        }
    }

    /** One line of the rolling list: who did what. */
    public static class RollBean {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }
    }
}
