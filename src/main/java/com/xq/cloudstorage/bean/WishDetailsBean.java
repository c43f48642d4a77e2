/*
 * Holds a wish detail reply: the wish id and one good with its sku id, picture, name, sku
 * attributes and sell price as text. Only reflective parsing fills these fields, so a missing good
 * makes getGood return null and a missing id reads as 0.
 */
package com.xq.cloudstorage.bean;

public class WishDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int wid;
        private GoodBean good;

        public int getWid() {
            return wid;
        }

        public GoodBean getGood() {
            return good;
        }

        public static class GoodBean {
            private int sku_id;
            private String picname;
            private String name;
            private String sku_attr;
            private String sell_price;

            public int getSku_id() {
                return sku_id;
            }

            public String getPicname() {
                return picname;
            }

            public String getName() {
                return name;
            }

            public String getSku_attr() {
                return sku_attr;
            }

            public String getSell_price() {
                return sell_price;
            }
        }
    }
}
