/*
 * Process-wide holder for the current token, id, customer and card-display flag, reached through
 * one instance that is created eagerly.
 */
package com.ixberio.klikinapp.model.entities;

public class IxberioSession {

    /**
     * The instance is created when the class loads, so every caller of getInstance shares the same
     * fields, and the values live only in memory until the process ends.
     */
    private static final IxberioSession INSTANCE = new IxberioSession();

    private String mToken;
    private String mId;
    private CustomerDTO mCustomer;
    private boolean mShowPaymentCards;

    public static IxberioSession getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public CustomerDTO getCustomer() {
        return mCustomer;
    }

    public void setCustomer(CustomerDTO customer) {
        mCustomer = customer;
    }

    public void setShowPaymentCards(boolean showPaymentCards) {
        mShowPaymentCards = showPaymentCards;
    }
}
