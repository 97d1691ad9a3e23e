/*
 * Serializable holder for an account-detail response: a flag and a list of entries, each giving
 * name, remark, income, spend, types and add_time as strings through getters only.
 */
package com.solvaro.zhangzhongbao.bean;

import java.io.Serializable;
import java.util.List;

public class AccountDetailBean implements Serializable {
    private String flag;
    private List<AccountDetail> response;

    public String getFlag() {
        return flag;
    }

    public List<AccountDetail> getResponse() {
        return response;
    }

    public static class AccountDetail implements Serializable {
        private String name;
        private String remark;
        /**
         * Amounts are strings, so callers must parse them before doing arithmetic.
         */
        private String income;
        private String spend;
        private String types;
        private String add_time;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getIncome() {
            return income;
        }

        public String getSpend() {
            return spend;
        }

        public String getTypes() {
            return types;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
