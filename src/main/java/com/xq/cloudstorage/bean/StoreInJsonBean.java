package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Request body for the order calls, serialised with Gson. The callers cut the first 12
 * characters ({"products":) and the closing brace, so products must stay the only field.
 */
public class StoreInJsonBean {
    private List<ProductsBean> products;

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class ProductsBean {
        private int num;
        private int sku_id;
        private int product_id;

        public void setNum(int num) {
            this.num = num;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }
}
