/*
 * The parsed answer for one page of a recipe search: that page's recipes and the total count over
 * all pages.
 */
package com.dalvevia.bk.model.entity.CookEntity.subscriberEntity;

import com.dalvevia.bk.model.entity.CookEntity.CookDetail;

import java.util.ArrayList;

public class SearchCookMenuSubscriberResultInfo {
    private String retCode;
    private String msg;
    private Result result;

    public String getRetCode() {
        return retCode;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * CookListPager compares this with the number of rows already loaded to decide whether
         * another page exists.
         */
        private int total;
        /**
         * CookListPager treats a null list, like a null result, as an answer without data.
         */
        private ArrayList<CookDetail> list;

        public int getTotal() {
            return total;
        }

        public ArrayList<CookDetail> getList() {
            return list;
        }
    }
}
