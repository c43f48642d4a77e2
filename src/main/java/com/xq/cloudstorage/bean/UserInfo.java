package com.xq.cloudstorage.bean;

/**
 * Carries an int code and one user record under data with user, username, invite_code, picname,
 * phone, email and an int level.
 */
public class UserInfo {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * user and username are distinct fields with separate getters, so reading one does not
         * give the other.
         */
        private String user;
        private String username;
        private String invite_code;
        private String picname;
        private String phone;
        private String email;
        /**
         * level is an int and reads 0 when absent.
         */
        private int level;

        public String getUser() {
            return user;
        }

        public String getUsername() {
            return username;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getPicname() {
            return picname;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public int getLevel() {
            return level;
        }
    }
}
