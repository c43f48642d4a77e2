/*
 * Carries one invoice record, reached as data then bill, whose name, duty, address, phone, bank,
 * bank_num and is_default are all strings. There are getters only and nothing here assigns the
 * fields, so each getter returns null when its value was never set.
 */
package com.xq.cloudstorage.bean;

public class EditInvoiceBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private BillBean bill;

        public BillBean getBill() {
            return bill;
        }

        public static class BillBean {
            private String name;
            private String duty;
            private String address;
            private String phone;
            private String bank;
            private String bank_num;
            /**
             * This flag is a String, unlike the int is_default in InvoiceListBean and
             * DetailsAddressBean, so callers compare text, not numbers.
             */
            private String is_default;

            public String getName() {
                return name;
            }

            public String getDuty() {
                return duty;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getBank() {
                return bank;
            }

            public String getBank_num() {
                return bank_num;
            }

            public String getIs_default() {
                return is_default;
            }
        }
    }
}
