package com.wb.em.module.data.mine;

import androidx.annotation.DrawableRes;

/**
 * One row of the mine tab menu: its name, icon and the screen it opens.
 */
public class MineMenuEntity {

    private final String menuName;
    private final int menuIcon;
    /**
     * The screen class the row opens; all three fields are final, so a changed menu needs a new
     * entity.
     */
    private final Class<?> gotoCls;

    public MineMenuEntity(String menuName, @DrawableRes int menuIcon, Class<?> gotoCls) {
        this.menuName = menuName;
        this.menuIcon = menuIcon;
        this.gotoCls = gotoCls;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public Class<?> getGotoCls() {
        return gotoCls;
    }
}
