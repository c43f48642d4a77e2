package com.xq.cloudstorage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a numeric code and a list of cart entries under data; each DataBean is Serializable and
 * carries a mutable num and select flag beside its read-only ids, prices, picpath and sku.
 */
public class ShoppingBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable lets single entries be written by Java serialization, with every field included
     * since none is transient; ShoppingBean itself does not implement it, so only the entries, not
     * the whole response, can go that way.
     */
    public static class DataBean implements Serializable {
        private int cart_id;
        private int sku_id;
        private int product_id;
        private String name;
        private String cost_price;
        private String sell_price;
        private int num;
        private String picpath;
        private String sku;
        private boolean select;

        public int getCart_id() {
            return cart_id;
        }

        public int getSku_id() {
            return sku_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getCost_price() {
            return cost_price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public int getNum() {
            return num;
        }

        /**
         * setNum stores any int, including 0 or negative values, without checks.
         */
        public void setNum(int num) {
            this.num = num;
        }

        public String getPicpath() {
            return picpath;
        }

        public String getSku() {
            return sku;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
