/*
 * Holds a list of customers, cus_cy, each with id, name and phone, made indexable through the
 * index bar library's pinyin base class.
 */
package com.xq.cloudstorage.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class CusManageBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CusCyBean> cus_cy;

        public List<CusCyBean> getCus_cy() {
            return cus_cy;
        }

        public static class CusCyBean extends BaseIndexPinyinBean {
            private int id;
            private String name;
            private String phone;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * getTarget hands name to the base class as the text to index by; a null name is
             * passed on as it is.
             */
            @Override
            public String getTarget() {
                return name;
            }
        }
    }
}
