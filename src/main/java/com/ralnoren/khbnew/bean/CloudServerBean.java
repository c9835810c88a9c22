/*
 * Gson model of the cloud server list. Fields are filled by matching JSON keys to field names, and
 * a missing list stays null.
 */
package com.ralnoren.khbnew.bean;

import java.util.List;

public class CloudServerBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id, agreement, name;
        private int selected;

        public String getId() { return id; }
        public String getAgreement() { return agreement; }
        public String getName() { return name; }
        public int getSelected() { return selected; }
        /**
         * selected is the only field callers can change after parsing.
         */
        public void setSelected(int selected) { this.selected = selected; }
    }
}
