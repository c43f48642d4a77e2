/*
 * Holds one customer, cus with id, name and phone, and that customer's address list.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class CusInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CusBean cus;
        /**
         * null when absent, so a check for no addresses has to cover null too.
         */
        private List<AddressBean> address;

        public CusBean getCus() {
            return cus;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public static class CusBean {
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
        }

        /**
         * A nested AddressBean separate from com.xq.cloudstorage.bean.AddressBean: it has detail
         * where that one has address, so a file using both must qualify one name.
         */
        public static class AddressBean {
            private int id;
            private String name;
            private String phone;
            private String detail;
            /**
             * is_default is text here, as in the other address types.
             */
            private String is_default;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getDetail() {
                return detail;
            }

            public String getIs_default() {
                return is_default;
            }
        }
    }
}
