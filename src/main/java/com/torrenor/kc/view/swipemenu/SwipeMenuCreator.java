package com.torrenor.kc.view.swipemenu;

public interface SwipeMenuCreator {
    /**
     * 生成侧滑删除菜单接口
     * @param menu 菜单
     */
    void create(SwipeMenu menu);
}
