/*
 * Holds one daily task as parsed from the task list: title, description, points as text, and a
 * numeric status with its ready-made label. Status 1 means done today and 0 means open.
 */
package com.wb.em.module.data.mine.task;

/**
 * A daily task of task/lists: status 1 = done today (status_zh "已完成"), 0 = open.
 */
public class DayTaskEntity {

    private String title;
    private String content;
    private String integral;
    private int status;
    private String status_zh;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIntegral() {
        return integral;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_zh() {
        return status_zh;
    }
}
