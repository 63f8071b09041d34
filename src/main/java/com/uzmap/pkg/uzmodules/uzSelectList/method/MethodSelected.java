/*
 * Serves script calls that read or change the selection of one select list's items. The
 * constructor finds the list by the call's id in the shared holder map and keeps that list's
 * adapter. Each public method then works on the adapter's current item list and answers through
 * the module context's success callback. The list for that id must already be in the holder map
 * when this object is built, because the adapter is fetched once here and reused by every method.
 */
package com.uzmap.pkg.uzmodules.uzSelectList.method;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzSelectList.ItemBean;
import com.uzmap.pkg.uzmodules.uzSelectList.ListAdapter;
import com.uzmap.pkg.uzmodules.uzSelectList.SelectList;
import com.uzmap.pkg.uzmodules.uzSelectList.SelectListHolder;
import com.uzmap.pkg.uzmodules.uzSelectList.pull.SwipeListView;
import com.uzmap.pkg.uzmodules.uzSelectList.utils.JsParamsUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:模块中回调方法的具体实现
 */
public class MethodSelected {
    private UZModuleContext mModuleContext;
    private JsParamsUtil mJsParamsUtil;
    private Map<Integer, SelectList> mViewMap;
    private ListAdapter mListAdapter;

    /**
     * 构造函数初始化常经常使用的成员变量，避免多次初始化
     *
     * @param moduleContext
     */
    public MethodSelected(UZModuleContext moduleContext) {
        this.mModuleContext = moduleContext;
        mJsParamsUtil = JsParamsUtil.getInstance();
        mViewMap = SelectListHolder.getInstance().getViewMap();
        // getAdapter reads mViewMap and mJsParamsUtil, so this call has to come after both are
        // set.
        mListAdapter = getAdapter();
    }

    /**
     * Description: 设置某一项的选中状态（默认为true）
     */
    public void setSelected() {
        List<ItemBean> contents = mListAdapter.getContents();
        // A call with no index acts on the first item.
        int index = mModuleContext.optInt("index", 0);
        // An index outside the list gives null, so nothing changes and no callback is sent. For
        // example, index 5 on a 3-item list or index -1 both end here.
        ItemBean itemBean = index >= 0 && index < contents.size() ? contents.get(index) : null;
        if (itemBean != null) {
            // Passing only an index marks the item as selected, because the flag defaults to true.
            boolean isSelected = mModuleContext.optBoolean("selected", true);
            itemBean.setSelected(isSelected);
            // The adapter is told to refresh so the row redraws with its new state.
            mListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Description: 获取列表所有选中状态的Item项
     */
    public void getSelected() {
        // Filtering is left to callBack, which keeps only the selected items.
        List<ItemBean> contents = mListAdapter.getContents();
        callBack(contents);
    }

    /**
     * Description: 获取列表中某一内容的脚标
     */
    public void getIndex() {
        List<ItemBean> contents = mListAdapter.getContents();
        String key = mJsParamsUtil.key(mModuleContext);
        String value = mJsParamsUtil.value(mModuleContext);
        // This is a linear scan where the first match wins, so duplicate titles report the lowest
        // index. A key other than "title" or "subTitle" never matches, so the result is -1.
        for (int i = 0; i < contents.size(); i++) {
            if (key.equals("title")) {
                if (contents.get(i).getTitle().equals(value)) {
                    callBackIndex(i);
                    return;
                }
            } else if (key.equals("subTitle")) {
                if (contents.get(i).getSubTitle().equals(value)) {
                    callBackIndex(i);
                    return;
                }
            }
        }
        // -1 means no item matched.
        callBackIndex(-1);
    }

    /**
     * Description: 获取列表脚标为index的Item数据
     */
    public void getData() {
        List<ItemBean> contents = mListAdapter.getContents();
        int index = mJsParamsUtil.index(mModuleContext);
        // An index outside the list sends no callback at all.
        if (index >= 0 && index < contents.size()) {
            callBackData(contents.get(index));
        }
    }

    /**
     * Sends one item's JSON under the singular key "content".
     */
    private void callBackData(ItemBean item) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("content", item.getJsonData());
            mModuleContext.success(ret, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a result of the form {"index": n}.
     */
    private void callBackIndex(int index) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("index", index);
            mModuleContext.success(ret, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports every item in the adapter's current order, whether selected or not.
     */
    public void sortedCallBack() {
        List<ItemBean> contents = mListAdapter.getContents();
        JSONObject ret = new JSONObject();
        JSONArray contentsJson = new JSONArray();
        try {
            // An empty list still sends success, but with an empty object that has no "contents"
            // key.
            if (contents != null && contents.size() > 0) {
                for (int i = 0; i < contents.size(); i++) {
                    contentsJson.put(i, contents.get(i).getJsonData());
                }
                ret.put("contents", contentsJson);
            }
            mModuleContext.success(ret, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Description: 回调列表中所有选中状态的Item数据
     *
     * @param contents 列表对应的ListItem的数据
     */
    private void callBack(List<ItemBean> contents) {
        // Sends the selected items under "contents", in list order.
        JSONObject ret = new JSONObject();
        JSONArray contentsJson = new JSONArray();
        try {
            if (contents != null && contents.size() > 0) {
                // A separate counter keeps the output array dense. If items 1 and 3 of four are
                // selected, they land at array slots 0 and 1, not 1 and 3.
                int index = 0;
                for (int i = 0; i < contents.size(); i++) {
                    if (contents.get(i).isSelected()) {
                        contentsJson.put(index, contents.get(i).getJsonData());
                        index++;
                    }
                }
                // For a non-empty list, "contents" is always present, even as an empty array when
                // nothing is selected.
                ret.put("contents", contentsJson);
            }
            mModuleContext.success(ret, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the holder entry to its pull-to-refresh wrapper, then to the inner SwipeListView,
     * and casts that view's adapter.
     */
    private ListAdapter getAdapter() {
        SelectList selectList = mViewMap.get(mJsParamsUtil.id(mModuleContext));
        SwipeListView swipeListView = selectList.getPullToRefreshListView().getRefreshableView();
        return (ListAdapter) swipeListView.getAdapter();
    }
}
