/*
 * Carries the choices for joining a group: a list of seat entries, an is_add flag and one address.
 * Each entry's select field is the only value with a setter. It can be changed locally and then
 * read back through toString, which joins the seat text and the flag.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class GroupChooseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NumsBean> nums;
        private int is_add;
        private AddressBean address;

        public List<NumsBean> getNums() {
            return nums;
        }

        public int getIs_add() {
            return is_add;
        }

        public AddressBean getAddress() {
            return address;
        }

        public static class NumsBean {
            private String nums;
            private int is_exit;
            /**
             * Starts at whatever was set from the data, 0 by default, and is overwritten by
             * setSelect.
             */
            private int select;

            public String getNums() {
                return nums;
            }

            public int getIs_exit() {
                return is_exit;
            }

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }

            /**
             * The seat click splits this on ",": the seat text, then the local select flag.
             */
            @Override
            public String toString() {
                // With nums "A3" and select 1 this yields "A3,1"; a null nums prints as "null,1".
                return nums + "," + select;
            }
        }

        public static class AddressBean {
            private String name;
            private String phone;
            private String address;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
