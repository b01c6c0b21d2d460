package com.wb.em.module.data.login.register;

/**
 * 注册结果（应用不读取其中字段）
 */
public class RegisterResultEntity {
}
