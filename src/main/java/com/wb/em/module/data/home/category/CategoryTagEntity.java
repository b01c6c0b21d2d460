/*
 * Read-only holder of a tag's string id and display name, exposing getters only.
 */
package com.wb.em.module.data.home.category;

/**
 * 分类下的子分类标签（image/cate）
 */
public class CategoryTagEntity {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
