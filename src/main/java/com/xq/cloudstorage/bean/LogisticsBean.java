/*
 * Carries shipping data: ship address, city, express number and company, an int state, and an
 * express list of steps, each a context text and a time string. There are getters only, and the
 * express list is null when absent and returned as the stored list itself.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class LogisticsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ship_address;
        private String city;
        private String express_num;
        private String express_com;
        private int state;
        /**
         * Entries keep whatever order they were given in; nothing here sorts them by time.
         */
        private List<ExpressBean> express;

        public String getShip_address() {
            return ship_address;
        }

        public String getCity() {
            return city;
        }

        public String getExpress_num() {
            return express_num;
        }

        public String getExpress_com() {
            return express_com;
        }

        public int getState() {
            return state;
        }

        public List<ExpressBean> getExpress() {
            return express;
        }

        public static class ExpressBean {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
