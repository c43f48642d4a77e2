/*
 * Holds one address with name, phone, the province, city and county names and ids, detail and
 * is_default.
 */
package com.xq.cloudstorage.bean;

public class AddressInfoBean {
    /**
     * getData returns null if nothing filled it, so check it before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String county;
        /**
         * These ids are Strings while CityBean's ids are ints, so matching an address against that
         * tree needs String.valueOf or Integer.parseInt.
         */
        private String provinceid;
        private String cityid;
        private String countyid;
        private String detail;
        /**
         * Text, not boolean; null when absent.
         */
        private String is_default;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public String getCityid() {
            return cityid;
        }

        public String getCountyid() {
            return countyid;
        }

        public String getDetail() {
            return detail;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
