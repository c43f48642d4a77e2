/*
 * Holds the list of withdrawal accounts from a reply, each with an integer id, bank, holder name,
 * account text and three image strings. Parsing fills fields by name, and getList returns the
 * parsed list as it is, so it is null when the reply has none.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class WithDrawListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String bank;
            private String name;
            /**
             * account keeps whatever text the reply sent, leading zeros included, because it is a
             * String.
             */
            private String account;
            private String bank_logo;
            private String bank_logo_bg;
            private String pic;

            public int getId() {
                return id;
            }

            public String getBank() {
                return bank;
            }

            public String getName() {
                return name;
            }

            public String getAccount() {
                return account;
            }

            public String getBank_logo() {
                return bank_logo;
            }

            public String getBank_logo_bg() {
                return bank_logo_bg;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
