/*
 * Holds the name of one hot search keyword, read through its only getter.
 */
package com.wb.em.module.data.home.search;

/**
 * 热门搜索关键词（image/keys）
 */
public class SearchKeyEntity {

    private String name;

    public String getName() {
        return name;
    }
}
