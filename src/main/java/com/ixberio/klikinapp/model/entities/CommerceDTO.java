/*
 * Response model for one commerce, which Gson fills from the JSON fields whose names match its
 * private fields; the nested PaymentsConfig holds the card-management flag.
 */
package com.ixberio.klikinapp.model.entities;

public class CommerceDTO {

    private String id;
    private PaymentsConfig paymentsConfig;

    public String getId() {
        return id;
    }

    public PaymentsConfig getPaymentsConfig() {
        return paymentsConfig;
    }

    public static class PaymentsConfig {

        private boolean hasCardManagement;

        public boolean getHasCardManagement() {
            return hasCardManagement;
        }
    }
}
