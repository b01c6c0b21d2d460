package com.wb.em.base.entity;

/**
 * States of a paged list, switched on by BasePageFragment / BasePageActivity.
 */
public enum LoadMoreState {

    /**
     * One load can emit several of these in turn; see BasePageVM.postPage.
     */
    STATE_LOAD_START,
    STATE_LOAD_SUCCESS,
    STATE_LOAD_FAIL,
    STATE_NO_DATA,
    STATE_REFRESH_FINISH,
    STATE_PAGE_LOAD_FINISH,
    STATE_NO_MORE_DATA

}
