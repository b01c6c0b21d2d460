package com.wb.em.http.result;

/**
 * @desc Http请求响应顶层基类
 */
public interface Result<T> {
    /**
     * 是否请求结果成功
     * @return boolean
     */
    boolean isRequestSuccess();

    /**
     * 请求错误码
     * @return int
     */
    int errorCode();

    /**
     * 请求错误提示信息
     * @return String
     */
    String errorMsg();

    /**
     * 网络结果数据
     * @return T
     */
    T data();
}
