/*
 * Response model for a customer, which Gson fills with only its id.
 */
package com.ixberio.klikinapp.model.entities;

public class CustomerDTO {

    private String id;

    public String getId() {
        return id;
    }
}
