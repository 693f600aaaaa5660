/*
 * Holds only a nested DataBean whose loaname and amount have getters but no setters.
 */
package com.calbevio.entity;

public class App0ProductBean {
    public static class DataBean {
        private String loaname;
        private String amount;

        public String getLoaname() {
            return loaname;
        }

        public String getAmount() {
            return amount;
        }
    }
}
