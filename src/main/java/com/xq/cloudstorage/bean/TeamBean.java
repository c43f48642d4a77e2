package com.xq.cloudstorage.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Holds team counts and a member list under data; each member is a pinyin index bean whose target
 * text is its name.
 */
public class TeamBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Four separate int counts, each 0 when absent and read as given with no derived totals.
         */
        private int today_team_sum;
        private int team_sum;
        private int today_sum;
        private int user_sum;
        private List<UserCyBean> user_cy;

        public int getToday_team_sum() {
            return today_team_sum;
        }

        public int getTeam_sum() {
            return team_sum;
        }

        public int getToday_sum() {
            return today_sum;
        }

        public int getUser_sum() {
            return user_sum;
        }

        public List<UserCyBean> getUser_cy() {
            return user_cy;
        }

        public static class UserCyBean extends BaseIndexPinyinBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * getTarget returns name unchanged, so the superclass works from the name text, null
             * included.
             */
            @Override
            public String getTarget() {
                return name;
            }
        }
    }
}
