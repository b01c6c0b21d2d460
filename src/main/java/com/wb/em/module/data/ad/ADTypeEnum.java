package com.wb.em.module.data.ad;

/**
 * Which ad source a screen's ad helper uses.
 */
public enum ADTypeEnum {
    /**
     * The only source, so a switch over this enum has one case.
     */
    TYPE_QB
}
