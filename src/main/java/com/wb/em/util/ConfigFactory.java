/*
 * Keeps one process-wide holder that stores the backend config in MMKV under a fixed key and reads
 * it back. getConfigEntity never returns null; before anything is saved it gives a new empty
 * ConfigEntity.
 */
package com.wb.em.util;

import com.wb.em.module.data.config.ConfigEntity;

/**
 * The app config last loaded from the backend, kept in MMKV.
 */
public class ConfigFactory {
    private static final String KEY_CONFIG = "configKey";
    private static final ConfigFactory INSTANCE = new ConfigFactory();

    public static ConfigFactory getInstance() {
        return INSTANCE;
    }

    public void saveConfigEntity(ConfigEntity configEntity) {
        MMKVUtil.getInstance().encode(KEY_CONFIG, configEntity);
    }

    public ConfigEntity getConfigEntity() {
        ConfigEntity entity = MMKVUtil.getInstance().decodeT(KEY_CONFIG, ConfigEntity.class);
        return entity == null ? new ConfigEntity() : entity;
    }
}
