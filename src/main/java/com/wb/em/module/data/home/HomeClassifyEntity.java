package com.wb.em.module.data.home;

import com.wb.em.module.data.image.ImageEntity;

import java.util.List;

/**
 * One category row of the home page: its name and the first pictures of the category.
 */
public class HomeClassifyEntity {

    private String id;
    private String name;
    /**
     * Null when the answer has no item list, so check before iterating.
     */
    private List<ImageEntity> item;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ImageEntity> getItem() {
        return item;
    }
}
