package com.wb.em.module.data.home;

/**
 * One home banner of slide/lists; item_home_banner shows its image.
 */
public class BannerEntity {

    /**
     * The only field read from each banner entry.
     */
    private String image;

    public String getImage() {
        return image;
    }
}
