/*
 * Builds the fixed set of filter groups for a goods filter screen from an embedded JSON literal,
 * turning each group into a SaleAttributeNameVo that holds a list of SaleAttributeVo options. The
 * outer array is parsed with org.json, and each group's option array is parsed again with
 * net.sf.json. Every call creates fresh objects and a new raw List, so a caller can mark
 * selections on its copy without affecting lists returned by other calls.
 */
package com.solvaro.zhangzhongbao.utils;

import com.solvaro.zhangzhongbao.bean.SaleAttributeNameVo;
import com.solvaro.zhangzhongbao.bean.SaleAttributeVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterUtils {
    /**
     * Returns six groups in literal order, with 7, 5, 15, 9, 4 and 6 options; only name and saleVo
     * are read from each group, so the nameId in the literal is never carried into the result.
     */
    public static List getFilterListData() {
        List filterListData = new ArrayList();

        try {
            // Every option in the literal has checkStatus "0" and goods null; the third and fourth
            // groups carry distinct numeric goodsAndValId values while the other groups repeat one
            // shared code.
            JSONArray filterArray = new JSONArray("[{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"1000以下\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"1000-5000\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"5000-1W\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"1W-5W\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"5W-10W\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"10W-100W\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"100W以上\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"价格\"},{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"50cm以下\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"50-100厘米\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"100-150cm\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"150-200cm\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"200cm以上\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"尺寸\"},{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"国画\",\"goods\":null,\"goodsAndValId\":\"1\",\"checkStatus\":\"0\"},{\"value\":\"油画\",\"goods\":null,\"goodsAndValId\":\"2\",\"checkStatus\":\"0\"},{\"value\":\"水彩(水粉)\",\"goods\":null,\"goodsAndValId\":\"4\",\"checkStatus\":\"0\"},{\"value\":\"丙烯\",\"goods\":null,\"goodsAndValId\":\"3\",\"checkStatus\":\"0\"},{\"value\":\"雕塑\",\"goods\":null,\"goodsAndValId\":\"5\",\"checkStatus\":\"0\"},{\"value\":\"版画\",\"goods\":null,\"goodsAndValId\":\"6\",\"checkStatus\":\"0\"},{\"value\":\"综合材料\",\"goods\":null,\"goodsAndValId\":\"8\",\"checkStatus\":\"0\"},{\"value\":\"壁画\",\"goods\":null,\"goodsAndValId\":\"7\",\"checkStatus\":\"0\"},{\"value\":\"其他\",\"goods\":null,\"goodsAndValId\":\"16\",\"checkStatus\":\"0\"},{\"value\":\"衍生品\",\"goods\":null,\"goodsAndValId\":\"15\",\"checkStatus\":\"0\"},{\"value\":\"新媒体\",\"goods\":null,\"goodsAndValId\":\"14\",\"checkStatus\":\"0\"},{\"value\":\"摄影\",\"goods\":null,\"goodsAndValId\":\"13\",\"checkStatus\":\"0\"},{\"value\":\"书法篆刻\",\"goods\":null,\"goodsAndValId\":\"12\",\"checkStatus\":\"0\"},{\"value\":\"数码绘画\",\"goods\":null,\"goodsAndValId\":\"10\",\"checkStatus\":\"0\"},{\"value\":\"素描\",\"goods\":null,\"goodsAndValId\":\"9\",\"checkStatus\":\"0\"}],\"name\":\"类别\"},{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"山水\",\"goods\":null,\"goodsAndValId\":\"1\",\"checkStatus\":\"0\"},{\"value\":\"花鸟\",\"goods\":null,\"goodsAndValId\":\"2\",\"checkStatus\":\"0\"},{\"value\":\"人物\",\"goods\":null,\"goodsAndValId\":\"3\",\"checkStatus\":\"0\"},{\"value\":\"风景\",\"goods\":null,\"goodsAndValId\":\"4\",\"checkStatus\":\"0\"},{\"value\":\"静物\",\"goods\":null,\"goodsAndValId\":\"5\",\"checkStatus\":\"0\"},{\"value\":\"动物\",\"goods\":null,\"goodsAndValId\":\"6\",\"checkStatus\":\"0\"},{\"value\":\"人体\",\"goods\":null,\"goodsAndValId\":\"7\",\"checkStatus\":\"0\"},{\"value\":\"城市乡村\",\"goods\":null,\"goodsAndValId\":\"8\",\"checkStatus\":\"0\"},{\"value\":\"其他\",\"goods\":null,\"goodsAndValId\":\"9\",\"checkStatus\":\"0\"}],\"name\":\"题材\"},{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"古代\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"近代\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"近现代\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"当代\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"年代\"},{\"nameId\":\"V2QASD\",\"saleVo\":[{\"value\":\"装饰\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"办公\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"空间\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"收藏\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"礼品\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"},{\"value\":\"其他\",\"goods\":null,\"goodsAndValId\":\"C6VOWQ\",\"checkStatus\":\"0\"}],\"name\":\"适用场景\"}]");
            for(int i=0;i<filterArray.length();i++){
                SaleAttributeNameVo filVo = new SaleAttributeNameVo();
                // opt returns a plain Object, and the cast holds because every element of the
                // literal is a JSON object.
                JSONObject jsonObject = (JSONObject) filterArray.opt(i);
                filVo.setName(jsonObject.getString("name"));
                // A new list per group keeps options from being shared between groups.
                List<SaleAttributeVo> optsList = new ArrayList();
                net.sf.json.JSONArray jsonArray = new net.sf.json.JSONArray();
                // The nested saleVo array is taken as JSON text and parsed again with net.sf.json,
                // whose objects supply the option fields read below.
                jsonArray = net.sf.json.JSONArray.fromObject(jsonObject.getString("saleVo"));
                for(int j = 0;j < jsonArray.size();j++){
                    net.sf.json.JSONObject optObj = jsonArray.getJSONObject(j);
                    SaleAttributeVo optVo = new SaleAttributeVo();

                    optVo.setGoods(optObj.getString("goods"));
                    optVo.setValue(optObj.getString("value"));
                    optVo.setGoodsAndValId(optObj.getString("goodsAndValId"));
                    // Only the exact string "1" marks an option checked; any other status,
                    // including the "0" used throughout the literal, leaves it unchecked, so every
                    // option starts unselected.
                    if("1".equals(optObj.getString("checkStatus"))){
                        optVo.setChecked(true);
                    }else{
                        optVo.setChecked(false);
                    }
                    optsList.add(optVo);
                }
                filVo.setSaleVo(optsList);

                // The group-level flag also starts false, matching its all-unchecked options.
                filVo.setNameIsChecked(false);
                filterListData.add(filVo);
            }
        } catch (JSONException e) {
            // On a parse failure the stack trace is printed and the groups added so far are
            // returned, which is an empty list if the outer literal itself fails to parse.
            e.printStackTrace();
        }
        return filterListData;
    }
}
