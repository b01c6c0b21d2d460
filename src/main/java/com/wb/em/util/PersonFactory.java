/*
 * Keeps the logged-in user's UserEntity in a memory map backed by MMKV: reads try the map first
 * and fall back to the stored JSON, caching what they find. saveUserEntity writes both places, and
 * onDestroy drops the cache and the singleton, so the next getInstance starts empty.
 */
package com.wb.em.util;

import com.wb.em.module.data.UserEntity;

import java.util.HashMap;
import java.util.Map;

public class PersonFactory {
    private static volatile PersonFactory personFactory;

    private Map<String, UserEntity> map = new HashMap<>();

    private PersonFactory() {
    }

    public static PersonFactory getInstance() {
        if (personFactory == null) {
            synchronized (PersonFactory.class) {
                if (personFactory == null) {
                    personFactory = new PersonFactory();
                }
            }
        }
        return personFactory;
    }

    /**
     * 获取用户信息
     *
     * @return 返回用户信息
     */
    public UserEntity getUserEntity() {
        if (map.get("userDataKey") != null) {
            return map.get("userDataKey");
        }
        UserEntity userEntity = MMKVUtil.getInstance().decodeT("userDataKey", UserEntity.class);
        // A missing user is not cached, so each call reads MMKV again until a user is saved.
        if (userEntity != null) {
            map.put("userDataKey", userEntity);
        }
        return userEntity;
    }

    /**
     * 保存用户信息
     */
    public void saveUserEntity(UserEntity userEntity) {
        map.put("userDataKey", userEntity);
        save(userEntity);
    }

    /**
     * 保存对象
     */
    private void save(UserEntity userEntity) {
        MMKVUtil.getInstance().encode("userDataKey", userEntity);
    }

    /**
     * 清空缓存并释放单例
     */
    public void onDestroy() {
        // After this the old instance's map is null, so only an instance from a later getInstance
        // may be used.
        if (map != null) {
            map.clear();
            map = null;
        }
        personFactory = null;
    }

}
