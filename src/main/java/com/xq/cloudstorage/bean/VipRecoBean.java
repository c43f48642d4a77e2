/*
 * Holds a parsed reply: an integer code plus one data object whose five members (sea price, two
 * earnings, shop share and rule) all stay text. There are no setters, so only reflective parsing
 * fills these fields, keyed by field name.
 */
package com.xq.cloudstorage.bean;

public class VipRecoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Money values arrive as strings, so callers must parse them before doing any arithmetic.
         */
        private String sea_price;
        private String direct_earnings;
        private String indirect_earnings;
        private String shop_share;
        private String rule;

        public String getSea_price() {
            return sea_price;
        }

        public String getDirect_earnings() {
            return direct_earnings;
        }

        public String getIndirect_earnings() {
            return indirect_earnings;
        }

        public String getShop_share() {
            return shop_share;
        }

        public String getRule() {
            return rule;
        }
    }
}
