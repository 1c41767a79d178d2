/*
 * Response model of the token refresh call, holding the id and token it returns.
 */
package com.ixberio.klikinapp.model.entities;

public class SecurityDTO {

    private String id;
    private String token;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
