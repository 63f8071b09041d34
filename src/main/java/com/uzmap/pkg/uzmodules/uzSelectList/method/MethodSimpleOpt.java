/*
 * Closes, hides or shows one select list, found by the call's id in the shared holder map. An
 * unknown id is ignored by all three methods. Closing removes the map entry and detaches the view
 * from the current window. Hiding and showing only toggle visibility and keep the entry.
 */
package com.uzmap.pkg.uzmodules.uzSelectList.method;

import android.view.View;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzSelectList.SelectList;
import com.uzmap.pkg.uzmodules.uzSelectList.SelectListHolder;
import com.uzmap.pkg.uzmodules.uzSelectList.utils.JsParamsUtil;

import java.util.Map;

/**
 * Description:模块中关闭、显示、隐藏3种方法属性的实现
 */
public class MethodSimpleOpt {
    private UZModuleContext mModuleContext;
    private JsParamsUtil mJsParamsUtil;
    private UZModule mModule;
    private Map<Integer, SelectList> mViewMap;

    public MethodSimpleOpt(UZModuleContext moduleContext, UZModule module) {
        this.mModuleContext = moduleContext;
        this.mModule = module;
        mJsParamsUtil = JsParamsUtil.getInstance();
        mViewMap = SelectListHolder.getInstance().getViewMap();
    }

    /**
     * Description: 关闭选择列表
     */
    public void close() {
        SelectList selectList = mViewMap.get(mJsParamsUtil.id(mModuleContext));
        if (selectList != null) {
            // Once the entry is removed, any later lookup with this id finds nothing, including
            // lookups from the selection methods.
            mViewMap.remove(mJsParamsUtil.id(mModuleContext));
            mModule.removeViewFromCurWindow(selectList.getSelectListView());
        }
    }

    /**
     * Description: 隐藏选择列表
     */
    public void hide() {
        SelectList selectList = mViewMap.get(mJsParamsUtil.id(mModuleContext));
        if (selectList != null) {
            // GONE also frees the view's layout space, unlike INVISIBLE.
            selectList.getSelectListView().setVisibility(View.GONE);
        }
    }

    /**
     * Description: 显示选择列表
     */
    public void show() {
        SelectList selectList = mViewMap.get(mJsParamsUtil.id(mModuleContext));
        if (selectList != null) {
            selectList.getSelectListView().setVisibility(View.VISIBLE);
        }
    }
}
