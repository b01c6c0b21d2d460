package com.wb.em.module.data.home.music;

/**
 * One music category of music/cate; its id filters music/lists (cate_id).
 */
public class MusicTagEntity {

    /**
     * An int here, while CategoryTagEntity keeps its id as text.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
