package com.wb.em.module.data.home;

/**
 * One home notice of help/lists: a cover picture, a title and a body that is either a page URL
 * or HTML.
 */
public class HomeNoticeEntity {

    private String title;
    private String cover;
    /**
     * Either a URL or HTML; callers must tell which before showing it.
     */
    private String body;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getBody() {
        return body;
    }
}
